/*
 * Shows a step-by-step stop run over a list of PowBean items passed in as arguments. createView
 * builds a ScanResultBinding by hand from the inflated layout. initView first starts loading an
 * interstitial ad into InterstitialHolder, then walks the items on the main thread at 1500 ms
 * intervals through PowIconLoader and PowFinishRunnable. initView reads powList, so
 * restoreArguments must have filled it before initView runs. Each onResume starts a fresh fade of
 * the arrow background through BackgroundAlphaListener.
 */
package app.pow.clean

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.callback.InterstitialHolder
import app.ads.callback.StatsAdCallback
import app.advert.AdPositions
import app.ui.binding.ScanResultBinding
import com.airbnb.lottie.LottieAnimationView
import com.seldenix.applock.R
import com.seldenix.applock.bean.PowBean
import app.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PowCleanFragment : BaseFragment() {
    /**
     * Starts empty and is replaced only by restoreArguments; initView works on a copy of it.
     */
    private var powList: ArrayList<PowBean> = ArrayList()
    @JvmField var fromSource: String = ""
    /**
     * Looks up every required child view and throws NullPointerException naming the resource of
     * the first one that is missing, so a layout change that drops any of these IDs fails here.
     */
    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): ViewBinding {
        // This uses the fragment's own layoutInflater, not the inflater parameter, which may be
        // null; attachToRoot is false, so the container only supplies layout params.
        val view: View = layoutInflater.inflate(R.layout.fragment_pow_clean, container, false)
        val animation: LottieAnimationView =
            view.findViewById(R.id.animation) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources!!.getResourceName(R.id.animation)
                )
            )
        val content: TextView = view.findViewById(R.id.content) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources!!.getResourceName(R.id.content)
            )
        )
        val firstLayout: ConstraintLayout =
            view.findViewById(R.id.firstLayout) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources!!.getResourceName(R.id.firstLayout)
                )
            )
        val icon: ImageView = view.findViewById(R.id.icon) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources!!.getResourceName(R.id.icon)
            )
        )
        val pImage1: ImageView = view.findViewById(R.id.pImage1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources!!.getResourceName(R.id.pImage1)
            )
        )
        val pImage2: ImageView = view.findViewById(R.id.pImage2) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources!!.getResourceName(R.id.pImage2)
            )
        )
        val successAnimation: LottieAnimationView =
            view.findViewById(R.id.successAnimation) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources!!.getResourceName(R.id.successAnimation)
                )
            )
        val successLayout: ConstraintLayout =
            view.findViewById(R.id.successLayout) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources!!.getResourceName(R.id.successLayout)
                )
            )
        val textContent: TextView =
            view.findViewById(R.id.text_content) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources!!.getResourceName(R.id.text_content)
                )
            )
        val tv1: TextView = view.findViewById(R.id.tv1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources!!.getResourceName(R.id.tv1)
            )
        )
        val tv2: TextView = view.findViewById(R.id.tv2) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources!!.getResourceName(R.id.tv2)
            )
        )
        val tv3: TextView = view.findViewById(R.id.tv3) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources!!.getResourceName(R.id.tv3)
            )
        )
        // The root must be a ConstraintLayout for this cast, and the arguments are positional, so
        // their order must match the ScanResultBinding constructor.
        return ScanResultBinding(
            view as ConstraintLayout,
            animation,
            content,
            firstLayout,
            icon,
            pImage1,
            pImage2,
            successAnimation,
            successLayout,
            textContent,
            tv1,
            tv2,
            tv3
        )
    }

    override fun releaseResources() {
    }

    override fun saveState(bundle: Bundle?) {
    }

    /**
     * A null bundle leaves the defaults in place, but a bundle without a "list" entry throws at
     * the !!.
     */
    override fun restoreArguments(argument: Bundle?) {
        if (argument != null) {
            powList = argument.getParcelableArrayList("list")!!
            // The default "" covers a missing "from" key.
            fromSource = argument.getString("from", "")
        }
    }

    companion object {
        @JvmField val initialIndex = 0
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val context = requireContext()
        // A null result means there is no ad position, and the holder then stays null.
        val position = AdPositions.selectAd(AdPositions.positions3002)
        // The holder is cleared before loading, so when no position or factory is found it is left
        // null rather than keeping an earlier interstitial.
        InterstitialHolder.interstitial = null
        position?.let {
            // A factory map that has no key for position.adv gives null, and the load is skipped.
            val factory = AdPositions.createAdFactories(position.positionId)[position.adv]
            factory?.let {
                val interstitial = factory.invoke(
                    context.applicationContext, position.pos_id,
                    position.positionId
                )
                InterstitialHolder.interstitial = interstitial
                // The listener is set before load, so it is already attached when loading starts.
                interstitial?.listener = StatsAdCallback()
                interstitial?.load()
            }
        }
        // The snapshot keeps the loop and the empty check working on the same items, even if
        // powList is replaced later.
        val list = powList.toList()
        val binding = binding as ScanResultBinding
        binding.lottieView.setImageAssetsFolder("pow2/images")
        binding.lottieView.setAnimation("pow2/data.json")
        binding.contentLayout.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
        // The count is shown up front; for example, three items show "3".
        binding.valueText.text = list.size.toString()
        // Running in lifecycleScope means the loop is cancelled with the fragment's lifecycle, and
        // because delay can be cancelled, later items are then never posted.
        lifecycleScope.launch {
            for ((index, powBean) in list.withIndex()) {
                // For each item, the icon loader is queued on the main thread first, and the
                // finish runnable for the same index follows 1500 ms later; three items therefore
                // finish at about 1.5 s, 3 s and 4.5 s.
                Handler(Looper.getMainLooper()).postDelayed(PowIconLoader(this@PowCleanFragment,powBean,index),0)
                delay(1500)
                Handler(Looper.getMainLooper()).post(PowFinishRunnable(index,list,this@PowCleanFragment))
            }
            // with no app to stop, the run ends at once (-1 is the last index of an empty list)
            if (list.isEmpty()) PowFinishRunnable(-1, list, this@PowCleanFragment).run()
        }
    }

    override fun onResume() {
        super.onResume()
        // The value goes from 255 (opaque) to 0 (clear) over 2000 ms, and each frame is applied by
        // BackgroundAlphaListener. A new animator is created on every resume.
        val animator = ValueAnimator.ofInt(255, 0)
        animator.duration = 2000
        animator.addUpdateListener(BackgroundAlphaListener(this))
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
    }
}
