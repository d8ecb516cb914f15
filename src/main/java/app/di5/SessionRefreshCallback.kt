/*
 * Used as an Rx map step: ignores its Unit input and clears the stored session through the
 * manager's session repository.
 */
package app.di5


class SessionRefreshCallback(val manager: SessionRefreshManager) : Function1<Unit, Unit> {
    override fun invoke(result: Unit) {
        manager.pcidRepository.clearSession()
    }
}
