// Stand-in for com.selverel.mfemakeupkit.MFEMakeupEngine (the virtual make-up renderer, which no
// registry here serves and which is not rebuilt): it renders no make-up and tracks no face. A
// photo given to it is shown as it is in the MFEMakeupView set up with it, and is reported as
// processed with no face points; the camera gives no frames; a capture hands back the shown photo
// (none in camera mode). It reports no errors.
package com.selverel.mfemakeupkit

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.selverel.mfemakeupkit.data.MFETrackingData

class MFEMakeupEngine(
    context: Context?,
    val region: Region,
    private val errorCallback: MFEMakeupEngineErrorCallback?
) {
    enum class Region { US }

    /** The stand-in has no errors to report, so neither enum has a value. */
    enum class ErrorSeverity

    enum class ErrorType

    interface MFEMakeupEngineErrorCallback {
        fun onMakeupEngineError(severity: ErrorSeverity, type: ErrorType, errors: ArrayList<*>)
    }

    interface MFEMakeupEngineImageProcessedCallback {
        fun onMFEMakeupFinishedProcessingImage(trackingData: MFETrackingData)
    }

    fun interface MFEMakeupEngineResourcesLoadedCallback {
        fun onResourcesLoaded()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var photo: Bitmap? = null
    private var closed = false
    internal var view: MFEMakeupView? = null
        set(value) {
            field = value
            value?.showPhoto(photo)
        }

    /** The look to put on; kept only, as nothing is rendered. */
    var makeupLook: Any? = null
        private set

    /** The stand-in has no resources to load: done at once. */
    fun loadResources(context: Context?, callback: MFEMakeupEngineResourcesLoadedCallback?) {
        mainHandler.post { if (!closed) callback?.onResourcesLoaded() }
    }

    fun setMakeupLook(look: Any?) {
        makeupLook = look
    }

    fun startRunningWithCamera(context: Context?) {
        photo = null
        view?.showPhoto(null)
    }

    /** option and extra are kept for the callers' sake; they change nothing here. */
    fun startRunningWithPhoto(
        photo: Bitmap,
        option: Boolean,
        extra: Any?,
        callback: MFEMakeupEngineImageProcessedCallback?
    ) {
        this.photo = photo
        view?.showPhoto(photo)
        mainHandler.post { if (!closed) callback?.onMFEMakeupFinishedProcessingImage(MFETrackingData(emptyList())) }
    }

    fun captureOutputWithCompletionHandler(completion: (Bitmap?) -> Unit) {
        val shown = photo
        mainHandler.post { completion(shown) }
    }

    fun onResume(context: Context?) {}

    fun onPause() {}

    fun onConfigurationChanged(context: Context?) {}

    fun close() {
        closed = true
        mainHandler.removeCallbacksAndMessages(null)
        view?.showPhoto(null)
        photo = null
    }
}
