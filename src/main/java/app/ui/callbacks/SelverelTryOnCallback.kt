/*
 * Handles the makeup engine's callback after it processes an image. When tracking finds no face
 * points, it posts a task to the UI thread and dispatches an error action carrying the
 * face-not-found message. Images with face points cause no action.
 */
package app.ui.callbacks

import android.content.Context
import androidx.appcompat.app.ContextRunnable
import app.actions.ShowMessageAction
import analytics.SelverelErrorEvent
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import com.selverel.mfemakeupkit.MFEMakeupEngine
import com.selverel.mfemakeupkit.data.MFETrackingData

/**
 * Reports a face-not-found message when the processed image has no face points
 */
class SelverelTryOnCallback(
    private val context: Context,
    private val fragment: SelverelTryOnFragment
) : MFEMakeupEngine.MFEMakeupEngineImageProcessedCallback {
    override fun onMFEMakeupFinishedProcessingImage(trackingData: MFETrackingData) {
        if (!trackingData.hasFacePoints()) {
            // The task goes through the activity's runOnUiThread so it runs on the main thread.
            // With no activity attached, the task is skipped, but the error action below is still
            // dispatched.
            fragment.activity?.runOnUiThread(ContextRunnable(4, context, fragment))
            fragment.analytics.dispatchAction(
                ShowMessageAction(
                    error = SelverelErrorEvent(fragment.getString(R.string.selverel_face_not_found_message))
                )
            )
        }
    }
}
