package app.forms

import app.di5.Option
import app.productlist.RequestFlagReviewData
import com.allelin.shoppersdrugmart.shop.model.network.FlagType
import io.reactivex.functions.Function6

/**
 * Gathers the review report form's latest inputs (the flag type of each of the four radio groups,
 * the email and the comment) into the request data that is sent on submit.
 */
class RequestDataCombiner :
    Function6<Option<FlagType>, Option<FlagType>, Option<FlagType>, Option<FlagType>, String, String, RequestFlagReviewData> {
    override fun apply(
        first: Option<FlagType>,
        second: Option<FlagType>,
        third: Option<FlagType>,
        fourth: Option<FlagType>,
        email: String,
        comment: String,
    ): RequestFlagReviewData =
        RequestFlagReviewData(first.orNull(), second.orNull(), third.orNull(), fourth.orNull(), email, comment)
}
