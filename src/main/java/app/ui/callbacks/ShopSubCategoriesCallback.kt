package app.ui.callbacks

import app.actions.AnalyticsData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment
import kotlin.jvm.internal.Lambda

/**
 * Forwards each AnalyticsData it receives to the fragment's view store as state.
 */
internal class ShopSubCategoriesCallback(
    private val fragment: ShopSubCategoriesFragment
) : Lambda<Unit>(1), Function1<AnalyticsData, Unit> {
    override fun invoke(it: AnalyticsData) {
        // Dispatched as state, not as an action.
        fragment.analytics.dispatchState(it)
    }
}
