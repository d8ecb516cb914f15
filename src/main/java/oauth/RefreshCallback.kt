package oauth

import ca.allelin.pcid.sso.model.PcidAuthorization
import ca.allelin.pcid.sso.model.PcidToken
import network.AuthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Once the signing keys are fetched, trades [refreshToken] for fresh tokens and hands the outcome
 * to [onResult].
 */
class RefreshCallback(
    private val onResult: (AuthResponse) -> Unit,
    private val request: RefreshTokenRequest,
    private val refreshToken: String
) : Callback<Map<String, Any>> {

    override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
        if (!response.isSuccessful) {
            onResult(AuthResponse.Failure(IllegalStateException("${response.code()} : ${response.message()}")))
            return
        }
        request.api.refreshToken(request.clientId, request.clientSecret, "refresh_token", refreshToken, "")
            .enqueue(object : Callback<PcidToken> {
                override fun onResponse(call: Call<PcidToken>, response: Response<PcidToken>) {
                    val token = response.body()
                    onResult(
                        if (token == null) AuthResponse.Failure(IllegalStateException("${response.code()} : ${response.message()}"))
                        else AuthResponse.Success(PcidAuthorization(token.token_type, token.access_token, token.id_token, token.refresh_token))
                    )
                }

                override fun onFailure(call: Call<PcidToken>, t: Throwable) = onResult(AuthResponse.Failure(t))
            })
    }

    override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) = onResult(AuthResponse.Failure(t))
}
