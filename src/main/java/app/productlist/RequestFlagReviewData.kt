/*
 * Holds up to four optional flag types plus the email and comment for a review flag request.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.FlagType

data class RequestFlagReviewData(
    val first: FlagType?,
    val second: FlagType?,
    val third: FlagType?,
    val fourth: FlagType?,
    val email: String,
    val comment: String,
)
