/*
 * Turns a pair of an optional token and a capability flag into an Observable of biometric states.
 * With no token it emits a single available or unavailable state at once. With a token it follows
 * the repository's login states and maps each to a biometric state, reading the view model's
 * pharmacy session at the moment each state arrives.
 */
package app.functions

import account.menu.BiometricAvailable.INSTANCE as BiometricAvailable
import account.menu.BiometricEnabled
import account.menu.BiometricEnrollment
import account.menu.BiometricNotCapable
import account.menu.BiometricSignIn
import account.menu.BiometricUnavailable.INSTANCE as BiometricUnavailable
import account.menu.BiometricUnknown.INSTANCE as BiometricUnknown
import account.menu.LoginState
import app.di5.Option
import app.mapping.presentValues
import app.mapping.toOptional
import app.pharmacy.UserRepository
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import prompts.ElevatedSession

class BiometricStateMapper(
    val userRepository: UserRepository,
    val biometricsEnabled: Boolean,
    val viewModel: SignInScreenViewModel,
    val biometricState: Option<ElevatedSession>
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // The argument must be a Pair of an Option and a Boolean, or the cast throws
        // ClassCastException.
        val (token, hasBiometricCapability) = p1 as Pair<Option<*>, Boolean>
        return if (token.getOrNull() == null) {
            Observable.just(if (hasBiometricCapability) {
                BiometricAvailable
            } else {
                BiometricUnavailable
            })
        } else {
            // The hidden subject exposes only the repository's emissions, so subscribers cannot
            // push login states themselves.
            val loginStates = userRepository.loginStateSubject.hide()
            // States without a matching biometric state are dropped.
            loginStates.map() { loginState: LoginState ->
                when (loginState) {
                    is LoginState.ForceSignIn -> BiometricUnknown.toOptional()
                    is LoginState.Pending -> (if (biometricsEnabled) BiometricEnabled else BiometricUnknown).toOptional()
                    is LoginState.SignedIn -> if (hasBiometricCapability) {
                        when {
                            // A signed-in, capable user with no current pharmacy session is
                            // offered enrollment.
                            hasBiometricCapability && viewModel.pharmacyRepository.currentSession == null
                                    -> BiometricEnrollment.toOptional()
                            // A session without a present elevated session leads to biometric
                            // sign-in, and any other signed-in case yields None.
                            hasBiometricCapability && viewModel.pharmacyRepository.currentSession != null && biometricState.getOrNull() == null
                                    -> BiometricSignIn.toOptional()
                            else -> Option.None
                        }
                    } else {
                        // A signed-in user without capability always maps to not capable, whatever
                        // the session.
                        BiometricNotCapable.toOptional()
                    }
                }
            }.presentValues()
        }
    }
}
