/*
 * Accepts an account step and discards it with no effect.
 */
package app.account

import app.account.list.AccountStep

internal object AccountTermsConsumer : (AccountStep) -> Unit {
    override fun invoke(step: AccountStep) {
        // No-op
    }
}
