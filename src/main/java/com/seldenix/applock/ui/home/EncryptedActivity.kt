/*
 * Saves a security answer or checks it, depending on the "type" extra. With type 0, which is also
 * the default when the extra is absent, the trimmed input is stored under "encrypted_answer" in
 * prefs. With any other type, the input is compared with that stored answer, and a match opens
 * GestureSettingActivity. Empty input is rejected with a toast in both modes.
 */
package com.seldenix.applock.ui.home

import android.os.Bundle
import android.text.TextUtils

import com.akin.ali.base.view.BaseActivity
import com.seldenix.applock.R
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity

import app.session.PrefsHelper
import app.ui.binding.InputPageBinding
import app.util.ToastUtils

class EncryptedActivity : BaseActivity<InputPageBinding>() {

    companion object {
        /**
         * Set true in initView and never cleared in this class.
         */
        @JvmField var started = false
    }

    private var type = 0

    override fun initData() {

    }

    override fun initParms(bundle: Bundle?) {
        super.initParms(bundle)
        bundle?.let {
            type = it.getInt("type", 0)
            // With a null bundle this block is skipped, so the button keeps its layout text while
            // type stays 0.
            if (type == 0) {
                mBinding.actionText.text = getString(R.string.save)
            } else {
                mBinding.actionText.text = getString(R.string.verify)
            }
        }
    }

    override fun initView() {
        started = true
        mBinding.actionText.setOnClickListener {
            val answer = mBinding.inputField.text.toString().trim()
            // The input is trimmed first, so whitespace-only input counts as empty.
            if (TextUtils.isEmpty(answer)) {
                ToastUtils.showToast(getString(R.string.please_enter_the_answer))
                return@setOnClickListener
            }
            if (type == 0) {
                // Overwrites any previously saved answer.
                PrefsHelper.Holder.instance.saveStr(
                    "encrypted_answer",
                    mBinding.inputField.text.toString().trim()
                )
                ToastUtils.showToast(getString(R.string.save_successfully))
                finish()
            } else {
                val rightAnswer = PrefsHelper.Holder.instance.getPrefs().getString("encrypted_answer", "")
                // The comparison is exact and case-sensitive on the trimmed text; a failed match
                // leaves the screen open for another try.
                if (rightAnswer == mBinding.inputField.text.toString().trim()) {
                    openActivity(GestureSettingActivity::class.java)
                    finish()
                } else ToastUtils.showToast(getString(R.string.wrong_answer))
            }
        }
    }

    override fun getViewBinding(): InputPageBinding {
        return InputPageBinding.inflate(layoutInflater)
    }

}
