package app.ui.callbacks

import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment
import kotlin.jvm.internal.Lambda

/**
 * Forwards each tracking state it receives to the fragment's view store as state.
 */
internal class ShopSubCategoriesCallback(
    private val fragment: ShopSubCategoriesFragment
) : Lambda<Unit>(1), Function1<TrackingState, Unit> {
    override fun invoke(it: TrackingState) {
        // Dispatched as state, not as an action.
        fragment.analytics.dispatchState(it)
    }
}
