/*
 * Two parcelable singleton states for a locked account; being sealed, the set stays closed for
 * exhaustive when checks.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class DRxAccountLockedType : Parcelable {
    @Parcelize
    object AccountLocked : DRxAccountLockedType()

    @Parcelize
    object ForgotSecurityAnswer : DRxAccountLockedType()
}
