package app.checkout.flow

import app.account.session.LambdaAdapter2
import app.tracking.TrackingState
import app.utils.RxSchedulers

class StateHandler(private val store: ViewStore) : Function1<TrackingState, Any> {
    override fun invoke(TrackingState: TrackingState): Any {
        // Same chain as ActionHandler, but for states. ErrorFallback(0) maps any Throwable to
        // Unit.
        return (RxSchedulers.applySchedulers(
                store._effects.sessionAttributes().doOnSuccess(
                    LambdaAdapter2(StateDispatcher(store, TrackingState), 14)
                )
            )).onErrorReturn(
            ErrorFallback(0)
        )

    }


}
