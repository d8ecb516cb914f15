/*
 * Runs the optional callback when an animation ends; start, repeat and cancel events are ignored,
 * and null means no action.
 */
package app.ui.animation

import android.animation.Animator

class AnimationEndListener(private val onEnd: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) = Unit
}
