/*
 * Turns a nullable first and last name into a UserInfo; a missing name adds nothing.
 */
package app.pharmacy.refill

import app.mapping.TextFormatter
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable

// Builds the capitalized full name and the initials from a (first name, last name) pair.
internal object FullNameFormatter : (Pair<String?, String?>) -> pharmacy.autopay.UserInfo {
    override fun invoke(input: Pair<String?, String?>): pharmacy.autopay.UserInfo {
        val firstRaw = input.first
        val lastRaw = input.second
        // firstOrNull gives null for an empty string, so null and empty names both give an empty
        // initial, and initials keep the input's case.
        val firstInitial = firstRaw?.firstOrNull() ?: ""
        val lastInitial = lastRaw?.firstOrNull() ?: ""
        // With one name missing, this leaves a leading or trailing space, which trim removes
        // before capitalizing.
        val fullName = "${firstRaw.orEmpty()} ${lastRaw.orEmpty()}"
        return pharmacy.autopay.UserInfo(
            TextFormatter.applyCaseMode(fullName.trim(), StringReplaceable.Casing.CAPITALIZE),
            "$firstInitial$lastInitial")
    }
}
