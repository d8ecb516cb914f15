/*
 * Suspending AccountMenuViewModel extension that only resets its account repository.
 */
package app.account

internal suspend fun AccountMenuViewModel.signedOutCoroutine() {
  accountRepository.reset()
}
