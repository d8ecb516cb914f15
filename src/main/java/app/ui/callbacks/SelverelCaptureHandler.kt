/*
 * Starts a capture on the fragment's makeup engine, passing the fragment's cameraCaptureCompletion
 * as the handler to call when the capture finishes.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

class SelverelCaptureHandler(
    private val fragment: SelverelTryOnFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.makeupEngine.captureOutputWithCompletionHandler(
            fragment::cameraCaptureCompletion
        )
    }
}
