/*
 * Enumerates three pharmacy navigation targets that carry no extra data.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import androidx.annotation.Keep

@Keep
enum class PharmacyDestination {
    MY_PRESCRIPTIONS, MENU, REFILL_PRESCRIPTION
}
