package app.pharmacy

import app.model.Result
import io.reactivex.Observable
import pharmacy.model.CareMemberVerified

class CareMemberResultObservableMapper(
  private val repository: UserRepository,
) : (Result<CareMemberVerified>) -> Observable<Result<CareMemberVerified>> {
  /**
   * Emits the same outcome for each buildStoredUser emission; the user value is ignored.
   */
  override fun invoke(outcome: Result<CareMemberVerified>): Observable<Result<CareMemberVerified>> =
    repository.buildStoredUser().map(CareMemberResultHolder(outcome))

}
