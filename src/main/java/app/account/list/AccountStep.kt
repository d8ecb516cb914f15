package app.account.list

/**
 * The rows of the account menu that lead somewhere or toggle something; a row's ListAction
 * carries one, and the account screen picks its destination by it.
 */
enum class AccountStep {
    PC_ID,
    TOGGLE_BIOMETRIC,
    EMPLOYEE_DISCOUNT,
    PHARMACY_ACCOUNT,
    ORDER_HISTORY,
    SHIPPING_INFORMATION,
    PAYMENT_INFORMATION,
    TOGGLE_PUSH_NOTIFICATION,
    NOTIFICATIONS_PERMISSIONS,
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    DELETE_ACCOUNT,
    FEEDBACK,
    FAQ,
    CONTACT_US,
    SIGN_OUT
}
