/*
 * Wraps the Boolean as a Replace patch operation on the /receiveMarketingEmail path.
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation

object MarketingEmailPatch : (Boolean) -> PatchOperation.Replace {
    override fun invoke(it: Boolean): PatchOperation.Replace =
        PatchOperation.Replace(value = it, path = "/receiveMarketingEmail")
}
