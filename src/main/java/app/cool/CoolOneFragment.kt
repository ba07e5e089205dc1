/*
 * Shows a scanning animation while the displayed temperature climbs in random steps toward a
 * target. It then shows the target itself and replaces itself with CoolTwoFragment. The "from"
 * argument read in readArguments is passed on to that next fragment.
 */
package app.cool

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.seldenix.applock.R
import app.res.base.BaseFragment
import app.session.PrefsHelper
import app.ui.binding.ScanBinding
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

//CoolOneFragment是进入界面时显示扫描动画，温度逐步上升后显示目前温度
class CoolOneFragment : BaseFragment<ScanBinding>() {
    /**
     * Stays empty when no arguments are given; forwarded unchanged to CoolTwoFragment.
     */
    private var from = ""
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ScanBinding {
        return ScanBinding.inflate(layoutInflater)
    }


    override fun readArguments(arguments: Bundle?) {
        val bnd = arguments ?: return
        from = bnd.getString("from", "")
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    //显示扫描动画，每0.5s升高显示的温度，到达目标温度后显示结果，2s后转到下一个界面
    @SuppressLint("SetTextI18n")
    override fun initView() {
        val time = PrefsHelper.Companion.getPrefs().getLong("cool_time", 0L)
        // Under ten whole minutes since cool_time gives a target of 25 to 35, otherwise 36 to 38;
        // a missing preference reads as 0, so the elapsed time is huge and the higher range
        // applies.
        val temp = if( (System.currentTimeMillis()-time)/60000 < 10 ){
            (25..35).random()
        }else{
            (36..38).random()
        }
        binding.animation.imageAssetsFolder = "cool/images"
        binding.animation.setAnimation("cool/data.json")
        lifecycleScope.launch {
            var temperature = 10.0
            if(temperature>=temp)return@launch
            delay(500)
            while (true){
                // Steps of 1 to 5 can overshoot the target: with target 30, 28 plus 4 gives 32,
                // and the else branch then shows 30.
                temperature+=(1..5).random()
                if(temperature<temp){
                    // A fresh DoubleRef per step gives each posted runnable its own copy of the
                    // value instead of the changing loop variable.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShowTemperatureTextRunnable(this@CoolOneFragment,Ref.DoubleRef().apply { element = temperature }),0)
                    if(temperature>=temp)return@launch
                    delay(500)
                }else{
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShowTemperatureIntRunnable(this@CoolOneFragment,temp),0)
                    // Keeps the final value visible for two seconds before the fragment is
                    // replaced.
                    delay(2_000)
                    val fragment = CoolTwoFragment()
                    val arg = Bundle()
                    arg.putString("from",from)
                    fragment.arguments = arg
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.coolLayout, fragment)
                        ?.commit()
                    return@launch
                }
            }
        }


    }
}
