/*
 * Shows a short centered toast through the application context and skips null or empty text, so
 * callers can pass any message.
 */
package app.util;

import android.view.Gravity;
import android.widget.Toast;

import com.seldenix.applock.MyApp;

public final class ToastUtils {

    public static final void showToast(final String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(MyApp.appContext, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(text);
        toast.show();
    }
}
