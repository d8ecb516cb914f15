package app.functions

import app.account.session.PointsRepository
import io.reactivex.internal.operators.observable.ObservableMap

class ResultObservableMapper(private val adsSource: PointsRepository) :
    Function1<Boolean, Any> {
    /**
     * The flag is ignored; each call returns a new stream mapping linked status to state objects.
     */
    override fun invoke(isCurrentSessionBiometric: Boolean): Any =
        ObservableMap(adsSource.linkedStatus(), LinkedStatusMapper())
}
