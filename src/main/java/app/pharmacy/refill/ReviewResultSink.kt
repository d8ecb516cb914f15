/*
 * Accepts any SptResult and does nothing with it, returning Unit.
 */
package app.pharmacy.refill

import results.SptResult

internal object ReviewResultSink : (SptResult) -> Unit {
    override fun invoke(it: SptResult) = Unit
}
