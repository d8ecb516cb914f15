package app.ui.callbacks

import android.util.Log

/** A failed PC Optimum card update leaves the card as it was; the failure is logged. */
object PcoCardErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("CheckoutStepThree", "PC Optimum card not updated", error)
    }
}
