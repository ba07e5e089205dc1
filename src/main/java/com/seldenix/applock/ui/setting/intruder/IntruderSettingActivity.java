/*
 * Settings screen for intruder photos, backed by two preferences: the isAutoTakePhoto switch and
 * the autoTakePhotoNum count. Both are read from PrefsHelper on each use rather than cached. The
 * count is chosen in a TakePhotoNum popup whose callback refreshes the label, and onResume
 * refreshes it too. The switch icon is set once from the stored value and then flipped together
 * with the preference on each tap.
 */
package com.seldenix.applock.ui.setting.intruder;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.ui.unlock.pop.TakePhotoNum;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;

import app.session.PrefsHelper;
import app.ui.binding.ToolItemBinding;

public final class IntruderSettingActivity extends BaseActivity<ToolItemBinding> {
    private final void clickSelectNum() {
        // The stored count, defaulting to 1, is passed in as the popup's current value. The
        // callback re-reads the preference, so the label shows whatever value is stored when the
        // popup calls back.
        int num = PrefsHelper.PP.INSTANCE.getPrefs().getInt("autoTakePhotoNum", 1);
        BasePopupView basePopupView = new TakePhotoNum(IntruderSettingActivity.this, num, () -> {
            reflashView();
        });
        new XPopup.Builder(IntruderSettingActivity.this).asCustom(basePopupView).show();
    }

    private final void reflashView() {
        int num = PrefsHelper.PP.INSTANCE.getPrefs().getInt("autoTakePhotoNum", 1);
        // Only the counts 1, 2, 3 and 5 have labels; any other stored value leaves tvNumber's text
        // unchanged.
        switch (num) {
            case 1: {
                mBinding.tvNumber.setText(
                        getString(R.string.once)
                );
                break;
            }
            case 2: {
                mBinding.tvNumber.setText(
                        getString(R.string.twice)
                );
                break;
            }
            case 3: {
                mBinding.tvNumber.setText(
                        getString(R.string._3times)
                );
                break;
            }
            case 5: {
                mBinding.tvNumber.setText(
                        getString(R.string._5times)
                );
                break;
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mBinding.ivNext.setOnClickListener(
                view -> {
                    clickSelectNum();
                }
        );
        mBinding.tvNumber.setOnClickListener(
                view -> {
                    clickSelectNum();
                }
        );

        boolean isAutoTakePhoto = PrefsHelper.PP.INSTANCE.getPrefs().getBoolean("isAutoTakePhoto", false);
        if (isAutoTakePhoto) {
            mBinding.ivOff.setImageResource(
                    R.mipmap.icon_on
            );
        } else {
            mBinding.ivOff.setImageResource(
                    R.mipmap.icon_off
            );
        }

        mBinding.ivOff.setOnClickListener(
                view -> {
                    // The preference is read again on each tap, not taken from a field, so the
                    // stored value and the icon are flipped together and stay in step.
                    boolean it = PrefsHelper.PP.INSTANCE.getPrefs().getBoolean("isAutoTakePhoto", false);
                    if (it) {
                        PrefsHelper.PP.INSTANCE.putBoolean("isAutoTakePhoto", false);
                        mBinding.ivOff.setImageResource(
                                R.mipmap.icon_off
                        );
                    } else {
                        PrefsHelper.PP.INSTANCE.putBoolean("isAutoTakePhoto", true);
                        mBinding.ivOff.setImageResource(
                                R.mipmap.icon_on
                        );
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here makes the label match the stored count each time the screen comes back
        // to the front, including the first display.
        reflashView();
    }

    @Override
    public ToolItemBinding getViewBinding() {
        ToolItemBinding inflate = ToolItemBinding.inflate(
                getLayoutInflater()
        );
        return inflate;
    }
}
