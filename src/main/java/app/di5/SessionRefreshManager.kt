/*
 * Turns a stream of errors into a stream of Unit signals, handling at most two errors. An
 * unauthorized first error runs a refresh chain built from the stored refresh token, and an
 * unauthorized second error clears the stored session. Any other error at either point is passed
 * on as a failure. The token comes from the database as the first stored session's refresh token.
 */
package app.di5

import app.threeds.UnauthorizedException
import ca.allelin.pcid.sso.model.PcidAuthorization
import app.session.SessionManager
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import prompts.ExtendedSession

class SessionRefreshManager(
    val database: SdmDatabase,
    val pcidRepository: SessionManager,
    val authorizationProvider: (String) -> Observable<PcidAuthorization>
) {

    /**
     * Emits the first stored session's refresh token, or "" when the list is empty, each time the
     * observed list emits.
     */
    val tokenStream: Observable<String> = database.securityQuestionDao()
        .observeAll()
        .map(FirstItemValueExtractor)


    fun handleRefreshErrors(errorStream: Flowable<Throwable>): Flowable<Unit> {
        // RxJava's default buffer size, used below as both the concurrency limit and the prefetch
        // of each flatMap.
        val bufferSize: Int = Flowable.bufferSize()
        // share() lets both branches use one upstream subscription, so the first error reaches the
        // refresh branch and the second the clearing branch.
        val source: Flowable<Throwable> = errorStream.share()

        // Challenge errors trigger a token refresh; any other error is re-emitted
        val attemptRefresh = source.take(1L).flatMap({ throwable ->
            when (throwable) {
                is UnauthorizedException -> {
                    // first("") reads the current token once, yielding "" if the stream completes
                    // without emitting.
                    tokenStream
                        .first("")
                        .flatMapObservable(RefreshTokenHandler(this))
                        .subscribeOn(Schedulers.io())
                        .flatMapSingle(LoadProfileHandler(this))
                        .doOnNext(SaveItemHandler(this))
                        .map(IgnoreResultHandler.instance)
                        .onErrorReturn(ErrorIgnoreHandler.instance)
                        .toFlowable(BackpressureStrategy.LATEST)
                }
                else -> Flowable.error<Unit>(throwable)
            }
        }, false, bufferSize, bufferSize)

        // A challenge error after the refresh means that the refresh failed: it clears the stored
        // session; any other error is re-emitted
        val removeSessionIfRefreshFails = source.skip(1L).take(1L).flatMap({ throwable ->
            when (throwable) {
                is UnauthorizedException -> {
                    Flowable.just(Unit)
                        .subscribeOn(Schedulers.io())
                        .map(SessionRefreshCallback(this))
                }
                else -> Flowable.error<Unit>(throwable)
            }
        }, false, bufferSize, bufferSize)

        // Each branch takes just one error, the first and the second respectively; later errors
        // reach neither, and a non-unauthorized error terminates the merge.
        return Flowable.merge(attemptRefresh, removeSessionIfRefreshFails)
    }

    /**
     * Maps the session list to the first entry's refresh token; an empty list or a null token
     * gives "".
     */
    object FirstItemValueExtractor : Function1<List<ExtendedSession>, String> {
        override fun invoke(sessions: List<ExtendedSession>): String {
            val firstSession = sessions.firstOrNull()
            return firstSession?.refreshToken ?: ""
        }
    }
}
