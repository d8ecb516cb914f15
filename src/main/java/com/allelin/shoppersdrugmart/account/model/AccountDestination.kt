/*
 * Lists the account screens a caller can route to; @Keep keeps the names.
 */
package com.allelin.shoppersdrugmart.account.model

import androidx.annotation.Keep

@Keep
enum class AccountDestination {
    MENU, ORDER_HISTORY, PHARMACY_ACCOUNT
}
