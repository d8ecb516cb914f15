/*
 * Builds a replace patch for the SMS preference path. It writes "CONFIRMED" when the pair's first
 * flag is true and "DISABLED" otherwise, and ignores the second element.
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation

internal object SmsNotificationPatch : Function1<Pair<Boolean, *>, PatchOperation.Replace> {
    
    override fun invoke(prefData: Pair<Boolean, *>): PatchOperation.Replace {
        val value = if (prefData.first) "CONFIRMED" else "DISABLED"
        return PatchOperation.Replace(value, "/smsNotificationPreference")
    }
}
