/*
 * Same behaviour as AnimationEndListener: the optional callback runs when the animation ends,
 * other events are ignored, null does nothing.
 */
package app.ui.animation

import android.animation.Animator

class SequenceEndListener(private val onEnd: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) = Unit
}
