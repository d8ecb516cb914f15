/*
 * Navigation arguments holding a required, non-null security question ID, rebuilt from a Bundle by
 * fromBundle.
 */
package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SecurityAnswerFragmentArgs(
  public val securityQuestionId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SecurityAnswerFragmentArgs {
      // Points the bundle at this class's class loader before any value is read.
      bundle.classLoader = SecurityAnswerFragmentArgs::class.java.classLoader
      val securityQuestionId : String?
      if (bundle.containsKey("securityQuestionId")) {
        securityQuestionId = bundle.getString("securityQuestionId")
        if (securityQuestionId == null) {
          throw IllegalArgumentException("Argument \"securityQuestionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securityQuestionId\" is missing and does not have an android:defaultValue")
      }
      return SecurityAnswerFragmentArgs(securityQuestionId)
    }
  }
}
