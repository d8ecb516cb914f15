/*
 * Turns the end date of a product's first BOGO promotion into display text and passes it to
 * toOptional. The date is parsed as a zoned time and then formatted with the store display
 * formatter. A parse failure is reported to the view model as crash data, and the chain goes on
 * with null.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import app.crash.CrashData
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType
import org.threeten.bp.format.DateTimeParseException
import support.StoreHoursFormatter
import support.StoreTimeFormats

class ExtractBogoEndDate(
    private val viewModel: BeautyProductDetailViewModel
) : (BeautyProductDetails) -> Any? {
    override fun invoke(product: BeautyProductDetails): Any? {
        val promotions = product.potentialPromotions

        // Only the first BOGO promotion counts; a null promotion list, or one with no BOGO entry,
        // gives null.
        val bogoPromotion = promotions?.firstOrNull { it.promotionType == PromotionType.BOGO }

        return bogoPromotion
                ?.endDate
                ?.let {
                    try {
                        StoreHoursFormatter.parseZonedTime(it)
                    } catch (error: DateTimeParseException) {
                        viewModel.onSelectionChanged(
                                CrashData(
                                        error,
                                        BeautyProductDetailViewModel::class.java.name,
                                        BeautyProductDetailViewModel::class.java.enclosingMethod?.name
                                )
                        )
                        // Returning null skips formatting, so toOptional gets null just as when
                        // there is no end date.
                        null
                    }
                }
                ?.let(StoreTimeFormats.displayFormatter::format)
                .toOptional()
    }
}
