package app.account

import app.account.list.AccountStep

/**
 * Consumer that accepts an AccountStep and does nothing with it.
 */
private val IgnoreStepResult: (AccountStep) -> Unit = { }
