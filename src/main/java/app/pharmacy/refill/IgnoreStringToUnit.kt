/*
 * Discards whatever string it receives and returns Unit without using it.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda

object IgnoreStringToUnit : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {}
}
