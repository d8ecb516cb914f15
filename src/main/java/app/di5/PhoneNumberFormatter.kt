/*
 * Formats a phone number string with Android's PhoneNumberUtils, using Canada as the default
 * region.
 */
package app.di5

import android.telephony.PhoneNumberUtils
import kotlin.jvm.internal.Lambda

class PhoneNumberFormatter(arity: Int) : Lambda<String>(arity), Function1<String, String> {

	override fun invoke(phoneNumber: String): String {
		return PhoneNumberUtils.formatNumber(phoneNumber, "CA")
	}

	companion object {
		@JvmField
		val INSTANCE = PhoneNumberFormatter(1)
	}
}
