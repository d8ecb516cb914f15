/*
 * Runs a PKCE authorization code login. init builds a Base64 JSON state and a nonce, and
 * buildAuthorizeUrl turns them and a SHA-256 code challenge into the authorize URL. handleCode
 * then checks the returned state and starts two concurrent requests: one fetches the JWK set, the
 * other exchanges the code using the matching verifier. Each callback stores its result in a field
 * and calls finishAuthorization, which does nothing until both fields are set; it then verifies
 * the ID token against the nonce and either publishes success or passes the refresh token on to
 * RefreshCallback. Every failure is published on callback as a FailedToLoginResult.
 */
package sso.login

import android.net.Uri
import android.util.Base64
import app.ui2.UiHelper
import auth.LoginEventStream
import ca.allelin.pcid.sso.model.PcidAuthorization
import ca.allelin.pcid.sso.model.PcidToken
import oauth.JwtParseException
import model.LastOperation
import oauth.RefreshCallback
import oauth.RefreshTokenRequest
import login.result.AuthListener
import login.result.FailedToLoginResult
import login.result.LoginSuccessResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sso.api.PcidApi
import sso.api.PcidApiFactory
import org.json.JSONObject
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID

/**
 * This class should be used for authorization code flow with PCID.
 */
abstract class AuthorizationSession(
        internal val configuration: PcidLoginConfiguration,
        loginEventStream: LoginEventStream,
        private val useConfiguredRedirect: Boolean = false
) {

    /**
     * The constructor's stream, typed as AuthListener; every success and failure of this session
     * is published on it.
     */
    internal val callback: AuthListener = loginEventStream

    internal val tokenCache = IdTokenVerifier()

    private var authorization: PcidAuthorization? = null

    /**
     * Holds the JWK set response body; whichever of this and authorization is set second lets
     * finishAuthorization get past its null checks.
     */
    private var userInfo: Map<String, Any>? = null

    private val api: PcidApi =
            PcidApiFactory.create3(
                    configuration.baseUrl, configuration.relyingParty, configuration.environment.toString()
            )

    /**
     * Empty until init replaces it; handleCode rejects any returned state that is not exactly
     * equal to this value.
     */
    internal var state: String = ""

    /**
     * Assigned only in init; buildAuthorizeUrl sends it as the nonce parameter, and
     * finishAuthorization hands it to tokenCache.verify.
     */
    internal var nonce: String
    /**
     * Starts from the configuration, is replaced by any non-null intent given to handleCode, and
     * is copied into the success results.
     */
    internal var intent: LastOperation = configuration.pcidIntent

    private val defaultRedirectUri = "https://www.auth.example/login/appredirect/"

    private val authorizePath = "oauth2/v1/authorize"

    // PKCE S256 challenge derived from the code verifier
    private val codeChallenge: String by lazy {
        // Hashes the verifier's ASCII bytes with SHA-256 and encodes the 32-byte digest URL-safe
        // without padding, giving 43 characters; reading codeVerifier here creates it once, so the
        // challenge and the value sent in exchangeCode stay paired.
        var challenge = ""
        try {
            val bytes = codeVerifier.toByteArray(Charset.forName("US-ASCII"))
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(bytes, 0, bytes.size)
            challenge = Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_PADDING)
        } catch (e: Exception) {
            // the challenge stays empty
        }
        challenge
    }

    private val codeVerifier: String by lazy {
        NonceGenerator()
    }

    init {
        val csrf = UUID.randomUUID().toString()
        // As an expression with no else branch, this when must cover every LastOperation value, so
        // any new value needs its own branch here.
        val intentStr = when (intent) {
            LastOperation.LOGIN -> "login"
            LastOperation.REGISTER -> "register"
        }
        val queryParams =  mapOf(
                "csrf" to csrf,
                "relyingParty" to configuration.relyingParty,
                "intent" to intentStr,
                "language" to configuration.language.value,
                "keepMeSignedIn" to configuration.keepMeSignedIn,
                "showIsThisYouPrompt" to configuration.showIsThisYouPrompt,
                "clientId" to configuration.clientId)
        val json = JSONObject(queryParams).toString()
        // Newlines are stripped from the encoded JSON so state is a single line, sent as the state
        // query parameter and compared exactly in handleCode.
        state = UiHelper.encodeBase64(json.toByteArray()).replace("\n", "")
        nonce = NonceGenerator()
    }

    /*
     * Exchanges the authorization code for tokens and fetches the JWK set.
     */
    fun handleCode(code: String, state: String, intent: LastOperation?) {
        // Both results are cleared so finishAuthorization waits for the two responses started
        // below rather than reusing earlier ones.
        userInfo = null
        authorization = null

        // Adopt the intent passed in, when there is one.
        intent?.let {
            this.intent = intent
        }

        // A mismatch publishes STATE_IS_DIFFERENT and returns before any request is made; the
        // stored intent has already been updated by then.
        if (state != this.state) {
            callback.publishEvent(FailedToLoginResult(this, LoginFailureReason.STATE_IS_DIFFERENT, null))
            return
        }

        // This call and the exchange below run concurrently and may finish in either order; each
        // stores its result and calls finishAuthorization.
        api.fetchJwks().enqueue(object : Callback<Map<String, Any>> {

            override fun onFailure(
                    call: Call<Map<String, Any>>,
                    throwable: Throwable
            ) {
                callback.publishEvent(FailedToLoginResult(this@AuthorizationSession, LoginFailureReason.MALFORMED_JWK_SET, throwable.message))
            }

            override fun onResponse(
                    call: Call<Map<String, Any>>,
                    response: Response<Map<String, Any>>
            ) {
                // A response with no body, such as a non-success status, is reported with its
                // status code, for example "HTTP 500".
                response.body()?.let {
                    userInfo = it
                    this@AuthorizationSession.finishAuthorization(authorization, userInfo)
                } ?: callback.publishEvent(FailedToLoginResult(this@AuthorizationSession, LoginFailureReason.MALFORMED_JWK_SET, "HTTP " + response.code()))
            }
        })

        // The verifier sent here is the one behind codeChallenge, letting the server match this
        // code to the authorize request.
        api.exchangeCode(
                code = code,
                clientId = configuration.clientId,
                clientSecret = configuration.clientSecret,
                grantType = "authorization_code",
                codeVerifier = codeVerifier
        ).enqueue(object : Callback<PcidToken> {

            override fun onFailure(
                    call: Call<PcidToken>,
                    throwable: Throwable
            ) {
                callback.publishEvent(FailedToLoginResult(this@AuthorizationSession, LoginFailureReason.MALFORMED_TOKEN_RESPONSE, throwable.message))
            }

            override fun onResponse(call: Call<PcidToken>, response: Response<PcidToken>) {

                response.body()?.let {
                    authorization = PcidAuthorization(
                            type = it.token_type,
                            accessToken = it.access_token,
                            idToken = it.id_token,
                            refreshToken = it.refresh_token
                    )
                    this@AuthorizationSession.finishAuthorization(authorization, userInfo)
                } ?: callback.publishEvent(FailedToLoginResult(this@AuthorizationSession, LoginFailureReason.MALFORMED_TOKEN_RESPONSE, "HTTP " + response.code()))
            }
        })
    }

    /**
     * Builds the authorization endpoint URL with the supplied scopes and URL-decodes it.
     *
     * @param scopes the scopes requested in addition to openid.
     * @return the decoded URL.
     */
    fun buildAuthorizeUrl(scopes: String): String {

        // offline_access is only requested when the configuration asks for it.

        val addedOfflineAccess = if (configuration.addOfflineAccessToScopes == true) {
        "openid $scopes offline_access"
    } else {
        "openid $scopes"
    }

        // Scope always starts with openid: for scopes "profile email" it becomes "openid profile
        // email offline_access" when addOfflineAccessToScopes is true, and "openid profile email"
        // when it is false or null. As a HashMap, the query is iterated in hash order, not in the
        // order written.
        val query = hashMapOf(
                "client_id" to configuration.clientId,
                "response_type" to "code",
                "code_challenge_method" to "S256",
                "code_challenge" to codeChallenge,
                "state" to state,
                "scope" to addedOfflineAccess,
                "nonce" to nonce,
                "redirect_uri" to if (useConfiguredRedirect) configuration.redirectUri else defaultRedirectUri
        )
        val builder = Uri.parse(configuration.baseUrl).buildUpon()
        // appendPath treats authorizePath as one segment and percent-encodes its slashes.
        builder.appendPath(authorizePath)
        for(entry in query) {
            builder.appendQueryParameter(entry.key, entry.value)
        }
        // Decoding undoes every percent-escape the builder added, so the returned string holds raw
        // values, including the slashes of authorizePath and any spaces in scope.
        return URLDecoder.decode(builder.build().toString(), "UTF-8")
    }

    companion object {

        private fun AuthorizationSession.finishAuthorization(
                authorization: PcidAuthorization?,
                userInfo: Map<String, Any>?
        ) {

            // Returns unless both the token response and the JWK map are present, so only the
            // later of the two callbacks gets past these checks.
            authorization ?: return
            userInfo ?: return

            val configuration = configuration

            try {
                // A token response without an ID token is turned into an exception, so the catch
                // below reports it as MALFORMED_JWK_SET.
                if (authorization.idToken == null) {
                    throw Exception("MALFORMED_JWK_SET")
                } else {
                    tokenCache.verify(
                            authorization,
                            nonce,
                            configuration.clientId,
                            configuration.audience,
                            userInfo
                    ).let { tokens ->
                        val refreshHandler = RefreshResultHandler(this, tokens)
                        with(configuration) {
                            // With a refresh token, a further fetchJwks call is enqueued whose
                            // result goes to a RefreshCallback holding refreshHandler, the refresh
                            // request and the token; this.audience and the other fields come from
                            // configuration via with.
                            if (tokens.refreshToken != null) {
                                api.fetchJwks().enqueue(
                                        RefreshCallback(
                                                refreshHandler,
                                                RefreshTokenRequest(
                                                        issuer = this.audience,
                                                        clientId = this.clientId,
                                                        clientSecret = this.clientSecret,
                                                        api = api
                                                ),
                                                tokens.refreshToken
                                        )
                                )
                            } else {
                                // Without a refresh token, success is published at once with a
                                // null refresh token and the current intent.
                                callback.publishSuccess(
                                        LoginSuccessResult(
                                                this@finishAuthorization,
                                                tokens.accessToken,
                                                tokens.idToken,
                                                null,
                                                tokens.type,
                                                tokens.email,
                                                tokens.pcid,
                                                tokens.mfaEnabled,
                                                intent
                                        )
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // JWT parse errors report their detail; any other exception reports its message,
                // or toString when the message is null; both use MALFORMED_JWK_SET.
                when (e) {
                    is JwtParseException -> callback.publishEvent(
                            FailedToLoginResult(
                                    this@finishAuthorization,
                                    LoginFailureReason.MALFORMED_JWK_SET,
                                    "PcidJwtClaims.ParseException: " + e.detail
                            )
                    )
                    else ->
                        callback.publishEvent(
                                FailedToLoginResult(
                                        this@finishAuthorization,
                                        LoginFailureReason.MALFORMED_JWK_SET,
                                        e.message ?: e.toString())
                        )
                }
            }
        }
    }
}
