package app.productlist

/**
 * creates a bundle of data coming out of the view model
 */
class StateSnapshotProvider(val state: OrderConfirmationViewModel) : () -> OrderConfirmationViewModel.OrderConfirmationActions {


    /**
     * Builds a new actions object on every call from the view model's current field values, in the
     * constructor's argument order.
     */
    override fun invoke(): OrderConfirmationViewModel.OrderConfirmationActions {
        return with (state) {
            OrderConfirmationViewModel.OrderConfirmationActions(
                    errorMessages, loadingEvents, dismissEvents,
                    orderGuid, snackbarMessages, isGooglePayOrder, cartIdState, optimumPointsState
            )
        }
    }
}
