/*
 * Picks the product page's offer message from a triple of clearance flag, clearance start date and
 * offer start date, handing the text, or null, to toOptional.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import app.di5.Option
import app.di5.Option as Optional
import app.mapping.toOptional

class ClearanceMessageMapper(val stringResolver: (res: Int) -> String) :
    (Triple<Boolean, Option<*>, Option<*>?>) -> Optional<String> {

    override fun invoke(dataTriple: Triple<Boolean, Option<*>, Option<*>?>): Optional<String> {
        val isOfferInClearance = dataTriple.first
        val offerClearanceStartDate = dataTriple.second
        val offerStartDate = dataTriple.third

        // Clearance wins and the dates are then ignored; otherwise the expiry text is used unless
        // both dates are None, and a null third element is not None, so it also gives the expiry
        // text.
        val message = if (isOfferInClearance) {
            stringResolver.invoke(R.string.pdp_clearance_detail)
        } else {
            if (offerClearanceStartDate == Option.None && offerStartDate == Option.None) {
                null
            } else {
                stringResolver.invoke(R.string.pdp_offer_expiry_detail)
            }
        }
        return message.toOptional()
    }
}
