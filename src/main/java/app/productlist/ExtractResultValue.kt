package app.productlist

import app.beauty.GetReviewById
import app.di5.Option
import app.mapping.toOptional
import app.model.Result

/** The fetched review of a successful result; a failure gives none (its error goes to ExtractError). */
object ExtractResultValue : (Any?) -> Option<GetReviewById> {
    override fun invoke(result: Any?): Option<GetReviewById> = ((result as? Result.Success<*>)?.data as GetReviewById?).toOptional()
}
