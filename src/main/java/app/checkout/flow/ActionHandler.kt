package app.checkout.flow

import app.pharmacy.refill.SwitchedRxAdapter
import app.tracking.TrackingActions
import app.utils.RxSchedulers

class ActionHandler(private var store: ViewStore) : Function1<TrackingActions, Any> {
    override fun invoke(Action: TrackingActions): Any {
        // Session attributes are loaded before ActionDispatcher receives them. PickupValidator(0)
        // returns Unit for any value.
        return io.reactivex.internal.operators.single.l_2(
            RxSchedulers.applySchedulers(
                io.reactivex.internal.operators.single.d_2(
                    store._effects.sessionAttributes(),
                    SwitchedRxAdapter(ActionDispatcher(store, Action), 13)
                )
            ),
            PickupValidator(0)
        )

    }


}
