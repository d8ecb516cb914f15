package app.account.session

import api.CartService
import app.interop.createUnsafeLazy
import app.preferences.PreferenceStore
import app.session.SessionManager2
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider

import io.reactivex.Single

/**
 * Cart data access layer.
 *
 * Works with [CartService] and [PreferenceStore] to provide cart data.
 **/
class CartRepository(
    val remote: CartService,
    private val localStore: PreferenceStore,
    val cartStore: SchedulerProvider,
    private val prefs: SessionManager2
) {

    /**
     * OAuth token, requested with an empty fallback.
     *
     * @see SessionManager2.fetchTokenOrFallback
     **/
    val oAuthToken: Single<String> by createUnsafeLazy { prefs.fetchTokenOrFallback("") }

    /**
     * Cart loaded for the current token.
     **/
    val cart by createUnsafeLazy { oAuthToken.flatMap(OAuthTokenMapper(this)) }

    /**
     * Public key response loaded for the current token.
     **/
    val publicKey by createUnsafeLazy { oAuthToken.flatMap(PublicKeyFetcher(this)).map(PublicKeyExtractor) }

    /**
     * "current" when a token is present, otherwise the stored cart id or an empty string.
     **/
    fun getCartIdStr(token: String): String =
        if (token.isNotEmpty()) "current" else localStore.sharedPreferences.getString("currentCartId", null).orEmpty()

    /**
     * Shares its rule with getCartIdStr: only the empty string means no token, so "current" always
     * pairs with "current".
     */
    companion object {
        // A whitespace-only token counts as present because isNotEmpty does not trim.
        @JvmStatic
        fun determineCartId(token: String): String =
            if (token.isNotEmpty()) "current" else "anonymous"
    }
}
