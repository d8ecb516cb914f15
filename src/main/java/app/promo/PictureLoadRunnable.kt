/*
 * When run, it packs a picture load's outcome into a PictureLoadResult and hands it to the
 * callback, throwing if the callback is null.
 */
package app.promo

import android.graphics.Bitmap

class PictureLoadRunnable(
    private val request: PictureRequest,
    private val exception: Exception?,
    private val succeeded: Boolean,
    private val bitmap: Bitmap?,
    private val callback: PictureRequest.Callback?,
) : Runnable {

    override fun run() {
        callback!!.onPictureLoaded(PictureLoadResult(request, exception, succeeded, bitmap))
    }

}
