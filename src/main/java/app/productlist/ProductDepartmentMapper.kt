/*
 * Wraps a screen name into an analytics screen action that records the subcategories state for
 * that name against the subcategories screen.
 */
package app.productlist

import app.actions.AnalyticsScreenAction
import app.analytics.FrontShopSubCategoriesState
import app.checkout.flow.AnalyticsScreenName
import analytics.SubCategoriesScreen

object ProductDepartmentMapper : Function1<AnalyticsScreenName, AnalyticsScreenAction> {
    override fun invoke(productDepartment: AnalyticsScreenName): AnalyticsScreenAction {
        return AnalyticsScreenAction(
            FrontShopSubCategoriesState(productDepartment),
            SubCategoriesScreen.INSTANCE
        )

    }

}
