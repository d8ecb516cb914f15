/*
 * Ignores its Unit input and calls deleteAll on the sessionDao of googlePayProvider's database.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda

internal class ClearSessionAction(val viewModel: AccountViewModel) : Lambda<Unit>(1), Function1<Unit, Unit> {
   override fun invoke(it: Unit) {
      viewModel.googlePayProvider.database.sessionDao().deleteAll();
   }
}
