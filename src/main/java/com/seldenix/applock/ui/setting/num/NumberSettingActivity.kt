/*
 * Sets a numeric lock password by entry and confirmation on a keyboard that is bound to the
 * password view. The keyboard callback uses firstPwd to tell which step it is on: while firstPwd
 * is empty it takes the entry, and after that it compares each entry with firstPwd. A match saves
 * the number, blanks the gesture key and fingerprint flag, and calls gotoMainActivity. A mismatch
 * keeps firstPwd, so only the confirmation has to be retried. The title text switches to gesture
 * setup or restarts, depending on its current label.
 */
package com.seldenix.applock.ui.setting.num

import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.seldenix.applock.R
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.PasswordPageBinding
import app.ui.lock.setting.LockBaseActivity
import app.lock.fingerprint.callback.AppActionListener
import app.session.PrefsHelper.Companion as PrefsHelper
import app.util.CleanState
import app.util.ToastUtils.showToast

class NumberSettingActivity : LockBaseActivity<PasswordPageBinding>() {

    private var type = 0
    private var firstPwd = ""//第一次输入密码
    private var secondPwd = ""//第二次输入密码
    // 1: first entry, 2: confirming, 3: confirmation mismatch, 4: saved
    private var pwdStatus = 1
    private var animation: Animation? = null
    override fun initView() {
        // Stays 0 unless the caller sets the extra. A nonzero value keeps the reset title, so a
        // tap on the title restarts instead of opening gesture setup.
        type = intent.getIntExtra("type", 0)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        animation = AnimationUtils.loadAnimation(this, R.anim.shake)
        if (type != 0) {
            mBinding.titleText.text = getString(R.string.reset_password)
        }

    }

    override fun initData() {
        mBinding.keyboard.setPasswordView(mBinding.passwordView)
        mBinding.keyboard.setCallBack(object : AppActionListener {
            override fun onPasswordEntered(password: String) {
                // Step one: nothing is stored yet, so this entry becomes firstPwd and the prompt
                // changes to the confirm text.
                if (firstPwd.isEmpty()){
                    CleanState.logEvent("keyword_firstset")
                    firstPwd = password
                    pwdStatus = 2
                    updateConfirmPwdText(ConfirmPwd(getString(R.string.confirm),resources.getColor(R.color.text3)))
                    mBinding.keyboard.restPwd()
                    if (type != 0) {
                        mBinding.titleText.text = getString(R.string.reset_password)
                    } else {
                        mBinding.titleText.text = getString(R.string.gestures)
                    }

                }else if (firstPwd.isNotEmpty()&&secondPwd.isEmpty()) {
                    CleanState.logEvent("keyword_suessful")
                    if (firstPwd == password){
                        secondPwd = password
                        pwdStatus = 4
                        PrefsHelper.putString("number_pwd",password)
                        // Blanks the gesture key and turns fingerprint off, the reverse of the
                        // gesture screen, which blanks number_pwd when it saves.
                        PrefsHelper.putString("gesturelock_key","")
                        PrefsHelper.putBoolean("fingerprint_key",false)
                        showToast(getString(R.string.numPwd))
                        gotoMainActivity()
                    }else{
                        pwdStatus = 3
                        updateConfirmPwdText(ConfirmPwd(getString(R.string.again),resources.getColor(R.color.red)))
                        mBinding.keyboard.restPwd()
                        secondPwd = ""
                        mBinding.forgotText.startAnimation(animation)
                    }
                }
                Log.e("aaa", "numComplete")
            }

            override fun onCancel() {
                // Restores the neutral confirm prompt only after a mismatch. In every other state
                // the current prompt is left as it is.
                if (pwdStatus == 3) {
                    updateConfirmPwdText(ConfirmPwd(getString(R.string.confirm),resources.getColor(R.color.text3)))
                }
            }
        })

        mBinding.titleText.setOnClickListener {
            // The gestures label opens GestureSettingActivity. Any other label clears both
            // entries, so the next entry goes through step one again.
            if (mBinding.titleText.text.toString().trim() == getString(R.string.gestures)){
                openActivity(GestureSettingActivity::class.java)
                finish()
            }else{
                updateConfirmPwdText(ConfirmPwd(getString(R.string.enter),resources.getColor(R.color.text3)))
                mBinding.keyboard.restPwd()
                firstPwd = ""
                secondPwd = ""
                if (type != 0) {
                    mBinding.titleText.text = getString(R.string.reset_password)
                } else {
                    mBinding.titleText.text = getString(R.string.gestures)
                }
                }
        }
    }

    /**
     * Sets the text and color of forgotText together. Here forgotText shows the current step's
     * prompt.
     */
    fun updateConfirmPwdText(confirmPwd: ConfirmPwd) {
        mBinding.forgotText.text = confirmPwd.text
        mBinding.forgotText.setTextColor(confirmPwd.textColor)
    }

    /**
     * Pairs a prompt string with a color int that has already been resolved.
     */
    data class ConfirmPwd(var text: String, var textColor: Int)

    override fun getViewBinding(): PasswordPageBinding {
        return  PasswordPageBinding.inflate(layoutInflater)
    }

}
