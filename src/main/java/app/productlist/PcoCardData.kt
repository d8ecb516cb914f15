/*
 * Holds the text and flags that a redemption card displays. Its status string resource is filled
 * with the replacement value, and the warning icon stays off and the card visible unless these are
 * set otherwise.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R

data class PcoCardData(val yourPoints: String,
                       val bagSubtotal: String,
                       val isEligibleToRedeem: Boolean,
                       val redeemStatusTextResId: Int,
                       val redeemStatusTextReplacementValue: String,
                       val redeemButtonText: String,
                       val shouldShowWarningIcon: Boolean = false,
                       val warningIconResId: Int = R.drawable.ic_warning,
                       val isHidden: Boolean = false)
