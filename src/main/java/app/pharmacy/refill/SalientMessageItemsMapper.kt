package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.EmptySpaceItem
import pharmacy.autopay.PharmacyItem
import pharmacy.autopay.PharmacySalientMessageItem
import pharmacy.model.SalientMessage

object SalientMessageItemsMapper : (List<SalientMessage>) -> List<PharmacyItem> {
    /**
     * Empty input gives an empty list with no spacers. Otherwise the messages get one large spacer
     * above, then a large and a medium spacer below.
     */
    override fun invoke(messages: List<SalientMessage>) = messages
            .takeIf(List<SalientMessage>::isNotEmpty)
            ?.let { messageList ->
                listOf<PharmacyItem>(
                        EmptySpaceItem(R.dimen.margin_large, R.color.content_background)
                )
                        .plus(messageList.map(::PharmacySalientMessageItem))
                        .plus(EmptySpaceItem(R.dimen.margin_large, R.color.content_background))
                        .plus(EmptySpaceItem(R.dimen.margin_medium, R.color.main_background))
            }
            .orEmpty()
}
