/*
 * Passes isBFCMDown through unchanged and sets the view model's isFirstLoad to true only when the
 * flag is false.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda

internal class BfcmDownFlagSetter(val viewModel: AccountViewModel) : Lambda<Boolean>(1), Function1<Boolean, Boolean> {
   override fun invoke(isBFCMDown: Boolean): Boolean {
      if (!isBFCMDown) {
         viewModel.isFirstLoad = true
      }
      return isBFCMDown
   }
}
