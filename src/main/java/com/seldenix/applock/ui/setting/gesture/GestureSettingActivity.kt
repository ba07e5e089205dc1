/*
 * Lets the user set an unlock pattern by drawing it twice. initView sets up the drawing layout and
 * a small preview display, and initData registers the reset listener that receives each attempt. A
 * valid first pattern is copied into the preview and the layout is cleared. A second attempt that
 * matches is saved to preferences, the numeric PIN and fingerprint flag are blanked, and
 * gotoMainActivity is called. The forgot text works as a switch: it opens PIN setup or restarts
 * this flow, depending on the label it shows at the time.
 */
package com.seldenix.applock.ui.setting.gesture

import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.seldenix.applock.R
import com.seldenix.applock.ui.setting.num.NumberSettingActivity
import com.seldenix.applock.view.GestureLockLayout
import app.ui.binding.ActivityGestureSettingBinding
import app.ui.lock.setting.LockBaseActivity
import app.util.CleanState
import app.session.PrefsHelper.Companion as PrefsHelper
import java.util.ArrayList

class GestureSettingActivity : LockBaseActivity<ActivityGestureSettingBinding>() {
    /**
     * Read from the "type" extra, defaulting to 0. Any nonzero value keeps the reset label on the
     * forgot text, so tapping it restarts the flow instead of switching screens.
     */
    private var type = 0
    private var animation: Animation? = null


    override fun initView() {
        type = intent.getIntExtra("type", 0)
        // The display and the layout both get a dot count of 3, so the preview matches the drawn
        // grid. The layout also gets a minimum count of 4.
        mBinding.gestureDisplay.setDotCount(3)
        mBinding.gestureDisplay.setDotSelectedColor(Color.parseColor("#0095FF"))
        mBinding.gestureDisplay.setDotUnSelectedColor(Color.parseColor("#ffffff"))
        mBinding.gestureLayout.setCurrentType(1)
        mBinding.gestureLayout.setDotCount(3)
        mBinding.gestureLayout.setMinCount(4)
        mBinding.gestureLayout.setMode(GestureLockLayout.RESET_MODE)
        animation = AnimationUtils.loadAnimation(this, R.anim.shake)
        if (type != 0) {
            mBinding.forgotText.text = getString(R.string.reset_password)
        }
        mBinding.forgotText.setOnClickListener {
            // The current label decides the action. While it reads the PIN text, a tap leaves for
            // NumberSettingActivity. Any other label restarts the pattern flow on this screen.
            if (mBinding.forgotText.text.toString().trim() == getString(R.string.pin)) {
                openActivity(NumberSettingActivity::class.java)
                finish()
            } else {
                // Drops the old listener so that initData below installs a fresh one. The preview
                // answer is emptied so that no earlier first pattern remains.
                mBinding.gestureLayout.setOnLockResetListener(null)
                mBinding.errorText.text = getString(R.string.draw_unlock_pattem)
                mBinding.gestureDisplay.answer = arrayListOf<Int>()
                mBinding.gestureLayout.resetGesture()
                mBinding.gestureLayout.setMode(GestureLockLayout.RESET_MODE)
                mBinding.hintText.visibility = View.INVISIBLE
                if (type != 0) {
                    mBinding.forgotText.text = getString(R.string.reset_password)
                } else {
                    mBinding.forgotText.text = getString(R.string.pin)
                }
                initData()
            }
        }

    }

    override fun getViewBinding(): ActivityGestureSettingBinding {
        return ActivityGestureSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding.gestureLayout.setOnLockResetListener(object : GestureLockLayout.OnLockResetListener {
            override fun onLessThanMin(mode: Int, count: Int) {
                // Puts the count reported by the layout into the error message, then clears the
                // attempt after the delay.
                mBinding.errorText.text = getString(R.string.connect_least, count)
                resetGesture()
            }

            override fun onFirstSet(password: MutableList<Int>?) {
                CleanState.logEvent("gesture_firstset")
                Log.e("TAG", "第一次密码")
                mBinding.errorText.text = getString(R.string.draw_unlock_pattem)
                mBinding.forgotText.text = getString(R.string.reset_password)
                mBinding.hintText.text = getString(R.string.draw_again)
                // Copies the pattern into a new list for the preview. If password is null, nothing
                // is shown and the layout is not cleared.
                val answer = ArrayList<Int>()
                password?.let {
                    answer.addAll(it)
                    mBinding.gestureDisplay.answer = answer
                    resetGesture()
                }

            }

            override fun onSecondSet(success: Boolean, password: MutableList<Int>?) {
                Log.e("TAG", "第二次密码")
                if (success) {
                    CleanState.logEvent("gesture_suessful")
                    // Stores the list's toString() text as the pattern and blanks the number
                    // password, so only the gesture lock stays set.
                    PrefsHelper.putString("gesturelock_key", password.toString())
                    PrefsHelper.putString("number_pwd", "")
                    PrefsHelper.putBoolean("fingerprint_key", false)
                    gotoMainActivity()
                } else {
                    mBinding.hintText.text = getString(R.string.draw_again)
                    app.utils.AppUtils.vibrate(this@GestureSettingActivity)
                    mBinding.errorText.startAnimation(animation)
                    mBinding.gestureLayout.startAnimation(animation)
                    resetGesture()
                }
            }
        })
    }

    /**
     * Clears the layout 300 ms later on the main looper, so the drawn attempt stays visible until
     * then.
     */
    private fun resetGesture() {
        Handler(mainLooper).postDelayed({ mBinding.gestureLayout.resetGesture() }, 300L)
    }

}
