/*
 * Suspend function that takes a CoroutineScope, ignores it and resets the view model's sduiCache.
 */
package app.activityresult

import kotlinx.coroutines.CoroutineScope

internal class AccountMfdDialogSuspendAction(val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      this.viewModel.sduiCache.reset()
   }
}
