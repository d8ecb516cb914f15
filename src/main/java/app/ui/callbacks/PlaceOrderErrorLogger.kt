package app.ui.callbacks

import android.util.Log
import app.beauty.OperationResult
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/** Logs why placing the order failed; the dialogs are shown by the outcome streams. */
class PlaceOrderErrorLogger(private val fragment: CheckoutStepThreeFragment) : (OperationResult) -> Unit {
    override fun invoke(result: OperationResult) {
        Log.w("CheckoutStepThree", "Order not placed for ${fragment.navArgs.shippingAddress?.id}: $result")
    }
}
