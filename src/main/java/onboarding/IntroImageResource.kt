package onboarding

import com.airbnb.lottie.LottieAnimationView
import com.allelin.shoppersdrugmart.R

/** The intro page's still picture, the app's logo: it has no animation to repeat. */
class IntroImageResource : AnimatedImageSource
{
    override val repeatFrame: Int = 0

    override fun loadInto(view: LottieAnimationView)
    {
        view.setImageResource(R.drawable.ic_logo)
    }
}
