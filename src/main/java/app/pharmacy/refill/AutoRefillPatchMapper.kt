/*
 * Turns an auto-refill flag into a replace operation on the /auto_refill path, paired with the key
 * given at construction.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation

class AutoRefillPatchMapper(val key: String) :
        (Boolean) -> Pair<String, PatchOperation.Replace> {
    override fun invoke(autoRefillValue: Boolean) =
            key to PatchOperation.Replace(
                    value = autoRefillValue,
                    path = "/auto_refill"
            )
}
