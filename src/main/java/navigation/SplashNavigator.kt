package navigation

import com.allelin.shoppersdrugmart.splash.ui.SplashFragment

/** Leaves the splash for the main screen once the splash's state says so. */
class SplashNavigator(private val fragment: SplashFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        SplashFragment.openMain(fragment)
    }
}
