/*
 * Verification states that VerifyFamilyMemberNav parcels by constant name.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import androidx.annotation.Keep

@Keep
enum class VerificationStatusNav {
    PERMITTED,
    NOT_PERMITTED,
    IN_STORE_VERIFIED,
    VERIFIED
}
