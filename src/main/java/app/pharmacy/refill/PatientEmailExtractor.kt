/*
 * Reads the email from an optional session. It returns an empty string when getOrNull yields null
 * or when the session's email is null.
 */
package app.pharmacy.refill

import app.di5.Option
import kotlin.jvm.internal.Lambda
import prompts.ExtendedSession

class PatientEmailExtractor(arity: Int) : Lambda<String>(arity), Function1<Option<ExtendedSession?>, String> {
    override fun invoke(option: Option<ExtendedSession?>): String {
        val email: String? = option.getOrNull()?.email
        return email ?: ""
    }

    companion object {
        @JvmField
        val INSTANCE = PatientEmailExtractor(1)
    }
}
