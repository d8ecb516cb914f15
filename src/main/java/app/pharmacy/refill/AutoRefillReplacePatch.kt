/*
 * Wraps the second element of a pair in a replace patch on the /auto_refill path and keeps the
 * first element alongside it.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation

internal object AutoRefillReplacePatch : (Pair<Any, Any>) -> Pair<Any, PatchOperation.Replace> {
    override fun invoke(it: Pair<Any, Any>): Pair<Any, PatchOperation.Replace> {
        val replace = PatchOperation.Replace((it.second), "/auto_refill")
        val result = Pair((it.first), replace)
        return result
    }
}
