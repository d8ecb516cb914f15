package app.productlist

import app.beauty.BeautyProduct2
import app.crash.CrashData
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType
import org.threeten.bp.format.DateTimeParseException
import support.StoreHoursFormatter
import support.StoreTimeFormats

class ExtractBogoEndDate(
    private val viewModel: ProductDetailViewModel2
) : (BeautyProduct2) -> Any? {
    override fun invoke(product: BeautyProduct2): Any? {
        val promotions = product.potentialPromotions

        // Only the first BOGO promotion is used; a null promotion list gives an empty result.
        val bogoPromotion = promotions?.firstOrNull { it.promotionType == PromotionType.BOGO }

        // A missing promotion, missing end date or unparsable date all end as an empty optional.
        return bogoPromotion
                ?.endDate
                ?.let {
                    // A parse failure is reported as CrashData through onSelectionChanged and
                    // becomes null, so it is never thrown.
                    try {
                        StoreHoursFormatter.parseZonedTime(it)
                    } catch (error: DateTimeParseException) {
                        viewModel.onSelectionChanged(
                                CrashData(
                                        error,
                                        ProductDetailViewModel2::class.java.name,
                                        ProductDetailViewModel2::class.java.enclosingMethod?.name
                                )
                        )
                        null
                    }
                }
                ?.let(StoreTimeFormats.displayFormatter::format)
                .toOptional()
    }
}
