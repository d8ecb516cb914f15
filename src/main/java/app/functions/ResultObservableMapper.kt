package app.functions

import app.account.session.PointsRepository

class ResultObservableMapper(private val adsSource: PointsRepository) :
    Function1<Boolean, Any> {
    /**
     * The flag is ignored; each call returns a new stream mapping linked status to state objects.
     */
    override fun invoke(isCurrentSessionBiometric: Boolean): Any =
        adsSource.linkedStatus().map(LinkedStatusMapper())
}
