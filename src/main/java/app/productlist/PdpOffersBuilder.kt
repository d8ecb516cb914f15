/*
 * Builds the offer rows for a product details page from the product and two user flags. It builds
 * each kind of offer into its own list: optimum (PCO) promotions, a free samples row, a free
 * shipping row, and purchase-with-purchase or gift-with-purchase promotions. It then joins these
 * lists in that fixed order. All fixed text comes from the injected stringResolver.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType.FREE_SAMPLE
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType.FREE_SHIPPING
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType.GIFT_WITH_PURCHASE
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType.OPTIMUM_PROMOTION
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType.PURCHASE_WITH_PURCHASE
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers.PdpOffersItem
import org.threeten.bp.format.DateTimeParseException
import java.math.BigDecimal
import support.StoreTimeFormats
import support.parseZonedTime

/**
 * Turns a string resource id into display text; it is called for every fixed offer text, and for
 * PCO titles only when a promotion has none.
 */
class PdpOffersBuilder(
    private val stringResolver: (Int) -> String,
) : (Triple<BeautyProductDetails, Boolean, Boolean>) -> List<PdpOffersItem> {

    /**
     * The triple holds the product, whether the user is PCO eligible and whether the user is a
     * shop platform user; the two flags only affect free shipping.
     */
    override fun invoke(triple: Triple<BeautyProductDetails, Boolean, Boolean>): List<PdpOffersItem> {
        val (product, isPcoEligibleUser, isShopPlatformUser) = triple

        // A null optimumPromotions list gives no PCO offers; entries need a description and the
        // OPTIMUM_PROMOTION type, and their end date is shown formatted with
        // StoreTimeFormats.timeFormatter.
        val pcoOffers: List<PdpOffersItem> =
            product.optimumPromotions
                ?.filter { promotion -> promotion.description != null }
                ?.filter { promotion -> promotion.promotionType == OPTIMUM_PROMOTION }
                ?.map { promotion ->
                    PdpOffersItem(
                        title = promotion.title ?: stringResolver(R.string.pdp_offers_pco_title),
                        description = promotion.description ?: "",
                        icon = R.drawable.ic_offers_pco,
                        offerType = promotion.promotionType,
                        endDateLocalTime =
                            try {
                                (promotion.endDate ?: "")
                                    .parseZonedTime()
                                    .let(StoreTimeFormats.timeFormatter::format)
                            } catch (ignored: DateTimeParseException) {
                                // An end date that fails to parse leaves endDateLocalTime null instead of
                                // dropping the offer.
                                null
                            },
                    )
                }
                ?.toMutableList()
                .orEmpty()

        // Luxury products get exactly one free samples row with fixed texts; other products get
        // none.
        val samplesOffers: List<PdpOffersItem> =
            if (product.isLuxury) {
                mutableListOf(
                    PdpOffersItem(
                        title = stringResolver(R.string.pdp_offers_samples_title),
                        description = stringResolver(R.string.pdp_offers_samples_details),
                        icon = R.drawable.ic_offers_free_samples,
                        offerType = FREE_SAMPLE,
                        endDateLocalTime = null,
                    )
                )
            } else {
                mutableListOf()
            }

        // Free shipping is offered only for products priced at 50 or more
        val freeShippingOffers: List<PdpOffersItem> =
            if (
                isPcoEligibleUser ||
                    isShopPlatformUser ||
                    !(product.specialPrice?.let { it.value >= BigDecimal(50) } == true ||
                        product.price?.let { it.value >= BigDecimal(50) } == true)
            ) {
                // No row when the user is PCO eligible or a shop platform user, or when neither
                // specialPrice nor price reaches 50. Either price is enough: specialPrice 45 with
                // price 55 still qualifies because 55 >= 50, while both null gives no row.
                mutableListOf()
            } else {
                // A single fixed-text free shipping row with no end date.
                mutableListOf(
                    PdpOffersItem(
                        title = stringResolver(R.string.pdp_offers_shipping_title),
                        description = stringResolver(R.string.pdp_offers_shipping_details),
                        icon = R.drawable.ic_offers_free_shipping,
                        offerType = FREE_SHIPPING,
                        endDateLocalTime = null,
                    )
                )
            }

        // Keeps only purchase-with-purchase and gift-with-purchase promotions that have a
        // description, orders them with PromotionComparator, and gives none when
        // potentialPromotions is null.
        val potentialPromotionsOffers: List<PdpOffersItem> =
            product
                .potentialPromotions
                ?.filter { promotion -> promotion.description != null }
                ?.filter { promotion ->
                    promotion.promotionType == PURCHASE_WITH_PURCHASE ||
                        promotion.promotionType == GIFT_WITH_PURCHASE
                }
                ?.sortedWith(PromotionComparator<Any>())
                ?.map { promotion ->
                    val (title, icon) =
                        if (promotion.promotionType == PURCHASE_WITH_PURCHASE) {
                            // Resolved even when the promotion brings its own title, which
                            // overrides it below.
                            stringResolver(R.string.pdp_offers_pwp_title) to R.drawable.ic_offers_pwp
                        } else {
                            // Only GIFT_WITH_PURCHASE reaches this branch, since the filter admits
                            // just the two types.
                            stringResolver(R.string.pdp_offers_gwp_title) to
                                R.drawable.ic_offers_gift_with_purchase
                        }

                    // The promotion's own title wins over the type's default; these rows carry no
                    // end date.
                    PdpOffersItem(
                        title = promotion.title ?: title,
                        description = promotion.description ?: "",
                        icon = icon,
                        offerType = promotion.promotionType,
                        endDateLocalTime = null,
                    )
                }
                ?.toMutableList()
                .orEmpty()

        // Flattening keeps the order PCO, samples, free shipping, then potential promotions; when
        // nothing qualifies the result is an empty list.
        return listOf(pcoOffers, samplesOffers, freeShippingOffers, potentialPromotionsOffers)
            .flatten()
    }
}
