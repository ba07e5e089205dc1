/*
 * Shows a dialog-style screen from the activity_app_dialog layout that closes itself when either
 * of two bound views is tapped; its binding is built by hand, checking each required child view in
 * turn.
 */
package com.seldenix.applock.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;

import app.ui.binding.LockItemBinding;

public final class AppDialogActivity extends BaseActivity<LockItemBinding> {
    @Override
    public void initView() {
        // Both listeners only call finish, so either view dismisses the screen in the same way.
        mBinding.content.setOnClickListener(view -> {
            finish();
        });
        mBinding.hint.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public LockItemBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_app_dialog, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int id = R.id.dialogContent;
        ConstraintLayout dialogContent = (ConstraintLayout) view.findViewById(R.id.dialogContent);
        // Each lookup first stores its ID in id, so when a view is missing the exception below
        // names the first one not found.
        if (dialogContent != null) {
            id = R.id.ok;
            TextView ok = (TextView) view.findViewById(R.id.ok);
            if (ok != null) {
                id = R.id.tv;
                TextView tv = (TextView) view.findViewById(R.id.tv);
                if (tv != null) {
                    return new LockItemBinding((ConstraintLayout) view, rootLayout, dialogContent, ok, tv);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }
}
