/*
 * Returns the user's notification consolidation feature flag as the result.
 */
package app.account

import account.menu.DrxUser

object ProfileFieldSelector : (DrxUser) -> Boolean {
    override fun invoke(drxUser: DrxUser): Boolean {
        return drxUser.isNotificationConsolidationFeatureEnabled
    }
}
