/*
 * Four verification states; @Keep stops shrinking from removing or renaming them.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

@Keep
enum class VerificationStatusResponse {
    PERMITTED,
    NOT_PERMITTED,
    IN_STORE_VERIFIED,
    VERIFIED
}
