package app.account

import app.account.list.AccountStep

/**
 * True only when the step equals AccountStep.PAYMENT_INFORMATION.
 */
private val IsPaymentInformationStep: (AccountStep) -> Boolean =
    { it == AccountStep.PAYMENT_INFORMATION }
