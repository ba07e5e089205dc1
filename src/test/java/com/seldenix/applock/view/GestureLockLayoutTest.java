/*
 * Exercises the pattern view directly by feeding MotionEvents at dot centres, without any
 * activity. The view is laid out at 300x300 with three dots a side. Mode 1 checks a stored answer
 * against a budget of tries, and mode 0 sets a new pattern with a minimum length. Listener
 * callbacks are recorded as strings in events, so each test asserts their exact order.
 */
package com.seldenix.applock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pattern view: a drawn stroke over a 300x300 grid (dot n at column n%3, row n/3, 100 px apart). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GestureLockLayoutTest {
    /**
     * JUnit creates a new instance per test, so this list starts empty each time and is shared
     * only by that test's listeners.
     */
    private final List<String> events = new ArrayList<>();

    private GestureLockLayout layout() {
        GestureLockLayout view = new GestureLockLayout(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 300, 300);
        view.setDotCount(3);
        return view;
    }

    private static void draw(GestureLockLayout view, int... dots) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Only the first event is DOWN, and every event hits a dot centre; dot 5 is at (250,
            // 150).
            view.onTouchEvent(MotionEvent.obtain(t, t, action, 50 + dots[i] % 3 * 100, 50 + dots[i] / 3 * 100, 0));
        }
        // The UP is sent at the last dot's centre to end the stroke.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50 + dots[dots.length - 1] % 3 * 100, 50 + dots[dots.length - 1] / 3 * 100, 0));
    }

    private GestureLockLayout verifier(String answer, int tries) {
        GestureLockLayout view = layout();
        view.setAnswer(answer);
        view.setMode(1);
        view.setTryTimes(tries);
        view.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            public void onGestureSelected(int id) { events.add("dot " + id); }
            public void onVerifyStart() { events.add("start"); }
            public void onVerifyResult(boolean isOK) { events.add("result " + isOK); }
        });
        return view;
    }

    @Test
    public void verifiesTheStoredAnswerAndTakesDotsCrossedOnTheWay() {
        GestureLockLayout view = verifier("[0, 1, 2, 5]", 5);
        draw(view, 0, 2, 5); // 0 -> 2 crosses 1
        // The crossed dot 1 is reported between 0 and 2, and all selections come before start and
        // the result.
        assertEquals(Arrays.asList("dot 0", "dot 1", "dot 2", "dot 5", "start", "result true"), events);
    }

    @Test
    public void wrongPatternsUseUpTheTries() {
        // With only two tries, the wrong 0,3,6,7 and the three-dot 0,1,2 are both failures, and
        // the second ends in result false.
        GestureLockLayout view = verifier("[0, 1, 2, 5]", 2);
        draw(view, 0, 3, 6, 7);
        view.resetGesture();
        draw(view, 0, 1, 2);
        assertEquals("result false", events.get(events.size() - 1));
        view.resetGesture();
        // With the tries used up, a new DOWN on dot 0 is not consumed.
        assertFalse(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0)));
    }

    @Test
    public void settingNeedsMinimumDotsThenTheSamePatternTwice() {
        GestureLockLayout view = layout();
        view.setMinCount(4);
        view.setMode(0);
        view.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            public void onLessThanMin(int mode, int count) { events.add("least " + count); }
            public void onFirstSet(List<Integer> password) { events.add("first " + password); }
            public void onSecondSet(boolean success, List<Integer> password) { events.add("second " + success + " " + password); }
        });
        // Three dots trigger onLessThanMin with the minimum 4. The mismatched 0,4,8,5 is a failed
        // second set, yet the first pattern is kept, since the following 0,4,8,7 succeeds.
        draw(view, 0, 1, 2);
        draw(view, 0, 4, 8, 7);
        draw(view, 0, 4, 8, 5);
        draw(view, 0, 4, 8, 7);
        assertEquals(Arrays.asList("least 4", "first [0, 4, 8, 7]", "second false [0, 4, 8, 5]", "second true [0, 4, 8, 7]"), events);
    }
}
