package app.activityresult

import app.adapters.RxLambdaBridge
import app.functions.ConvertingFunction
import app.functions.MappingFunction
import app.mapping.MapFunction
import app.mapping.presentValues
import app.pharmacy.IgnoreErrorToDefault
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStatePCId
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStatePCOWalletId
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStateRegistrationStatus
import io.reactivex.Observable

class UpdateStreamSupplier(val viewModel: AccountViewModel) : () -> Observable<*> {
    override fun invoke(): Observable<*> {
        // The session-id stream and the items stream below both build on this one source.
        val branchSession = viewModel.googlePayProvider.sessionUpdates.presentValues().share()

        //Session information
        val sessionMapper = branchSession.map(
                RxFunctionAdapter(AnalyticsSessionIdMapper(AnalyticsStatePCId), 0))
                .cast(TrackingState::class.java)
        // This uses RxLambdaAdapter with code 1, unlike the session mapper's RxFunctionAdapter
        // with code 0.
        val items = branchSession.flatMapIterable(RxLambdaAdapter(ItemsMapper, 1))
                .cast(TrackingState::class.java)
        // The auth method is fetched again whenever currentSession emits, so it follows session
        // changes.
        val authMethod = (viewModel.googlePayProvider.currentSession.switchMapSingle(
                        SwitchFunctionAdapter(SessionCombiner(viewModel), 0))).map(
                MapFunction(AuthMethodMapper())).cast(TrackingState::class.java)

        //Wallet information
        val storeId = viewModel.storeProvider.observePcoMember().presentValues().map(
                MappingFunction(AnalyticsWalletIdMapper(AnalyticsStatePCOWalletId), 2))
                .cast(TrackingState::class.java)

        // IgnoreErrorToDefault is applied before presentValues, so the relay's errors are handled
        // before any filtering.
        val registrationStatus = (viewModel.userPreferences.drxUserStore.relay.hide().onErrorReturn(
                        RxLambdaBridge(IgnoreErrorToDefault, 12)).presentValues()).map(
                ConvertingFunction(RegistrationStatusMapper(AnalyticsStateRegistrationStatus), 3))
                .cast(TrackingState::class.java)
        // The five streams are merged, so their events interleave in arrival order. An error from
        // any one of them ends the whole merged stream.
        return Observable.merge(arrayOf(sessionMapper, items, authMethod, storeId, registrationStatus).toList())
    }
}
