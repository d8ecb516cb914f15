package app.dashboard3

import app.dashboard.DashboardContentfulSduiItem
import app.dashboard.DashboardEmptySpaceLargeItem
import app.dashboard.DashboardItem
import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

/** Maps a loaded SDUI view to the dashboard items of its `spotlight` components, or [Option.None] when there are none. */
internal object SduiSpotlightItemsMapper : Function1<Result<*>, Option<Any>> {
    /**
     * Only a Success with non-null data is mapped. Failures and null data both become NONE.
     */
    override fun invoke(it: Result<*>): Option<Any> =
        if (it is Result.Success<*> && it.data != null) {
            // This throws ClassCastException if the success data is not an SduiViewResponse.
            val spotlight = (it.data as SduiViewResponse).layout.content.spotlight
            val items = spotlight?.items
            when {
                spotlight == null -> Option.None.NONE
                items == null -> Option.None.NONE
                // Items are emitted only when the list is non-empty, with a large spacer placed
                // before the SDUI item.
                items.isNotEmpty() -> listOf<DashboardItem>(
                    DashboardEmptySpaceLargeItem(),
                    DashboardContentfulSduiItem(items)
                ).toOptional() ?: Option.None.NONE
                else -> Option.None.NONE
            }
        } else Option.None.NONE
}
