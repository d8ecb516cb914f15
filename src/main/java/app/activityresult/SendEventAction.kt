/*
 * Ignores its Unit input and sends MenuEvent.Default through the view model's userPreferences.
 */
package app.activityresult

import account.menu.MenuEvent
import kotlin.jvm.internal.Lambda

internal class SendEventAction(val viewModel: AccountViewModel) : Lambda<Unit>(1), Function1<Unit, Unit> {
   override fun invoke(it: Unit) {
      viewModel.userPreferences.send(MenuEvent.Default)
   }
}
