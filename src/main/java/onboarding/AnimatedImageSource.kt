package onboarding

import com.airbnb.lottie.LottieAnimationView

/** What an onboarding page shows in the pager's shared animation view. */
interface AnimatedImageSource
{
    /** The frame that each repeat of the animation starts from. */
    val repeatFrame: Int

    fun loadInto(view: LottieAnimationView)
}
