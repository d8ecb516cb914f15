package app.account

import account.menu.DrxUser
import app.di5.Option
import app.mapping.toOptional
import android.telephony.PhoneNumberUtils

/**
 * Returns None for a missing or empty phone number. Otherwise it returns the number formatted by
 * PhoneNumberUtils.formatNumber, wrapped with toOptional.
 */
private val PhoneNumberFormatter = { it: DrxUser ->
    it.phoneNumber?.let { number ->
        if (number.isEmpty()) Option.None
        else PhoneNumberUtils.formatNumber(number).toOptional()
    } ?: Option.None
}
