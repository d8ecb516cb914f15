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
        val branchSession = viewModel.googlePayProvider.sessionUpdates.presentValues().L()

        //Session information
        val sessionMapper = io.reactivex.internal.operators.observable.i0_2(branchSession,
                RxFunctionAdapter(AnalyticsSessionIdMapper(AnalyticsStatePCId), 0))
                .d(TrackingState::class.java)
        // This uses RxLambdaAdapter with code 1, unlike the session mapper's RxFunctionAdapter
        // with code 0.
        val items = io.reactivex.internal.operators.observable.z_2(branchSession, RxLambdaAdapter(ItemsMapper, 1))
                .d(TrackingState::class.java)
        // The auth method is fetched again whenever currentSession emits, so it follows session
        // changes.
        val authMethod = io.reactivex.internal.operators.observable.i0_2(
                io.reactivex.internal.operators.mixed.c_2(viewModel.googlePayProvider.currentSession,
                        SwitchFunctionAdapter(SessionCombiner(viewModel), 0)),
                MapFunction(AuthMethodMapper())).d(TrackingState::class.java)

        //Wallet information
        val storeId = io.reactivex.internal.operators.observable.i0_2(
                viewModel.storeProvider.observePcoMember().presentValues(),
                MappingFunction(AnalyticsWalletIdMapper(AnalyticsStatePCOWalletId), 2))
                .d(TrackingState::class.java)

        // IgnoreErrorToDefault is applied before presentValues, so the relay's errors are handled
        // before any filtering.
        val registrationStatus = io.reactivex.internal.operators.observable.i0_2(
                io.reactivex.internal.operators.observable.l0_2(
                        io.reactivex.internal.operators.observable.d0_2(viewModel.userPreferences.drxUserStore.relay),
                        RxLambdaBridge(IgnoreErrorToDefault, 12)).presentValues(),
                ConvertingFunction(RegistrationStatusMapper(AnalyticsStateRegistrationStatus), 3))
                .d(TrackingState::class.java)
        // The five streams are merged, so their events interleave in arrival order. An error from
        // any one of them ends the whole merged stream.
        return Observable.merge(arrayOf(sessionMapper, items, authMethod, storeId, registrationStatus).toList())
    }
}
