/*
 * Maps a loaded server-driven view result to list items: a small spacer, a large spacer, then one
 * item carrying the grid's components.
 */
package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import app.productlist.model.ComparableItem
import app.productlist.model.ContentfulSduiItem
import app.productlist.model.EmptySpaceLargeItem
import app.productlist.model.EmptySpaceSmallItem

object ComponentListExtractor: (Result<SduiViewResponse?>) -> List<ComparableItem> {
    override fun invoke(it: Result<SduiViewResponse?>): List<ComparableItem> {
        val sduiViewResponse = (it as? Result.Success)?.data
        val list = sduiViewResponse?.layout?.dataTree?.grid?.components
        // Any non-Success result, a null response or an empty component list yields an empty list,
        // so the spacers never appear without content.
        return if (!list.isNullOrEmpty()) listOf(EmptySpaceSmallItem(), EmptySpaceLargeItem(), ContentfulSduiItem(list)) else emptyList()
    }
}
