package app.account

import app.account.list.AccountStep

/**
 * True only when the step equals AccountStep.PHARMACY_ACCOUNT.
 */
private val IsPharmacyAccountStep: (AccountStep) -> Boolean =
    { it == AccountStep.PHARMACY_ACCOUNT }
