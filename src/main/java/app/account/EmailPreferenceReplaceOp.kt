/*
 * Builds a replace patch operation that carries the pair's Boolean for the email notification
 * preference path; the pair's second element is never read.
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation

object EmailPreferenceReplaceOp : (Pair<Boolean, *>) -> PatchOperation.Replace {
  override fun invoke(p1: Pair<Boolean, *>): PatchOperation.Replace {
    return PatchOperation.Replace(p1.first, "/emailNotificationPreference")
  }
}
