/*
 * Converts a loaded server-driven view response into list sections: one spacer followed by one
 * item carrying the page's UI components.
 */
package app.pharmacy.refill

import app.model.Result
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import kotlin.jvm.internal.Lambda
import pharmacy.autopay.EmptySpaceItem
import pharmacy.autopay.PharmacyContentfulSduiItem
import pharmacy.autopay.SectionItem

object ExtractComponentsList : Lambda<List<SectionItem>>(1), (Result<*>) -> List<SectionItem> {
    override fun invoke(it: Result<*>): List<SectionItem> {
        // The cast checks only the Success class at runtime because the type argument is erased. A
        // failure, a null anywhere in the layout, page, components and uiComponents chain, or an
        // empty component list all end in emptyList().
        return (it as? Result.Success<SduiViewResponse>)?.data
            ?.layout?.page?.components?.uiComponents
            ?.takeIf { it.isNotEmpty() }
            ?.let { uiComponents ->
                listOf<SectionItem>(
                    EmptySpaceItem(
                        mHeightRes = R.dimen.margin_large,
                        backgroundColor = R.color.content_background,
                    ),
                    PharmacyContentfulSduiItem(uiComponents),
                )
            } ?: emptyList()
    }
}
