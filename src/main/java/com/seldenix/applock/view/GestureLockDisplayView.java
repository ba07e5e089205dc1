/*
 * Draws a read-only picture of a pattern. onDraw lays out dotCount x dotCount dots in square cells
 * sized by the view's shorter side, and colours each dot by whether its id is in the answer list.
 * Each setter stores its value and calls invalidate, so the next draw uses it.
 */
package com.seldenix.applock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Small preview grid of a pattern: the dots of the answer in the selected colour, the others in the unselected one. */
public class GestureLockDisplayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds dot ids numbered row by row from 0. setAnswer stores the given list itself rather than
     * a copy, so later changes to that list appear at the next draw.
     */
    private List<Integer> answer = new ArrayList<>();
    private int dotCount = 3;
    private int dotSelectedColor = Color.parseColor("#0095FF");
    private int dotUnSelectedColor = Color.parseColor("#D0D5DD");

    public GestureLockDisplayView(Context context) {
        super(context);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public void setDotSelectedColor(int color) {
        dotSelectedColor = color;
        invalidate();
    }

    public void setDotUnSelectedColor(int color) {
        dotUnSelectedColor = color;
        invalidate();
    }

    public List<Integer> getAnswer() {
        return answer;
    }

    public void setAnswer(List<Integer> answer) {
        this.answer = answer;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid starts at the top-left corner. A 300x200 view with 3 dots gets cells of 200/3 ≈
        // 66.7, and the extra width stays empty on the right.
        float cell = Math.min(getWidth(), getHeight()) / (float) dotCount;
        for (int id = 0; id < dotCount * dotCount; id++) {
            paint.setColor(answer.contains(id) ? dotSelectedColor : dotUnSelectedColor);
            // Id 5 in a 3-dot grid is column 2, row 1, so its centre is (2.5 * cell, 1.5 * cell).
            // The radius is 30% of a cell, which leaves a gap of 0.4 cell between neighbouring
            // dots.
            canvas.drawCircle((id % dotCount + 0.5f) * cell, (id / dotCount + 0.5f) * cell, cell * 0.3f, paint);
        }
    }
}
