/*
 * Clickable text span that passes clicks to an optional listener and draws its text in a color
 * without the underline.
 */
package app.privacy;

import android.graphics.Color;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.res.Colors;
import app.base.BaseApp;

public class LinkSpan extends ClickableSpan {
    /**
     * Used only below API 23, where Context.getColor is not available.
     */
    public int linkColor = Color.BLUE;
    public View.OnClickListener listener;

    public LinkSpan(View.OnClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        // Without a listener a click does nothing.
        if (null != listener) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Needs BaseApp.instance to be set, which holds after Application.onCreate.
            textPaint.setColor(BaseApp.instance.getColor(Colors.colorPrimaryDark));
        } else {
            textPaint.setColor(linkColor);
        }
        // Turns off the underline that ClickableSpan draws by default.
        textPaint.setUnderlineText(false);
    }
}
