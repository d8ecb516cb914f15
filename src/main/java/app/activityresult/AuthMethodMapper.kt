package app.activityresult

import analytics.PharmacyLoginMethodUserProperty
import app.actions.UserPropertyAction
import app.di5.Option
import kotlin.jvm.internal.Lambda

/**
 * Maps an (extended session, biometrics used) pair to the pharmacy login method
 * user property; the method is empty when there is no extended session.
 */
class AuthMethodMapper(arity: Int) : Lambda<UserPropertyAction>(arity), (Pair<Option<*>, Boolean>) -> UserPropertyAction {

    override fun invoke(it: Pair<Option<*>, Boolean>): UserPropertyAction {
        val extendedSession = it.first
        val method = when {
            // With no extended session the property is empty even when biometrics were used.
            extendedSession !is Option.Some -> ""
            // Biometrics wins over email only once a Some session exists.
            it.second -> "biometrics"
            else -> "email"
        }
        return UserPropertyAction(PharmacyLoginMethodUserProperty(method), 5)
    }
}
