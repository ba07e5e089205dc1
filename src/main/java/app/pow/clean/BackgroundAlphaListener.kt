/*
 * Sets the alpha of the arrow view's background to each Int value the animator produces, for
 * example 255 falling to 0; a view with no background is skipped.
 */
package app.pow.clean

import android.animation.ValueAnimator
import app.ui.binding.ScanResultBinding

class BackgroundAlphaListener(private val fragment: PowCleanFragment) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = fragment.binding as ScanResultBinding
        val background = binding.arrowView.background
        if (background != null) {
            val value = animation.animatedValue as Int
            background.alpha = value
        }
    }
}
