/*
 * Picks the biometric state to emit from a pair holding an Option and a capability flag. If the
 * Option's value is null, it emits one immediate Available or Unavailable value. Otherwise it
 * follows the repository's event stream, keeps the events accepted through BiometricEventFunction
 * and maps each one through BiometricResultFunction.
 */
package app.functions

import account.menu.BiometricAvailable
import account.menu.BiometricUnavailable
import account.ui.handlers.ActionDispatcher
import app.account.session.CastingLambdaAdapter
import app.account.session.PointsRepository
import app.di5.Option as Optional
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BiometricCheckFunction(
    val repository: PointsRepository,
) : Function1<Pair<*, *>, Observable<*>> {

    override fun invoke(pair: Pair<*, *>): Observable<*> {
        // Both casts throw unless first is an Option and second is a Boolean.
        val requiresNoPassword = pair.first as Optional<*>
        val hasBiometricCapability = pair.second as Boolean
        return if (requiresNoPassword.value == null) {
            Observable.just(if (hasBiometricCapability) BiometricAvailable else BiometricUnavailable)
        } else {
            repository.source.events.filter(ActionDispatcher(BiometricEventFunction, 5))
                .p(TimeUnit.MILLISECONDS)
                .flatMap(CastingLambdaAdapter(BiometricResultFunction(repository), 28))
        }
    }
}
