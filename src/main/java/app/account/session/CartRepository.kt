package app.account.session

import api.CartService
import app.interop.createUnsafeLazy
import app.preferences.PreferenceStore
import app.network.ApiResponse
import app.session.SessionManager
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import com.allelin.shoppersdrugmart.shop.model.network.PublicKeyResponse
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
    private val prefs: SessionManager
) {

    /**
     * OAuth token, requested with an empty fallback.
     *
     * @see SessionManager.fetchTokenOrFallback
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

    /** The token that the cart calls go out with; a signed-in shopper's cart is "current". */
    fun getCartId(): Single<String> = oAuthToken

    /** The schedulers of the cart calls. */
    val scheduler: SchedulerProvider get() = cartStore

    /** The current cart as the server sends it; a refused call fails the single. */
    val currentCartSingle: Single<CartResponse> by createUnsafeLazy {
        oAuthToken.flatMap { token -> remote.getCurrentCart(determineCartId(token), getCartIdStr(token), token, false) }
            .map { (it as ApiResponse.Success<CartResponse>).data }
    }

    /** The key that a gift card's PIN is encrypted with. */
    val encryptionKeySingle: Single<PublicKeyResponse> get() = publicKey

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
