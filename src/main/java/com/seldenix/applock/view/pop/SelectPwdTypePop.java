/*
 * Connects the three choice views in the order of the ids array, so each view's index is the type
 * handed back. The callback runs before the pop-up closes.
 */
package com.seldenix.applock.view.pop;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.seldenix.applock.R;

import app.lock.callback.ResultCallback;

/** Choice of the unlock style: hands back 0 for a pattern, 1 for a PIN, 2 for the fingerprint, then closes. */
public class SelectPwdTypePop extends CenterPopupView {
    private final ResultCallback<Integer> callback;

    public SelectPwdTypePop(Context context, ResultCallback<Integer> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_select_pwd_type_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int[] ids = {R.id.typeGesture, R.id.typeNumber, R.id.typeFingerprint};
        for (int i = 0; i < ids.length; i++) {
            // Copies the loop index into a final local for the lambda. Reordering ids changes
            // which number each choice hands back.
            final int type = i;
            findViewById(ids[i]).setOnClickListener(v -> {
                callback.onResult(type);
                dismiss();
            });
        }
    }
}
