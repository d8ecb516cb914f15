package app.checkout.flow

import app.account.session.LambdaAdapter2
import app.tracking.TrackingState
import app.utils.RxSchedulers

class StateHandler(private val store: ViewStore) : Function1<TrackingState, Any> {
    override fun invoke(TrackingState: TrackingState): Any {
        // Same chain as ActionHandler, but for states. ErrorFallback(0) maps any Throwable to
        // Unit.
        return io.reactivex.internal.operators.single.l_2(
            RxSchedulers.applySchedulers(
                io.reactivex.internal.operators.single.d_2(
                    store._effects.sessionAttributes(),
                    LambdaAdapter2(StateDispatcher(store, TrackingState), 14)
                )
            ),
            ErrorFallback(0)
        )

    }


}
