/*
 * Maps an offer item's promotion type to a fixed lowercase label used as text.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.PromotionType
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import kotlin.jvm.internal.Lambda

object OfferTypeLabel : Lambda<String>(1), Function1<PDPOffers.PdpOffersItem, String> {
    override fun invoke(p1: PDPOffers.PdpOffersItem): String {

        // Any promotion type not listed here falls through to the "UNKNOWN_OFFER" label rather
        // than failing.
        return when (p1.offerType) {
            PromotionType.OPTIMUM_PROMOTION -> "pc optimum"
            PromotionType.PURCHASE_WITH_PURCHASE -> "purchase with purchase"
            PromotionType.GIFT_WITH_PURCHASE -> "gift with purchase"
            PromotionType.FREE_SHIPPING -> "free shipping"
            PromotionType.FREE_SAMPLE -> "3 free samples"
            else -> "UNKNOWN_OFFER"
        }
    }
}
