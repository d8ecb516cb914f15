/*
 * Turns a home page result into dashboard items. A successful SDUI response with component items
 * becomes the SDUI item followed by a small spacer, and anything else becomes None.
 */
package app.dashboard3

import app.dashboard.DashboardContentfulSduiItem
import app.dashboard.DashboardEmptySpaceSmallItem
import app.dashboard.DashboardItem
import app.mapping.toOptional
import app.model.Result
import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

object SduiComponentsMapper : (Result<*>) -> Option<List<DashboardItem>> {
    override fun invoke(result: Result<*>): Option<List<DashboardItem>> {
        // A non-success result gives null here, so it ends as None.
        val sdiResponse = (result as? Result.Success<*>)?.data as SduiViewResponse?
        val items = sdiResponse?.layout?.body?.components?.items
        if (items.isNullOrEmpty()) {
            return Option.None
        } else {
            return listOf<DashboardItem>(DashboardContentfulSduiItem(items), DashboardEmptySpaceSmallItem()).toOptional()
        }

    }
}
