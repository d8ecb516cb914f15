/*
 * Builds the fixed list of content items for the automatic payments how-it-works content. It
 * resolves the two titles and two descriptions through the injected string resolver, while the
 * image, spacer, payment steps and note items take no text here.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.ContentItem

class AutomaticPaymentsHowItWorksMapper(private val stringResolver: (id: Int) -> String) :
    (Unit) -> List<ContentItem> {
    override fun invoke(u: Unit): List<ContentItem> {

        // The Unit argument is unused, and each call resolves the strings again and returns a new
        // list.
        return listOf(
            ContentItem.ImageContent(),
            ContentItem.TitleContent(
                id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.FIRST_TITLE_VIEW_ID",
                title = stringResolver(R.string.automatic_payments_how_it_works_header)),
            ContentItem.DescriptionContent(
                id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.SECOND_DESCRIPTION_VIEW_ID",
                description = stringResolver(R.string.automatic_payments_how_it_works_sub_header1)),
            ContentItem.SpacerContent(),
            ContentItem.DescriptionContent(
                id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.FIRST_DESCRIPTION_VIEW_ID",
                description = stringResolver(R.string.automatic_payments_how_it_works_sub_header2)),
            ContentItem.TitleContent(id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.SECOND_TITLE_VIEW_ID",
                title = stringResolver(R.string.automatic_payments_how_it_works_sub_title)),
            ContentItem.PaymentStepsContent(),
            ContentItem.NoteContent()
        )
    }
}
