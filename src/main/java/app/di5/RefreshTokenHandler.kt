package app.di5

import app.account.session.CallbackAdapter
import app.account.session.DelegatingCallback

internal class RefreshTokenHandler(
    private val owner: SessionRefreshManager,
) : (String) -> Any? {

    /**
     * The provider's result becomes an Observable so the saveAuthStep callback from the owner can
     * be chained after it.
     */
    override fun invoke(refreshToken: String): Any? {
        return (owner.authorizationProvider
                .invoke(refreshToken)
                .toObservable()).map(
            DelegatingCallback(AuthorizationMapper.instance, 20)
        )
            .w(CallbackAdapter(saveAuthStep(owner), 23))
    }
}
