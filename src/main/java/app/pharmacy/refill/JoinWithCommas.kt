/*
 * Joins strings with a comma and a space, so ["a", "b"] gives "a, b".
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda

object JoinWithCommas : Lambda<String>(1), (List<String>) -> String {
    override fun invoke(it: List<String>): String {
        return it.joinToString(", ")
    }
}
