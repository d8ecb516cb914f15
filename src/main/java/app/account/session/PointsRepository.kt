/*
 * Exposes a member's points and household data as Rx streams built from the stored member, the
 * access token stream and remote calls. sessionObservable is the shared root for householdPoints,
 * pointsUpdates, observeMemberPoints and getPoints, so its duplicate suppression applies to each
 * of them. Methods that need auth first get a token through fetchTokenOrFallback with the "Bearer
 * " prefix, then pass it to a helper function together with a member id. getPoints pairs the token
 * with each member emission and fetches household points only when a member is present, emitting
 * None otherwise.
 */
package app.account.session

import app.di5.ActivityTracker
import app.di5.Option as Optional
import errors.ErrorReturnMapper
import app.model.Result
import app.points.PointsStore
import app.session.DefaultBearerPrefixer
import app.session.FirstTokenExtractor
import app.session.SessionManager
import account.menu.PcoMember
import account.menu.PcoUserProfile
import api.ApiClient
import prompts.ExtendedSession
import app.mapping.presentValues
import androidx.appcompat.widget.k_2
import app.account.IsPresentCheck
import common.RetryHandler
import com.allelin.shoppersdrugmart.app.network.models.PcoOffer
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointsRepository @Inject constructor(
    val remoteService: ApiClient,
    val session: PointsStore,
    val dispatcher: ActivityTracker,
    val context: ActivityTracker,
    val memberIdSource: ActivityTracker,
    val cacheRepository: SchedulerProvider,
    val authProvider: SessionManager,
    val config: RetryHandler
) {

    /**
     * When the member becomes absent, switchMap disposes the inner household stream and emits one
     * None, so the earlier household stream stops feeding points downstream.
     */
    val householdPoints: Observable<Optional<HouseholdPoints>> = sessionObservable()
        .switchMap { optionalMember: Optional<PcoMember> ->
            val member = optionalMember.getOrNull()
            if (member != null) {
                session.householdObservable
                    .switchMap(PointsFallbackMapper(this))
            } else {
                Observable.just<Optional<HouseholdPoints>>(Optional.None)
            }
        }

    /**
     * Each token emission is reduced to its pcid, and distinctUntilChanged drops repeats: two
     * sessions in a row with the same pcid yield a single emission.
     */
    val pointsState = authProvider.accessTokenStream

        .map(MemberIdSelector)
        .distinctUntilChanged()

    /**
     * Only present members pass. switchMapSingle discards a pending profile fetch when a newer
     * member arrives, so the name emitted comes from the latest member.
     */
    val pointsUpdates = sessionObservable()
        .presentValues()
        .map(HouseholdIdMapper)
        .switchMapSingle { fetchMemberHousehold(it) }
        .map(HouseholdNameMapper)

    /**
     * retryWhen sees errors first, and only errors that get past it become a fallback value
     * through ErrorReturnMapper(1), before the result is mapped to a member.
     */
    fun fetchMemberPoints(memberId: String): Single<Result<PcoMember>> {
        return authProvider.fetchTokenOrFallback("Bearer ")
            .flatMap(TokenLookupFunction(this, memberId))
            .retryWhen(ResultMapperLambda(this))
            .onErrorReturn(ErrorReturnMapper(1))
            .flatMap(PcoMemberSingleMapper(this))
    }

    /**
     * Follows the deduplicated member stream and emits whether each value is present.
     */
    fun observeMemberPoints(): Observable<Boolean> = sessionObservable().map(IsPresentCheck)

    /**
     * Equal consecutive members are suppressed, so the downstream switchMaps do not restart
     * needlessly. With no member kept, the signed-in session's member is looked up (PcoMemberSaver).
     */
    @Suppress("UNCHECKED_CAST")
    fun sessionObservable(): Observable<Optional<PcoMember>> = session.pointsObservable.distinctUntilChanged()
        .switchMap { PcoMemberSaver(this)(it) as Observable<Optional<PcoMember>> }

    fun fetchPointsForMembers(
        memberId: String,
        belongsTo: List<String>
    ): Single<Optional<List<PcoOffer>>> {
        // Takes the first stored token and adds the bearer prefix. If the DAO stream completes
        // with no items, defaultIfEmpty supplies an empty string so firstOrError does not fail;
        // the result then goes to MemberTokenMapper with memberId and belongsTo.
        return authProvider.database.securityQuestionDao()
            .observeAll()
            .map(FirstTokenExtractor)
            .map(DefaultBearerPrefixer())
            .defaultIfEmpty("")
            .firstOrError()
            .flatMap(MemberTokenMapper(this, memberId, belongsTo))
    }

    /**
     * flatMap is used rather than switchMap, so a household request already in flight still
     * completes after a newer member arrives.
     */
    fun getPoints(): Observable<Optional<HouseholdPoints>> {
        val ac = authProvider
        return ac.fetchTokenOrFallback("Bearer ")
            // Pairs the auth token with every emitted member
            .flatMapObservable { authToken: String ->
                sessionObservable()
                    .map(OptionalValueMapper(authToken))
            }
            .flatMap { optionalPair: Optional<*> ->
                if (optionalPair.getOrNull() == null) {
                    // A missing member yields None and no request is made.
                    Observable.just<Optional<HouseholdPoints>>(Optional.None)
                } else {
                    // The value is read only after the null check above.
                    val pair = optionalPair.getOrThrow() as Pair<*, *>
                    // The casts expect the token first and the member second; any other pair
                    // layout throws ClassCastException.
                    val householdId = (pair.second as PcoMember).householdId.toString()
                    val token = pair.first as String

                    // doOnSuccess passes the mapped response to HouseholdPointsSaver before
                    // downstream subscribers receive it.
                    k_2.A(
                        memberIdSource.track(remoteService.getHouseholdPoints(householdId, token)),
                        cacheRepository
                    )
                        .map(HouseholdPointsResponseMapper)
                        .doOnSuccess(HouseholdPointsSaver(this))
                        .toObservable()
                }
            }
    }

    /**
     * Gets a token, then hands it to MemberIdTokenFunction together with the member id.
     */
    fun fetchMemberHousehold(memberId: String): Single<Optional<PcoUserProfile>> =
        authProvider.fetchTokenOrFallback("Bearer ")
            .flatMap(MemberIdTokenFunction(this, memberId))

    private object MemberIdSelector : (Optional<ExtendedSession>) -> String {
        override fun invoke(optionalSession: Optional<ExtendedSession>): String {
            val extendedSession = optionalSession.getOrNull()
            val pcid = extendedSession?.pcid
            // A missing session and a session without a pcid both give the same empty string, so
            // distinctUntilChanged treats them as one value.
            return pcid ?: ""
        }
    }

    private object HouseholdIdMapper : (PcoMember) -> String {
        override fun invoke(member: PcoMember): String {
            // Returns the member's id as text, which pointsUpdates passes to fetchMemberHousehold
            // as memberId.
            return member.id.toString()
        }
    }

    private object HouseholdNameMapper : (Optional<PcoUserProfile>) -> String {
        override fun invoke(optionalProfile: Optional<PcoUserProfile>): String {
            val profile = optionalProfile.getOrNull()
            val preferredName = profile?.preferredName
            // An absent profile or preferred name becomes an empty string, so each completed fetch
            // still emits a value.
            return preferredName ?: ""
        }
    }
}
