/*
 * Turns a loaded server-driven page result into list rows. A successful result with component
 * items gives three rows: one content item holding all the items, with a large spacer on the
 * content background before and after it.
 */
package app.pharmacy.refill

import app.model.Result
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import pharmacy.autopay.EmptySpaceItem
import pharmacy.autopay.PharmacyContentfulSduiItem
import pharmacy.autopay.PharmacyItem

private object ComponentsToListMapper : Function1<Result<*>, List<PharmacyItem>> {
    override fun invoke(p1: Result<*>): List<PharmacyItem> {
        // A non-success result, a null at any level or an empty items collection each leave null
        // here and fall through to the empty list.
        val result =
            ((p1 as? Result.Success<*>)?.data as SduiViewResponse?)
                ?.data
                ?.page
                ?.components
                ?.items
                ?.takeIf(Collection<*>::isNotEmpty)

        return if (result != null) {
            listOf(
                EmptySpaceItem(R.dimen.margin_large, R.color.content_background),
                PharmacyContentfulSduiItem(result),
                EmptySpaceItem(R.dimen.margin_large, R.color.content_background),
            )
        }
        else {
            emptyList()
        }
    }
}
