/*
 * Turns a home page result into dashboard items from the response's cards. A success with card
 * items yields a large spacer, the SDUI item, a large spacer and a small spacer, while a failure,
 * a missing path or an empty card list yields None.
 */
package app.dashboard3

import app.dashboard.DashboardContentfulSduiItem
import app.dashboard.DashboardEmptySpaceLargeItem
import app.dashboard.DashboardEmptySpaceSmallItem
import app.dashboard.DashboardItem
import app.mapping.toOptional
import app.model.Result
import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

object SduiComponentsWithCardsMapper : (Result<*>) -> Option<List<DashboardItem>> {
    override fun invoke(result: Result<*>): Option<List<DashboardItem>> {
        val sdiResponse = (result as? Result.Success<*>)?.data as SduiViewResponse?
        val items = sdiResponse?.layout?.body?.cards?.items
        // isNullOrEmpty covers both a null anywhere along the path and an empty list, so neither
        // case emits spacers on their own.
        if (items.isNullOrEmpty()) {
            return Option.None  
        } else {
            return listOf<DashboardItem>(DashboardEmptySpaceLargeItem(), DashboardContentfulSduiItem(items), DashboardEmptySpaceLargeItem(), DashboardEmptySpaceSmallItem()).toOptional()
        } 
     
    }
}
