/*
 * Throwable check that is true only for ServiceFailure.Error. Any other exception yields false.
 */
package app.pharmacy.refill

import pharmacy.model.ServiceFailure

private val ThrowableTypeCheck = { e: Throwable -> e is ServiceFailure.Error }
