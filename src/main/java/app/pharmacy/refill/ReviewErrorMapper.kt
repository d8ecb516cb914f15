/*
 * Maps any throwable to a refill failure carrying the review error string; the throwable itself is
 * never read.
 */
package app.pharmacy.refill

import pharmacy.model.RefillState
import com.allelin.shoppersdrugmart.R

private class ReviewErrorMapper(private val resourceMapper: ErrorReporter): Function1<Throwable, RefillState> {
    override fun invoke(p1: Throwable) = RefillState.Failure(resourceMapper.getString(R.string.review_error_stp_error))
}
