/*
 * Reads a UserProfile's isMfaActive and treats null as false, so the result is true only when the
 * flag is set to true.
 */
package app.activityresult

import app.model.UserProfile
import kotlin.jvm.internal.Lambda

internal object NullableFlagReader : Lambda<Boolean>(1), Function1<UserProfile, Boolean> {
   override fun invoke(it: UserProfile): Boolean {
      val isMfaActive: Boolean? = it.isMfaActive
      return if (isMfaActive != null) isMfaActive else false
   }
}
