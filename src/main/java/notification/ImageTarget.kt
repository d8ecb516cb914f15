package notification

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the notification once its image has loaded, with the image as its large icon; when the
 * image fails to load the notification is shown without it. The message id's hash is the
 * notification id, as for notifications without an image.
 */
class ImageTarget(
    private val builder: NotificationCompat.Builder,
    private val context: Context,
    private val messageId: String?,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        notifyNow()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        notifyNow()
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    @SuppressLint("MissingPermission")
    private fun notifyNow() {
        NotificationManagerCompat.from(context).notify(null, messageId.hashCode(), builder.build())
    }
}
