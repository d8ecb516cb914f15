package app.account.session

import android.util.Base64
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.AddGiftCardRequest
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import com.allelin.shoppersdrugmart.shop.model.network.PublicKeyResponse
import io.reactivex.Single
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import okhttp3.ResponseBody

/**
 * Applies a gift card to the cart as a payment: the PIN goes out encrypted with the server's key
 * (an X.509 RSA key in Base64) and names the key's version.
 */
class GiftCardRequestBuilder(
    private val pin: String,
    private val repository: CartRepository,
    private val cardNumber: String,
) : (Triple<String, CartResponse?, PublicKeyResponse>) -> Single<ApiResponse<ResponseBody, CartErrorResponse>> {

    override fun invoke(input: Triple<String, CartResponse?, PublicKeyResponse>): Single<ApiResponse<ResponseBody, CartErrorResponse>> {
        val (token, _, key) = input
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(key.key, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, publicKey) }
        val encryptedPin = Base64.encodeToString(cipher.doFinal(pin.toByteArray()), Base64.NO_WRAP)
        return repository.remote.api.addGiftCardPayment(
            token,
            CartRepository.determineCartId(token),
            repository.getCartIdStr(token),
            AddGiftCardRequest(PAYMENT_METHOD_TYPE, cardNumber, encryptedPin, key.version)
        )
    }

    companion object {
        const val PAYMENT_METHOD_TYPE = "GIFT_CARD"
    }
}
