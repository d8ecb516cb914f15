/*
 * Reacts to navigation destination changes on the activity. Tab screens and the two shop-down
 * screens hide the action bar's up and home icons and show the bottom navigation, while every
 * other destination shows those icons and hides the bar. The five main tab destinations are then
 * mapped to their Tab ids, and that id may be saved under "lastUsedTab" in shared preferences.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.model.Tab

class DestinationTabListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        val destinationId = destination.id
        val isTabDestination = destinationId == R.id.dashboardFragment ||
            destinationId == R.id.pharmacyFragment ||
            destinationId == R.id.offersFragment ||
            destinationId == R.id.cartFragment ||
            destinationId == R.id.accountFragment ||
            destinationId == R.id.shopDownFragmentFrontShop ||
            destinationId == R.id.shopDownFragmentCart
        if (isTabDestination) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            activity.supportActionBar?.setDisplayShowHomeEnabled(false)
            // GONE, not INVISIBLE, so the bottom bar takes no layout space off tab screens.
            activity.binding.bottomNavigation.setVisibility(View.VISIBLE)
        } else {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            activity.binding.bottomNavigation.setVisibility(View.GONE)
        }
        // The shop-down screens count as tab destinations for the bars but map to -1 here, so they
        // are never saved as the last tab.
        val tabId = when (destination.id) {
            R.id.accountFragment -> Tab.Account.tabFragmentId
            R.id.cartFragment -> Tab.MyBag.tabFragmentId
            R.id.dashboardFragment -> Tab.Dashboard.tabFragmentId
            R.id.offersFragment -> Tab.Offers.tabFragmentId
            R.id.pharmacyFragment -> Tab.Pharmacy.tabFragmentId
            else -> -1
        }
        // While isInitialized is true, the first tab destination only clears the flag and is not
        // saved; later tab destinations are saved. For example, reaching cartFragment with the
        // flag set leaves lastUsedTab unchanged.
        tabId.takeIf { it != -1 }?.let {
            if (!activity.isInitialized) {
                val pref = activity.preferenceStoreLazy.value
                pref.sharedPreferences.edit().putInt("lastUsedTab", it).apply()
            } else
                activity.isInitialized = false
        }
    }
}
