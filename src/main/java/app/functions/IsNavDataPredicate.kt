/*
 * Returns true only when the navigation data is a NavDestination, and false for any other NavData.
 */
package app.functions

import app.deeplink.NavDestination
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData

object IsNavDataPredicate : Function1<NavData, Boolean> {
	override fun invoke(p1: NavData): Boolean {
		return p1 is NavDestination
	}
}
