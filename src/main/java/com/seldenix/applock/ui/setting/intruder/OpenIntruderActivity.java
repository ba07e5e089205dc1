/*
 * Asks for the camera permission, plus external storage read and write below Android 11, when the
 * enable button is tapped, and records the outcome in the isAutoTakePhoto preference. Only a full
 * grant opens IntruderActivity and closes this screen.
 */
package com.seldenix.applock.ui.setting.intruder;

import android.Manifest;
import android.os.Build;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;

import app.session.PrefsHelper;
import app.ui.binding.TitleItemBinding;
import app.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public final class OpenIntruderActivity extends BaseActivity<TitleItemBinding> {


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Below API level R (Android 11), the storage permissions are requested along with the
        // camera; from R on, only the camera is asked for.
        final List<String> permission = new ArrayList();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permission.add(Manifest.permission.CAMERA);
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            permission.add(Manifest.permission.CAMERA);
        }

        mBinding.enable.setOnClickListener(v -> {
            XXPermissions.with(OpenIntruderActivity.this).permission(permission).request(new OnPermissionCallback() {

                @Override
                public void onDenied(final List<String> permissions, final boolean never) {
                    // Any denial turns automatic photo taking off. When never is true the user has
                    // blocked further prompts, and a different message is shown.
                    PrefsHelper.Holder.INSTANCE.putBoolean("isAutoTakePhoto", false);
                    if (never) {
                        ToastUtils.showToast(getString(R.string.permission));
                    } else {
                        ToastUtils.showToast(getString(R.string.failed_permission));
                    }
                }

                @Override
                public void onGranted(final List<String> permissions, final boolean all) {
                    // A partial grant does nothing here. Finishing after opening IntruderActivity
                    // removes this screen from the back stack.
                    if (all) {
                        openActivity(IntruderActivity.class);
                        PrefsHelper.Holder.INSTANCE.putBoolean("isAutoTakePhoto", true);
                        finish();
                    }
                }
            });
        });
    }

    @Override
    public TitleItemBinding getViewBinding() {
        return TitleItemBinding.inflate(getLayoutInflater());
    }
}
