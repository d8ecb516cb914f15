/*
 * Ignores its Unit input and reports whether accountRepository's currentSession is non-null.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda

internal class HasCachedValueCheck(val viewModel: AccountViewModel) : Lambda<Boolean>(1), Function1<Unit, Boolean> {
   override fun invoke(it: Unit): Boolean {
      return viewModel.accountRepository.currentSession != null
   }
}
