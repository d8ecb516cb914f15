/*
 * Holds a Lottie asset file name and a repeat frame, and loads that asset into a view on request.
 */
package onboarding

import com.airbnb.lottie.LottieAnimationView

data class LottieAnimatedImageResource(private val fileName: String, override val repeatFrame: Int = 0) :
    AnimatedImageSource
{

    override fun loadInto(view: LottieAnimationView)
    {
        view.setAnimation(fileName)
    }
}
