/*
 * Returns a handler that accepts any Result and does nothing with it.
 */
package app.pharmacy.refill

import app.model.Result

fun UnitResultHandler() = { result: Result<*> -> Unit }
