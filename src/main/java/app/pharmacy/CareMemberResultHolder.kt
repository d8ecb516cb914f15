package app.pharmacy

import account.menu.DrxUser
import app.di5.Option
import app.model.Result
import pharmacy.model.CareMemberVerified

/**
 * Discards the user and returns the captured verification result unchanged.
 */
class CareMemberResultHolder(
  private val result: Result<CareMemberVerified>
) : (Option<DrxUser>) -> Result<CareMemberVerified> {
  override fun invoke(user: Option<DrxUser>): Result<CareMemberVerified> =
    result
}
