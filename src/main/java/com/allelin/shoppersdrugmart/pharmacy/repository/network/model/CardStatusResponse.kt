/*
 * Enum of card status values; @Keep stops shrinking from renaming the constants.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

@Keep
enum class CardStatusResponse {
    ACTIVE,
    EXPIRED,
    DELETED
}
