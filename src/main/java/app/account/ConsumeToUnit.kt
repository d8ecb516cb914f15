/*
 * Accepts any Unit result, success or error, and does nothing.
 */
package app.account

import app.model.Result

private object ConsumeToUnit : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
    }

}
