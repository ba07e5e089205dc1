/*
 * Touch events add dot ids to selected. When the finger lifts, finishGesture takes a copy and
 * compares it by mode: with answer in verify mode, or with firstPassword in set mode. Results go
 * out through the two listener interfaces. onDraw draws lines between consecutive selected dots,
 * then a line from the last dot to the finger, then every dot. setMode and setDotCount both clear
 * the drawing through resetGesture, and setTryTimes enables touches again.
 */
package com.seldenix.applock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlock pattern of dotCount x dotCount dots, numbered row by row from 0. The user joins dots with one stroke.
 * Mode 0 (set): a pattern of at least minCount dots is drawn twice, and the second must match the first.
 * Mode 1 (verify): the pattern is checked against the answer; after tryTimes wrong patterns the view stops taking touches.
 */
public class GestureLockLayout extends View {
    public static final int RESET_MODE = 0;
    public static final int VERIFY_MODE = 1;

    public interface OnLockVerifyListener {
        void onGestureSelected(int id);

        void onVerifyStart();

        void onVerifyResult(boolean isOK);
    }

    public interface OnLockResetListener {
        void onLessThanMin(int mode, int count);

        void onFirstSet(List<Integer> password);

        void onSecondSet(boolean success, List<Integer> password);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> selected = new ArrayList<>();
    private final List<Integer> answer = new ArrayList<>();
    /**
     * Null means no first pattern has been drawn yet. Once set, only setMode clears it, so after a
     * failed second pattern the next one is compared with the same first.
     */
    private List<Integer> firstPassword;
    private int dotCount = 3;
    private int minCount = 4;
    private int mode = RESET_MODE;
    /**
     * Only chooses the colour of unselected dots in onDraw.
     */
    private int currentType = 1;
    private int tryTimes = 5;
    private boolean touchable = true;
    private int touchedPathColor = Color.parseColor("#0095FF");
    /**
     * -1 means no finger is down; onDraw draws the line to the finger only while touchX >= 0.
     */
    private float touchX = -1;
    private float touchY = -1;
    private OnLockVerifyListener verifyListener;
    private OnLockResetListener resetListener;

