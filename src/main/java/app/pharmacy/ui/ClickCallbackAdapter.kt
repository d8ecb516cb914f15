package app.pharmacy.ui

import android.view.View

/**
 * Click handler that passes the bound card's brand name and archive flag to the holder's
 * callback. Does nothing when no card is bound.
 */
class ClickCallbackAdapter(
    private val owner: PrescriptionCardHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        val card = owner.card
        // The pair is (brandName, isArchive), read from the card bound at click time.
        if (card != null) {
            with(card.data) { owner.onOptionChanged(brandName to isArchive) }
        }
    }
}
