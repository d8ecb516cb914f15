/*
 * Suspending extension on the logout view model that resets its user repository.
 */
package app.ssologout

suspend fun SSOLogoutViewModel.removeSSOSessionCoroutine() {
    this.userRepository.reset()
}
