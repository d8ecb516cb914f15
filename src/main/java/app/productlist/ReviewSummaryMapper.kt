/*
 * Builds the review summary widget state from a review query result's rollup. Every field falls
 * back to zero or an empty string when missing, so only a missing rollup leaves the state null.
 * The value is then wrapped with toOptional.
 */
package app.productlist

import app.beauty.GetReviews
import app.di5.Option as Optional
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewSummary
import kotlin.math.roundToInt

object ReviewSummaryMapper : Function1<GetReviews.Result, Optional<SDMReviewSummary.State>> {
    override fun invoke(result: GetReviews.Result): Optional<SDMReviewSummary.State> {
        // Stays null unless a rollup is present; the let block is the only place it is set.
        var value: SDMReviewSummary.State? = null
        // The recommended ratio is scaled to a rounded percentage, so 0.876 gives 87.6 and then
        // 88. Quality and value take the first property whose key is listed and whose type is
        // subrating. The positive and negative fields read the matching face-off entries.
        result.rollup?.let { rollup ->
            // Sub-rating keys are matched in both English and French
            value = SDMReviewSummary.State(
                    percentRecommend = rollup.recommendedRatio?.let { (it.toDouble() * 100).roundToInt() } ?: 0,
                    qualityRating = rollup
                            .properties
                            ?.find { it.key in listOf("quality", "qualit\u00e9duproduit") && it.type == "subrating" }
                            ?.value
                            ?.toFloat()
                            ?: 0F,
                    valueRating = rollup
                            .properties
                            ?.find { it.key in listOf("value", "rapportqualit\u00e9prixduproduit") && it.type == "subrating" }
                            ?.value
                            ?.toFloat()
                            ?: 0F,
                    positiveReviewRating = rollup.faceOffPositive?.rating?.toFloat() ?: 0F,
                    positiveReviewHeadline = rollup.faceOffPositive?.headline ?: "",
                    positiveReviewContent = rollup.faceOffPositive?.comments ?: "",
                    negativeReviewRating = rollup.faceOffNegative?.rating?.toFloat() ?: 0F,
                    negativeReviewHeadline = rollup.faceOffNegative?.headline ?: "",
                    negativeReviewContent = rollup.faceOffNegative?.comments ?: ""
            )
        }
        return value.toOptional()
    }
}
