/*
 * Decodes a user response whose only content is a nested customer object, and converts it to the
 * app-level model: toAppModel copies the customer fields across and maps each cared person through
 * its own toAppModel.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import f.a.a.c.e.a
import f.a.a.c.f.n
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DRxUserResponse(
    val customer: CustomerResponse
) : a<n> {
    // Marketing-email and language preferences are not carried into the app model.
    override fun toAppModel(): n {
        // Arguments are positional, so their order must match the n constructor; a missing
        // caredPersons list stays null instead of becoming empty.
        return n(
            customer.id,
            customer.url,
            customer.firstName,
            customer.lastName,
            customer.email,
            customer.phoneNumber,
            customer.detailedNotification,
            customer.receiveSmsPickupNotification,
            customer.receiveSmsFillNotification,
            customer.receiveEmailPickupNotification,
            customer.receiveEmailFillNotification,
            customer.securityQuestion,
            customer.status,
            customer.accountType,
            customer.isVerified,
            customer.isPreVerified,
            customer.globalAutoFill,
            customer.caredPersons?.map { it.toAppModel() }
        )
    }

}