    public GestureLockLayout(Context context) {
        super(context);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureLockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 1: the setting screen (grey dots on a light page); 2: the lock screen (light dots on a dark page). */
    public void setCurrentType(int type) {
        currentType = type;
        invalidate();
    }

    public void setTouchedPathColor(int color) {
        touchedPathColor = color;
        invalidate();
    }

    /** The stored pattern, as List.toString() wrote it ("[0, 1, 2, 5]"). */
    public void setAnswer(String answer) {
        this.answer.clear();
        // Digit runs are matched, so any separators work: "[0, 1, 2, 5]" gives 0, 1, 2, 5. A
        // string with no digits gives an empty answer, which never equals a finished pattern,
        // because finishGesture only receives non-empty lists.
        Matcher m = Pattern.compile("\\d+").matcher(answer);
        while (m.find()) {
            this.answer.add(Integer.parseInt(m.group()));
        }
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        // Clears selected, since its ids were numbered for the old grid.
        resetGesture();
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /** Changing the mode starts over: a first pattern drawn in set mode is forgotten. */
    public void setMode(int mode) {
        this.mode = mode;
        firstPassword = null;
        resetGesture();
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
        // A new count enables touches again, even after the tries ran out.
        touchable = true;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /** Clears the drawn pattern and takes touches again (unless the tries are used up). */
    public void resetGesture() {
        selected.clear();
        touchX = touchY = -1;
        // In set mode touches are always taken; in verify mode they are taken only while tries
        // remain.
        touchable = mode != VERIFY_MODE || tryTimes > 0;
        invalidate();
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        verifyListener = listener;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        resetListener = listener;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / (float) dotCount;
    }

    private float centerX(int id) {
        // The square grid is centred on the longer side. A 400x300 view with 3 dots has a cell of
        // 100 and an x offset of (400 - 300) / 2 = 50, so id 4 sits at (200, 150).
        return (getWidth() - cell() * dotCount) / 2f + (id % dotCount + 0.5f) * cell();
    }

    private float centerY(int id) {
        return (getHeight() - cell() * dotCount) / 2f + (id / dotCount + 0.5f) * cell();
    }

    private int dotAt(float x, float y) {
        for (int id = 0; id < dotCount * dotCount; id++) {
            // A touch takes a dot within 35% of a cell from its centre. These circles never
            // overlap, so at most one id matches.
            if (Math.hypot(x - centerX(id), y - centerY(id)) <= cell() * 0.35f) {
                return id;
            }
        }
        return -1;
    }

    private void select(int id) {
        if (!selected.isEmpty()) { // a stroke across a dot takes it too (0 -> 2 passes 1)
            int last = selected.get(selected.size() - 1);
            int row = last / dotCount + id / dotCount;
            int col = last % dotCount + id % dotCount;
            // If the sums of the two dots' rows and of their columns are both even, a grid dot
            // lies exactly halfway. For 0 -> 8 in a 3-dot grid, row = 2 and col = 2, so middle = 1
            // * 3 + 1 = 4. For 0 -> 5 the row sum is 1, which is odd, so no dot is taken.
            int middle = row / 2 * dotCount + col / 2;
            if (row % 2 == 0 && col % 2 == 0 && !selected.contains(middle)) {
                // The middle dot is added before id, so the list follows the stroke's order.
                select(middle);
            }
        }
        selected.add(id);
        // Fires for every dot added, including one taken in passing, but only in verify mode.
        if (verifyListener != null && mode == VERIFY_MODE) {
            verifyListener.onGestureSelected(id);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Falls through to ACTION_MOVE, so the first touch point can already select a dot.
                selected.clear();
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                int id = dotAt(touchX, touchY);
                if (id >= 0 && !selected.contains(id)) {
                    select(id);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // selected is kept after the lift, so the drawn pattern stays on screen until
                // resetGesture or the next ACTION_DOWN.
                touchX = touchY = -1;
                if (!selected.isEmpty()) {
                    // A copy is passed on because the next ACTION_DOWN clears selected. In set
                    // mode this copy can become firstPassword.
                    finishGesture(new ArrayList<>(selected));
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void finishGesture(List<Integer> drawn) {
        if (mode == VERIFY_MODE) {
            if (verifyListener != null) {
                verifyListener.onVerifyStart();
            }
            // List equality also compares order, so [0, 1, 2] does not match [2, 1, 0].
            boolean ok = drawn.equals(answer);
            // Only a wrong pattern uses up a try. With 5 tries, the fifth wrong pattern brings the
            // count to 0 and stops touches. The clamp keeps the count at 0 if it would go below.
            if (!ok && --tryTimes <= 0) {
                tryTimes = 0;
                touchable = false;
            }
            if (verifyListener != null) {
                verifyListener.onVerifyResult(ok);
            }
        } else if (drawn.size() < minCount) {
            if (resetListener != null) {
                resetListener.onLessThanMin(mode, minCount);
            }
        } else if (firstPassword == null) {
            firstPassword = drawn;
            if (resetListener != null) {
                resetListener.onFirstSet(drawn);
            }
        } else if (resetListener != null) {
            // firstPassword is not cleared here, so after a mismatch the user can draw the second
            // pattern again against the same first.
            resetListener.onSecondSet(drawn.equals(firstPassword), drawn);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cell() * 0.12f;
        // The line is half as wide as a dot's radius. The radius is 12% of a cell, and selected
        // dots are drawn 1.5 times larger.
        paint.setStrokeWidth(radius / 2);
        paint.setColor(touchedPathColor);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), paint);
        }
        if (!selected.isEmpty() && touchX >= 0) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        for (int id = 0; id < dotCount * dotCount; id++) {
            boolean on = selected.contains(id);
            paint.setColor(on ? touchedPathColor : currentType == 2 ? Color.parseColor("#80FFFFFF") : Color.parseColor("#D0D5DD"));
            canvas.drawCircle(centerX(id), centerY(id), on ? radius * 1.5f : radius, paint);
        }
    }
}
