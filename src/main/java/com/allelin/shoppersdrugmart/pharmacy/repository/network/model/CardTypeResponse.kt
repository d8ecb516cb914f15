/*
 * Enum of card type values; @Keep stops shrinking from renaming these constants.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

@Keep
enum class CardTypeResponse {
    Visa,
    Mastercard,
    Amex
}
