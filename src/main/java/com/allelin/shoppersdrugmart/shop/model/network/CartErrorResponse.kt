/*
 * Holds the errors list from a failed cart call and turns its first entry into strings and yes/no
 * checks. A null or empty list, or a null or empty field, becomes an empty string, so the string
 * comparisons in the checks simply return false. The gift card checks go through
 * toGiftCardPurchaseErrorType, which builds a BeautyServerError without an error code and maps it
 * to a GiftCardError.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import cart.response.GiftCardError
import cart.response.mapGiftCardError
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartErrorResponse(
    val errors: List<BeautyErrorResponse>?,
) {
    /**
     * Only the first error is used, and later entries in the list are ignored.
     */
    fun errorMessage(): String =
        errors?.takeIf { it.isNotEmpty() }?.get(0)?.message?.takeIf { it.isNotEmpty() } ?: ""

    fun errorReason(): String =
        errors?.takeIf { it.isNotEmpty() }?.get(0)?.reason?.takeIf { it.isNotEmpty() } ?: ""

    /**
     * Uses firstOrNull rather than takeIf, with the same result for an empty list. An empty
     * reasonCodeStatus is returned as it is.
     */
    fun errorReasonCodeStatus(): String = errors?.let { it.firstOrNull() }?.reasonCodeStatus ?: ""

    fun errorType(): String =
        errors?.takeIf { it.isNotEmpty() }?.get(0)?.type?.takeIf { it.isNotEmpty() } ?: ""

    /**
     * The literal is the same text as AUTH_FAILURE_MFD.
     */
    fun isAccountMarkedForDeletedError(): Boolean = errorReason() == "AUTHORIZATION_FAILURE_ACCOUNT_MARKED_FOR_DELETION"

    fun isCartNotFoundError(): Boolean = errorReason() == "notFound"

    /**
     * Each check calls toGiftCardPurchaseErrorType again, so up to four BeautyServerError objects
     * are built; evaluation stops at the first match.
     */
    fun isGiftCardPurchaseError(): Boolean =
        isGiftCardPurchaseMaxQuantityExceededError() || isGiftCardPurchaseMaxAmountExceededError() ||
            isGiftCardPurchaseMaxDailyAmountExceededError() || isGiftCardPurchaseServiceError()

    fun isGiftCardPurchaseMaxAmountExceededError(): Boolean =
        toGiftCardPurchaseErrorType() == GiftCardError.MaxGiftCardAmountExceeded

    fun isGiftCardPurchaseMaxDailyAmountExceededError(): Boolean =
        toGiftCardPurchaseErrorType() == GiftCardError.MaxDailyGiftCardAmountExceeded

    fun isGiftCardPurchaseMaxQuantityExceededError(): Boolean =
        toGiftCardPurchaseErrorType() == GiftCardError.MaxGiftCardQuantityExceeded

    fun isGiftCardPurchaseServiceError(): Boolean =
        toGiftCardPurchaseErrorType() == GiftCardError.GiftCardServiceError

    fun isLowStockError(): Boolean =
        errorType() == "UpdateCartError" && errorReason() == "LOW_STOCK"

    fun isPdpLowStockError(): Boolean =
        errorType() == "InsufficientStockError" && errorReason().equals("lowStock")

    fun isPwpMoreThanOneError(): Boolean =
        errorType() == "PWPCheckoutError" && errorReason() == "PWP_ERROR_MORE_THAN_ONE_PER_BRAND"

    fun isPwpThresholdError(): Boolean =
        errorType() == "PWPCheckoutError" && errorReason() == "PWP_ERROR_THRESHOLD"

    fun isQuantityExceededError(): Boolean =
        errorType() == "UpdateCartError" && errorReason() == "QTY_THRESHOLD_EXCEEDED"

    /**
     * Passing null gives the built BeautyServerError an empty errorCode.
     */
    fun toGiftCardPurchaseErrorType(): GiftCardError = toAppModel(null).mapGiftCardError()
}
