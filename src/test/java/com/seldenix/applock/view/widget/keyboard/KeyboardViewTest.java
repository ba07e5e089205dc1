/*
 * Builds the PIN pad with a password view and a callback that records events, clicks key views
 * taken from its adapter, and checks which callbacks fire and in what order.
 */
package com.seldenix.applock.view.widget.keyboard;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.seldenix.applock.R;
import com.seldenix.applock.view.widget.PasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.lock.fingerprint.callback.AppActionListener;

/** The PIN pad: keys 0-8 are digits 1-9, key 10 is 0, key 11 deletes; the sixth digit hands the PIN over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyboardViewTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void sixDigitsMakeThePinAndDeleteTakesTheLastOneBack() {
        KeyboardView keyboard = new KeyboardView(RuntimeEnvironment.getApplication());
        keyboard.setPasswordView(new PasswordView(RuntimeEnvironment.getApplication()));
        keyboard.setCallBack(new AppActionListener() {
            public void onPasswordEntered(String pin) { events.add(pin); }
            public void onCancel() { events.add("deleted"); }
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Traced: 1 then delete fires onCancel; 2, 3, 0, 4, 5, 6 make six digits and fire
        // onPasswordEntered with 230456; the extra 7 adds no event.
        for (int key : new int[]{0, 11, 1, 2, 10, 3, 4, 5, 6}) { // 1, delete, 2 3 0 4 5 6, then 7 is one too many
            keyboard.adapter.getView(key, null, parent).findViewById(R.id.btNumber).performClick();
        }
        // List.of keeps order, so the delete must come before the PIN.
        assertEquals(List.of("deleted", "230456"), events);
    }
}
