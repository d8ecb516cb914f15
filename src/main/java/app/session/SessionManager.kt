package app.session

import android.webkit.CookieManager
import androidx.appcompat.widget.k_2
import api.AuthHeaders
import api.PcidProfileRepository
import api.PcidTokenRepository
import app.model.Result
import app.model.UserProfile
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import app.di5.EventRelay
import app.preferences.PreferenceStore
import app.rx.applySchedulers
import app.mapping.toOptional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import common.ServerResponse
import app.network.ApiResponse
import oauth.OAuthTokenResponse
import prompts.ExtendedSession
import auth.AuthLanguage
import auth.TokenProvider
import app.points.PointsStore
import app.state2.ViewState
import app.useragent.UserAgentProvider

/**
 * Holds the stored session tokens and exposes them as header strings, change streams and one-shot
 * snapshots. clearSession wipes the stored session state.
 */
class SessionManager(
    val database: SdmDatabase,
    val tokenService: PcidTokenRepository,
    val profileService: PcidProfileRepository,
    val cookieManager: CookieManager?,
    val tokenRepository: SchedulerProvider,
    val sessionRepository: AppRepository,
    val sessionSubjects: PointsStore,
    val profileSubjects: ViewState,
    configProvider: PreferenceStore,
    val onSessionChanged: (Throwable) -> Unit,
    analytics: UserAgentProvider,
    accountRepository: RepositoryObservables,
) : TokenProvider {
    /**
     * Only an exact fr-CA default locale selects French. Any other locale, including fr-FR or
     * plain fr, falls back to English.
     */
    val language: AuthLanguage =
        if (Locale.getDefault() == Locale.CANADA_FRENCH) AuthLanguage.FRENCH else AuthLanguage.ENGLISH
    val tokenSubject: EventRelay<Unit> = EventRelay<Unit>()
    val tokenObservable = tokenSubject.relay.share()
    /**
     * Both emit an Option of the first stored row, so an empty table emits None rather than
     * nothing.
     */
    val accessTokenStream = database.securityQuestionDao().observeAll().map(FirstItemWrapperB)
    val refreshTokenStream = database.sessionDao().observeAll().map(FirstItemWrapper)

    companion object {
        @JvmStatic
        fun getBearerHeader(sm: SessionManager): String {
            // Returns "" when no row is stored or its access token is empty, so callers never get
            // a bare "Bearer " header.
            val session = sm.database.securityQuestionDao().getAll().firstOrNull() ?: return ""
            val token = session.accessToken
            return if (token.isEmpty()) "" else "Bearer $token"
        }

        @JvmStatic
        fun observeTokenString(sm: SessionManager): Observable<String> {
            // Re-emits on every change to the session table. An empty table or empty token maps to
            // "".
            return sm.database
                .sessionDao()
                .observeAll()
                .map(FirstCodeExtractorC)
                .map(BearerPrefixerC(""))
        }

        @JvmStatic
        fun observeBearerToken(sm: SessionManager): Observable<Pair<String, String>> {
            // For example, "abc" is emitted as "Bearer abc", and an empty table as "".
            val accessTokenObservable = sm.database
                .sessionDao()
                .observeAll()
                .map(FirstCodeExtractor)
                .map(BearerPrefixer(""))
            val securityQuestionTokenObservable = sm.database
                .dismissedContentfulDao()
                .observeAll()
                .map(FirstIdExtractor)
            // Emits a new pair whenever either table changes, but only after both have emitted
            // once. The second element is "" when no security question token is stored.
            return Observables.combineLatest(
                accessTokenObservable,
                securityQuestionTokenObservable
            )
        }

        @JvmStatic
        fun singleBearerToken(sm: SessionManager): Single<Pair<String, String>> {
            // Takes only the current first emission of each table and then completes, for example
            // ("Bearer abc", "") when no security question token is stored.
            return Singles
                .zip(
                    sm.database
                        .sessionDao()
                        .observeAll()
                        .firstOrError()
                        .map(FirstCodeExtractorB)
                        .map(BearerPrefixerB("")),
                    sm.database
                        .dismissedContentfulDao()
                        .observeAll()
                        .firstOrError()
                        .map(FirstIdExtractorB),
                )
        }
    }

    fun observeHasTokens(): Observable<Boolean> {
        // True while at least one row is stored in the table getBearerHeader reads, even if its
        // token is empty.
        return database
            .securityQuestionDao()
            .observeAll()
            .map(NonEmptyListFilter)
    }

    // -----------------------------------------------------------------------
    // Current token snapshot
    // -----------------------------------------------------------------------

    override fun getToken(fallback: String): Single<String> = fetchTokenOrFallback(fallback)

    override fun tokenUpdates(): Observable<String> = observeTokenString(this)

    fun fetchTokenOrFallback(fallbackToken: String): Single<String> {
        // The fallback is returned as given when the table or the token is empty. A non-empty
        // token gets the "Bearer " prefix.
        return database
            .securityQuestionDao()
            .getAllSingle()
            .subscribeOn(Schedulers.io())
            .map(FirstTokenExtractorB)
            .map(BearerPrefixerE(fallbackToken))
    }

    fun hasTokens(): Single<Boolean> =
        database
            .securityQuestionDao()
            .getAllSingle()
            .subscribeOn(Schedulers.io())
            .map(NonEmptyListFilterB)

    fun fetchUserProfile(
        accessToken: String,
        body: String,
    ): Single<Result<UserProfile>> {
        // accessToken must be passed without a prefix, since "Bearer " is added here.
        val response = profileService.api.getUserProfile("Bearer $accessToken", body)
        return k_2.A(response, tokenRepository)
            .applySchedulers()
            .map(UserProfileResultMapper)
    }

    /** Stores a new sign-in's session, in place of any earlier one. */
    fun storeSession(session: ExtendedSession) {
        database.securityQuestionDao().clear()
        database.securityQuestionDao().insert(session)
    }

    /** Drops the stored sessions without asking the server to revoke them. */
    fun silentlyUnauthorizeUser() {
        database.sessionDao().clear()
        database.securityQuestionDao().clear()
    }

    /** Trades the sign-in's [idToken] for the elevated token, asking for [scopes]. */
    fun requestOAuthToken(idToken: String, scopes: String): Single<ServerResponse<OAuthTokenResponse>> {
        val headers = mapOf(
            "Content-Type" to "application/x-www-form-urlencoded",
            "Authorization" to AuthHeaders.BASIC_AUTHORIZATION,
        )
        return tokenService.api.exchangeToken(
            headers, "urn:ietf:params:oauth:grant-type:token-exchange", idToken,
            "urn:ietf:params:oauth:token-type:id_token", scopes
        ).map { response ->
            when (response) {
                is ApiResponse.Success -> ServerResponse(OAuthTokenResponse(response.data.accessToken, response.data.refreshToken))
                is ApiResponse.Error -> ServerResponse(null, response.networkError)
                else -> ServerResponse<OAuthTokenResponse>(null)
            }
        }
    }

    fun clearSession() {
        // Asks the server to revoke the stored refresh token, if there is one
        val option = accessTokenStream.blockingFirst()
        val refreshToken = option.toNullable()?.refreshToken
        // A stored session without a refresh token skips revocation.
        if (refreshToken != null) {
            val headers = mapOf(
                "Content-Type" to "application/x-www-form-urlencoded",
                "Authorization" to AuthHeaders.BASIC_AUTHORIZATION,
            )
            tokenService.api.revokeToken(headers, refreshToken)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        }
        // A null callback means nothing is told when cookie removal finishes.
        cookieManager?.removeAllCookies(null)
        database.sessionDao().clear()
        database.securityQuestionDao().clear()
        // Pushing empty Options, rather than emitting nothing, moves subscribers to the signed-out
        // state instead of leaving stale values.
        sessionSubjects.pointsFlow.accept(null.toOptional())
        sessionSubjects.householdFlow.accept(null.toOptional())
        profileSubjects.items.accept(null.toOptional())
        profileSubjects.details.accept(null.toOptional())
        sessionRepository.clear()
    }
}
