package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer

/**
 * The pharmacy's answer when a customer asks to link their profile at the store they chose on the
 * pharmacy search: the customer with their verification questions, or the refusal's reason (the
 * error context's) and HTTP status; a failed connection has status 0.
 */
class StoreVerification(val customer: VerifyCustomer, val reason: String?, val status: Int) {
    val isVerified get() = reason == null && customer.verificationStatus == PERMITTED && customer.questions.isNotEmpty()
    val isAlreadyVerified get() = reason == null && customer.verificationStatus == VERIFIED
    val requiresInStoreVerification get() = reason == null && customer.verificationStatus == IN_STORE
    val isPending get() = reason == null && customer.verificationStatus == PENDING
    val isLocked get() = reason == "ACCOUNT_LOCKED"
    val isTooManyAttempts get() = status == 429
    val isNotFound get() = reason == "CUSTOMER_NOT_FOUND"
    val isMismatch get() = reason == "PATIENT_DETAILS_MISMATCH"
    val isUnderage get() = reason == "PATIENT_UNDERAGE"
    val isFallbackRequired get() = reason == "PATIENT_VERIFICATION_QUESTION_NOT_FOUND"
    val isUnsupported get() = reason == "STORE_NOT_SUPPORTED"
    val isFailed get() = reason == "PATIENT_VERIFICATION_FAILED" && status != 429
    val isDuplicate get() = reason == "PATIENT_ALREADY_ASSOCIATED"
    val isStoreUnavailable get() = reason == "STORE_NOT_FOUND"
    val isServiceError get() = status >= 500
    val isNetworkError get() = status == 0

    companion object {
        const val PERMITTED = "PERMITTED"
        const val VERIFIED = "VERIFIED"
        const val IN_STORE = "IN_STORE_VERIFICATION_REQUIRED"
        const val PENDING = "PENDING"
    }
}
