/*
 * On every onboarding destination change, enables the action bar's up button and chooses its icon.
 * The destination whose id matches topLevelId gets a close icon, and every other destination gets
 * an up arrow.
 */
package app.onboarding

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.OnboardingActivity

class OnboardingNavigationListener(
    private val activityRef: OnboardingActivity,
    private val topLevelId: Int,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Both calls are skipped when the activity has no support action bar.
        activityRef.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activityRef.supportActionBar?.setHomeAsUpIndicator(
            if (destination.id == topLevelId) R.drawable.ic_close_navigation
            else R.drawable.ic_up_navigation,
        )
    }
}
