/*
 * Supplies the shared PhoneNumberFormatter.INSTANCE instead of building a formatter, so every
 * resolution returns the same function object.
 */
package app.di5

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneNumberFormatterProvider(arity: Int) : Lambda<PhoneNumberFormatter>(arity), Function2<Scope, ParametersHolder, PhoneNumberFormatter> {

	override fun invoke(single: Scope, it: ParametersHolder): PhoneNumberFormatter {
		// No state is kept, so sharing one instance across callers is enough.
		return PhoneNumberFormatter.INSTANCE
	}

	companion object {
		@JvmField
		val INSTANCE = PhoneNumberFormatterProvider(2)
	}
}
