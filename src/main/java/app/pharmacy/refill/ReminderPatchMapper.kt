/*
 * Turns a reminder toggle into a patch keyed by store.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation

internal class ReminderPatchMapper(private val storeId: String) : (Boolean) -> Pair<String, PatchOperation.Replace> {

    /**
     * For example, true gives (storeId, Replace(value = true, path = "/reminder")).
     */
    override operator fun invoke(it: Boolean) = storeId to PatchOperation.Replace(value = it, path = "/reminder")
}
