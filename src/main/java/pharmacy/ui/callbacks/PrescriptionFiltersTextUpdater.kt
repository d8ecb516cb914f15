/*
 * Reacts to a new set of prescription filters by rewriting the categories header and handing the
 * filters back as a navigation result. The header's count placeholder becomes the number of active
 * filters, and the text marked by the bold key gets a bold typeface span.
 */
package pharmacy.ui.callbacks

import androidx.collection.replace
import app.ui.binding.PrescriptionFiltersBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionFiltersFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import pharmacy.autopay.PrescriptionDateFilter
import app.context.Replacement as TextReplacement
import app.context.Style
import app.context.SpanAttributes

/**
 * Callback that updates the filter count header and passes the filters on as the navigation result
 */
internal class PrescriptionFiltersTextUpdater(
    private val binding: PrescriptionFiltersBinding,
    private val fragment: PrescriptionFiltersFragment,
) : ((PrescriptionFilters) -> Unit) {
    override fun invoke(filters: PrescriptionFilters) {
        // The count sums the selected prescribers and stores, plus one for any date option other
        // than ALL_DATE; for example, two prescribers, one store and a non-ALL date option give 4.
        binding.categoriesHeader.text =
            fragment.getString(R.string.refine_search_component_categories_header)
                .replace(
                    TextReplacement(
                        "count",
                        (
                            filters.prescribers.size +
                                filters.stores.size +
                                (if (filters.dateOption != PrescriptionDateFilter.ALL_DATE) 1 else 0)
                            ).toString(),
                    ),
                    Style(
                        fragment.getString(R.string.key_bold),
                        SpanAttributes(customStyling = listOf(CustomTypefaceSpan.boldSpan())),
                    ),
                )

        // The result is published under the key "PrescriptionFilters", and the receiving screen
        // must read it with that same key.
        fragment.setNavigationResult(filters, "PrescriptionFilters")
    }
}
