/*
 * Lets the user pick a lock type (1, 2 or 3, where 3 asks for a relock delay in minutes) and marks
 * which unlock method is selected, storing the choices in PrefsHelper under lockStateType and
 * unLockToLockTime. initView restores the saved lock type and the delay text, and initData wires
 * the click listeners. onResume marks the unlock method again from whichever credential is stored.
 * Each click helper sets the three selection icons like a radio group and, when asked, opens the
 * matching setup screen with from=setting in its bundle.
 */
package com.seldenix.applock.ui.setting.setting;

import android.os.Bundle;
import android.util.Log;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.ui.setting.fingerprint.FingerprintSettingActivity;
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity;
import com.seldenix.applock.ui.setting.num.NumberSettingActivity;
import com.seldenix.applock.ui.unlock.pop.PopSelectTime;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;

import app.utils.AppUtils;

import app.ui.binding.ActivitySettingBinding;
import app.lock.callback.ResultCallback;
import app.session.PrefsHelper;

import com.lxj.xpopup.XPopup;

import kotlin.text.StringsKt;

import java.util.Objects;

public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * Cached copy of the saved lock type; it defaults to 1 here and in the preference read.
     */
    private int lockType = 1;


    @Override
    public void initView() {
        // Passing byUser as false keeps type 3 from opening the time popup at startup; for types 1
        // and 2, the same value is written back to the preference.
        lockType = PrefsHelper.Holder.INSTANCE.getPrefs().getInt("lockStateType", 1);
        clickUnLockType(lockType, false);
        // The delay defaults to 5 minutes when nothing is stored, the same fallback the popup
        // callback uses.
        int autoLockTime = PrefsHelper.Holder.INSTANCE.getPrefs().getInt("unLockToLockTime", 5);
        mBinding.tvUnLockTime.setText(getString(R.string._5_minutes_after_exiting_the_app, autoLockTime));
    }

    @Override
    public void initData() {
        mBinding.ivUnLockType1.setOnClickListener(view -> {
            clickUnLockType(1, true);
        });
        mBinding.ivUnLockType2.setOnClickListener(view -> {
            clickUnLockType(2, true);
        });
        mBinding.ivUnLockType3.setOnClickListener(view -> {
            clickUnLockType(3, true);
        });


        // Each method has two views, the icon and its selection mark, and both call the same
        // handler and open the setup screen.
        mBinding.ivGesture.setOnClickListener(view -> {
            clickGesture(true);
        });
        mBinding.ivGestureSelect.setOnClickListener(view -> {
            clickGesture(true);
        });

        mBinding.ivNumber.setOnClickListener(view -> {
            clickNumber(true);
        });
        mBinding.ivNumberSelect.setOnClickListener(view -> {
            clickNumber(true);
        });

        mBinding.ivFingerprint.setOnClickListener(view -> {
            clickFingerprint(true);
        });

        mBinding.ivFingerprintSelect.setOnClickListener(view -> {
            clickFingerprint(true);
        });

    }

    /**
     * Marks gesture as the selected method. openSetup is false when called from onResume, so only
     * the icons change.
     */
    private void clickGesture(boolean openSetup) {
        mBinding.ivGestureSelect.setImageResource(R.mipmap.icon_select);
        mBinding.ivNumberSelect.setImageResource(R.mipmap.icon_unselect);
        mBinding.ivFingerprintSelect.setImageResource(R.mipmap.icon_unselect);
        if (openSetup) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "setting");
            openActivity(GestureSettingActivity.class,bundle);
        }

    }

    private void clickNumber(boolean openSetup) {
        mBinding.ivGestureSelect.setImageResource(R.mipmap.icon_unselect);
        mBinding.ivNumberSelect.setImageResource(R.mipmap.icon_select);
        mBinding.ivFingerprintSelect.setImageResource(R.mipmap.icon_unselect);
        if (openSetup) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "setting");
            openActivity(NumberSettingActivity.class,bundle);
        }
    }

    private void clickFingerprint(boolean openSetup) {
        // When fingerprint can't be used, the method returns before touching any icon, so the
        // previous selection stays shown and no setup screen opens.
        if (!AppUtils.isFingerprintUsable(SettingActivity.this)) {
            return;
        }
        mBinding.ivGestureSelect.setImageResource(R.mipmap.icon_unselect);
        mBinding.ivNumberSelect.setImageResource(R.mipmap.icon_unselect);
        mBinding.ivFingerprintSelect.setImageResource(R.mipmap.icon_select);
        if (openSetup) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "setting");
            openActivity(FingerprintSettingActivity.class,bundle);
        }
    }

    /**
     * 锁定方式
     */
    private void clickUnLockType(int type, boolean byUser) {
        // Type values other than 1, 2 or 3 match no case and change neither the icons nor the
        // preferences.
        switch (type) {

            case 1:
                mBinding.ivUnLockType1.setImageResource(R.mipmap.icon_on);
                mBinding.ivUnLockType2.setImageResource(R.mipmap.icon_off);
                mBinding.ivUnLockType3.setImageResource(R.mipmap.icon_off);
                PrefsHelper.Holder.INSTANCE.putInt("lockStateType", 1);

                break;
            case 2:
                mBinding.ivUnLockType1.setImageResource(R.mipmap.icon_off);
                mBinding.ivUnLockType2.setImageResource(R.mipmap.icon_on);
                mBinding.ivUnLockType3.setImageResource(R.mipmap.icon_off);
                PrefsHelper.Holder.INSTANCE.putInt("lockStateType", 2);
                break;
            case 3:
                // Only a user tap opens PopSelectTime. lockStateType 3 and the delay are saved
                // only when its callback delivers a result, and the icons switch to type 3 at that
                // point too.
                if (byUser) {
                    BasePopupView popup = new PopSelectTime(SettingActivity.this, new ResultCallback() {
                        @Override
                        public void onResult(Object data) {
                            String string = (String) data;
                            Log.e("aaa", "result: " + string);
                            // minutes after leaving the app before locking again
                            int timeNumber = 5;
                            // Substrings are tested in order and the first match wins, with 5 kept
                            // when none matches. For example, "30" fails the "5" and "10" tests
                            // and gives 30, and "120" gives 120 because it contains neither "5"
                            // nor "10".
                            if (StringsKt.contains(string, "5", false)) {
                                timeNumber = 5;
                            } else if (StringsKt.contains(string, "10", false)) {
                                timeNumber = 10;
                            } else if (StringsKt.contains(string, "30", false)) {
                                timeNumber = 30;
                            } else if (StringsKt.contains(string, "60", false)) {
                                timeNumber = 60;
                            } else if (StringsKt.contains(string, "90", false)) {
                                timeNumber = 90;
                            } else if (StringsKt.contains(string, "120", false)) {
                                timeNumber = 120;
                            } else if (StringsKt.contains(string, "180", false)) {
                                timeNumber = 180;
                            }

                            mBinding.ivUnLockType1.setImageResource(R.mipmap.icon_off);
                            mBinding.ivUnLockType2.setImageResource(R.mipmap.icon_off);
                            mBinding.ivUnLockType3.setImageResource(R.mipmap.icon_on);
                            mBinding.tvUnLockTime.setText(getString(R.string._5_minutes_after_exiting_the_app, timeNumber));
                            // Both keys are written here, so the stored delay only changes when
                            // type 3 is chosen through the popup.
                            PrefsHelper.Holder.INSTANCE.putInt("lockStateType", 3);
                            PrefsHelper.Holder.INSTANCE.putInt("unLockToLockTime", timeNumber);
                        }
                    });
                    new XPopup.Builder(SettingActivity.this).asCustom(popup).show();
                } else {
                    // On restore, the type 3 icons are set without reopening the popup; initView
                    // shows the stored delay.
                    mBinding.ivUnLockType1.setImageResource(R.mipmap.icon_off);
                    mBinding.ivUnLockType2.setImageResource(R.mipmap.icon_off);
                    mBinding.ivUnLockType3.setImageResource(R.mipmap.icon_on);
                }
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // An empty string or false means that credential is not stored. Gesture takes precedence
        // over number, and number over fingerprint; if none is stored, no icon is changed.
        String gestureLock = PrefsHelper.Holder.INSTANCE.getPrefs().getString("gesturelock_key", "");
        String numberLock = PrefsHelper.Holder.INSTANCE.getPrefs().getString("number_pwd", "");
        boolean fingerprintLock = PrefsHelper.Holder.INSTANCE.getPrefs().getBoolean("fingerprint_key", false);

        if (gestureLock.length() > 0) {
            clickGesture(false);
        } else if (numberLock.length() > 0) {
            clickNumber(false);
        } else if (fingerprintLock) {
            // If a fingerprint is stored but no longer usable, clickFingerprint leaves the icons
            // unchanged.
            clickFingerprint(false);
        }
    }


    @Override
    public ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }
}
