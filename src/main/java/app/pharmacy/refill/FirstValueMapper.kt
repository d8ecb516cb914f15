package app.pharmacy.refill

import io.reactivex.Observable
import app.state.StateRelay

/**
 * Takes the first value from the relay, whatever the incoming value is
 */
class FirstValueMapper(private val subject: StateRelay<Boolean>) :
  (Boolean) -> Observable<Boolean> {
  override fun invoke(
    it: Boolean
  ): Observable<Boolean> {
    // The incoming Boolean is unused. Each call builds a new observable over the same subject.
    return subject.hide().take(1L)
  }
}
