/*
 * Builds one stream of analytics tracking states from the session, access-token, points and
 * user-preference streams. Each source is mapped to its own state type, cast to TrackingState, and
 * all of them are merged. The refresh-token values feed both the PC id state and the per-item
 * states.
 */
package app.activityresult

import app.mapping.presentValues
import app.pharmacy.IgnoreErrorToDefault
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStatePCId
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStatePCOWalletId
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStateRegistrationStatus
import io.reactivex.Observable

class UpdateStreamSupplier(val viewModel: AccountViewModel) : () -> Observable<TrackingState> {
    override fun invoke(): Observable<TrackingState> {
        // share() lets the two mappings below use a single upstream subscription to the
        // refresh-token stream.
        val branchSession = viewModel.sessionManager.refreshTokenStream.presentValues().share()

        //Session information
        val sessionMapper = branchSession.map(
                AnalyticsSessionIdMapper(AnalyticsStatePCId))
                .cast(TrackingState::class.java)
        val items = branchSession.flatMapIterable(ItemsMapper)
                .cast(TrackingState::class.java)
        // The auth method is fetched again whenever the access token's row changes, so it follows
        // session changes.
        val authMethod = (viewModel.sessionManager.accessTokenStream.switchMapSingle(
                        SessionCombiner(viewModel))).map(
                AuthMethodMapper(1)).cast(TrackingState::class.java)

        //Wallet information
        val storeId = viewModel.pointsRepository.sessionObservable().presentValues().map(
                AnalyticsWalletIdMapper(AnalyticsStatePCOWalletId))
                .cast(TrackingState::class.java)

        // An error from the user-preference items is replaced by the value from
        // IgnoreErrorToDefault. After that this branch completes instead of failing the merged
        // stream.
        val registrationStatus = (viewModel.userPreferences.session.items.hide().onErrorReturn {
                        IgnoreErrorToDefault(it) as app.di5.Option<account.menu.DrxUser> }.presentValues()).map(
                RegistrationStatusMapper(AnalyticsStateRegistrationStatus))
                .cast(TrackingState::class.java)
        // merge emits states in the order they arrive, and an error from any of the other sources
        // ends the whole stream.
        return Observable.merge(arrayOf(sessionMapper, items, authMethod, storeId, registrationStatus).toList())
    }
}
