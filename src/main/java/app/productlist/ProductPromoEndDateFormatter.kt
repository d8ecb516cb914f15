/*
 * Picks a product's promotion end date and formats it with StoreTimeFormats. It uses the special
 * price's end date if present, else that of the first percentage-discount promotion. The result is
 * an Option that stays empty when no date exists or parsing fails.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import app.crash.CrashData
import app.mapping.NullableHelpers
import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.ZonedDateTime
import support.StoreHoursFormatter
import support.StoreTimeFormats

class ProductPromoEndDateFormatter(val viewModel: BeautyProductDetailViewModel)
    : (BeautyProductDetails) -> Option<String> {
    override fun invoke(product: BeautyProductDetails): Option<String> {
        /**
         * promotion end date
         */
        var promotionDate = product.specialPrice?.endDate
        // The potential promotions are searched only when the special price has no end date.
        if (promotionDate == null) {
            promotionDate = product.potentialPromotions?.find {
                it.promotionType == PromotionType.PERCENTAGE_DISCOUNT
            }?.endDate
        }
        var parsed: ZonedDateTime? = null
        if (promotionDate != null) {
            // A DateTimeParseException is reported through the view model's errorHandler instead
            // of propagating, and parsed stays null.
            try {
                parsed = StoreHoursFormatter.parseZonedTime(promotionDate)
            } catch (t: DateTimeParseException) {
                viewModel.errorHandler(CrashData(t,
                        BeautyProductDetailViewModel::class.java.name,
                        BeautyProductDetailViewModel::class.java.enclosingMethod?.name)
                )
            }
        }
        val dateLabel = parsed?.let { StoreTimeFormats.formatter.format(it) }
        return NullableHelpers.toOptional(dateLabel)
    }
}
