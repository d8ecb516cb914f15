/*
 * Maps a home page result to the dashboard items for its header zone. The items are a large
 * spacer, one item holding the header components and a second spacer. A failure, null data or a
 * header with no components yields None.
 */
package app.dashboard3

import app.model.Result
import app.dashboard.DashboardItem
import app.dashboard.DashboardEmptySpaceLargeItem
import app.dashboard.DashboardContentfulSduiItem
import app.di5.Option
import app.mapping.NullableHelpers
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

object MarketingBannerComponentsMapper : Function1<Result<*>, Option<List<DashboardItem>>> {

    override fun invoke(it: Result<*>): Option<List<DashboardItem>> {
        val result = it
        if (result is Result.Success<*>) {
            // A success whose data is of another type throws ClassCastException here; null data
            // falls through to None.
            val response = result.data as SduiViewResponse?
            if (response != null) {
                val components = response.layout.components.header?.components
                // A missing header zone and an empty component list both give None, so the spacers
                // never appear without content between them.
                if (components != null && components.isNotEmpty()) {
                    return NullableHelpers.toOptional(
                        listOf(*arrayOf<DashboardItem>(
                            DashboardEmptySpaceLargeItem(),
                            DashboardContentfulSduiItem(components),
                            DashboardEmptySpaceLargeItem()
                        ))
                    )
                }
            }
        }
        return Option.None
    }

}
