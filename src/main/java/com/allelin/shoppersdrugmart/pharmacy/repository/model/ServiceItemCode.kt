/*
 * Codes for serviced items; a JSON value that is not one of these seven constant names makes
 * parsing fail.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import androidx.annotation.Keep

@Keep
enum class ServiceItemCode {
    FS, MIA, VI, POCT, THA, COVID, PHC
}
