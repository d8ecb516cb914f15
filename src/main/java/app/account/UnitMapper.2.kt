package app.account

import app.account.list.AccountStep

object UnitMapper : (AccountStep) -> Unit {
    /**
     * Discards the step and returns Unit for every input.
     */
    override fun invoke(step: AccountStep) {
        // no-op
    }
}
