/*
 * Converts an optional user status into a Result: Success wrapping the present value, or Failure
 * when the option is empty.
 */
package app.pharmacy.refill

import app.di5.Option
import app.model.Result
import pharmacy.model.DRxUserStatus

class DrxUserResultMapper : (Option<DRxUserStatus>) -> Result<DRxUserStatus> {
    override fun invoke(drxUser: Option<DRxUserStatus>): Result<DRxUserStatus> {
        return drxUser.getOrNull()?.let { Result.Success(drxUser.getOrThrow()) }
            ?: Result.Failure(Exception(""))
    }
}
