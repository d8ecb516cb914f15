/*
 * Gives each payment transaction status a display label and a color resource; several statuses
 * share a color, for example CANCELLED, FAILED and REFUND_FAILED all use the error red.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.R

@Keep
enum class PaymentTransactionsStatusNav(val typeName: String, val statusColor: Int) {
    PAID("Paid", R.color.SDM_Success_Primary_Green),
    PENDING("Pending", R.color.SDM_Pending_Orange),
    CANCELLED("Cancelled", R.color.SDM_Error_Primary_Red),
    FAILED("Failed", R.color.SDM_Error_Primary_Red),
    REFUNDED("Refunded", R.color.SDM_Blue),
    NOT_PROCESSED("Not Processed", R.color.SDM_Pending_Orange),
    REFUND_FAILED("Refund Failed", R.color.SDM_Error_Primary_Red)
}
