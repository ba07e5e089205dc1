/*
 * Popup with two image buttons that each open a password-setup activity, gesture or number, with
 * an int extra "type" set to 1, and then dismiss the popup; the two click handlers differ only in
 * the target activity.
 */
package com.seldenix.applock.ui.unlock.pop;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity;
import com.seldenix.applock.ui.setting.num.NumberSettingActivity;
import com.lxj.xpopup.core.BasePopupView;

public final class ChangePwdPop extends BasePopupView {

    public ChangePwdPop(Context context) {
        super(context);
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_change_pwd_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both views are looked up in the layout named by getPopupLayoutId.
        final ImageView gesture = (ImageView)findViewById(R.id.gesture);
        final ImageView number = (ImageView)findViewById(R.id.number);
        gesture.setOnClickListener(v -> {
            Context context = getContext();
            Intent intent = new Intent(getContext(), GestureSettingActivity.class);
            // Both handlers pass the same extra value 1, so only the target activity tells the two
            // paths apart.
            intent.putExtra("type", 1);
            context.startActivity(intent);
            dismiss();
        });
        number.setOnClickListener(v -> {
            Context context = getContext();
            Intent intent = new Intent(getContext(), NumberSettingActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);
            dismiss();
        });
    }
}
