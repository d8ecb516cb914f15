/*
 * Turns a page fetch result into optional dashboard items. A success with main content components
 * becomes a small spacer, one SDUI item holding those components, and a spacer; anything else
 * becomes None.
 */
package app.dashboard3

import app.di5.Option as Optional
import app.dashboard.DashboardContentfulSduiItem
import app.dashboard.DashboardEmptySpaceItem
import app.dashboard.DashboardEmptySpaceSmallItem
import app.dashboard.DashboardItem
import app.mapping.toOptional
import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

class SduiResponseMapper : Function1<Result<*>, Optional<List<DashboardItem>>> {
    override fun invoke(result: Result<*>): Optional<List<DashboardItem>> {
        // A failure, null data, any null link or an empty component list gives None. Success data
        // that is not an SduiViewResponse throws instead.
        return (result as? Result.Success<*>)
            ?.data
            ?.let { it as SduiViewResponse }
            ?.layout
            ?.sections
            ?.mainContentCollection
            ?.components
            ?.takeIf { it.isNotEmpty() }
            ?.let { data ->
                listOf<DashboardItem>(DashboardEmptySpaceSmallItem(), DashboardContentfulSduiItem(data), DashboardEmptySpaceItem()).toOptional()
            } ?: Optional.None
    }

    companion object {
        val INSTANCE = SduiResponseMapper()
    }
}
