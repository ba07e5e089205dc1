package app.ui.lock.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.session.PrefsHelper;

/**
 * The camouflage cover over a locked app (switched on in CoverActivity): a fake "app has stopped" notice. OK leaves
 * (home, or just closes when the app locks itself); a long press on the notice opens the real lock screen.
 */
public final class CamouflageDialog extends BaseLockDialog {
    public CamouflageDialog(Context context) {
        super(context);
    }

    @Override
    public void createView() {
        // Must come before setContentView below; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xFFFFFFFF);
        TextView message = new TextView(getContext());
        // Padding values are raw pixels, not dp.
        message.setPadding(48, 48, 48, 48);
        message.setText("Unfortunately, the app has stopped.");
        TextView ok = new TextView(getContext());
        ok.setPadding(48, 24, 48, 48);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new UnlockClickListener(this));
        message.setOnLongClickListener(view -> {
            dismiss();
            String gesture = PrefsHelper.Holder.instance.getPrefs().getString("gesturelock_key", "");
            // A stored gesture key selects the gesture screen; an empty one falls back to the
            // number screen.
            BaseLockDialog lock = gesture.length() > 0 ? new GestureUnlockScreen(context) : new NumberUnlockScreen(context);
            // The replacement dialog takes this dialog's window type so it appears at the same
            // window layer.
            if (getWindow() != null && lock.getWindow() != null) {
                lock.getWindow().setType(getWindow().getAttributes().type);
            }
            lock.show();
            return true;
        });
        layout.addView(message);
        layout.addView(ok);
        setContentView(layout);
    }
}
