package app.productlist

import app.beauty.GetReviews
import app.di5.Option as Optional
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewSummary
import kotlin.math.roundToInt

private object ReviewSummaryMapper : Function1<GetReviews.Result, Optional<SDMReviewSummary.ReviewSummaryState>> {
    override fun invoke(result: GetReviews.Result): Optional<SDMReviewSummary.ReviewSummaryState> {
        // Stays null when rollup is absent, so the result is empty rather than a zeroed state.
        var value: SDMReviewSummary.ReviewSummaryState? = null
        // Each missing field falls back to 0 or an empty string, so partial rollups still render.
        result.rollup?.let { rollup ->
            // Sub-rating keys are matched in both English and French
            value = SDMReviewSummary.ReviewSummaryState(
                    percentRecommended = rollup.recommendedRatio?.let { (it.toDouble() * 100).roundToInt() } ?: 0,
                    quality = rollup
                            .properties
                            ?.find { it.key in listOf("quality", "qualit\u00e9duproduit") && it.type == "subrating" }
                            ?.value
                            ?.toFloat()
                            ?: 0F,
                    value = rollup
                            .properties
                            ?.find { it.key in listOf("value", "rapportqualit\u00e9prixduproduit") && it.type == "subrating" }
                            ?.value
                            ?.toFloat()
                            ?: 0F,
                    positiveRating = rollup.faceOffPositive?.rating?.toFloat() ?: 0F,
                    positiveHeadline = rollup.faceOffPositive?.headline ?: "",
                    positiveContent = rollup.faceOffPositive?.comments ?: "",
                    negativeRating = rollup.faceOffNegative?.rating?.toFloat() ?: 0F,
                    negativeHeadline = rollup.faceOffNegative?.headline ?: "",
                    negativeContent = rollup.faceOffNegative?.comments ?: ""
            )
        }
        return value.toOptional()
    }
}
