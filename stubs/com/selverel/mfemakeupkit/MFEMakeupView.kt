// Stand-in for the make-up renderer's view (com.selverel.mfemakeupkit, which no registry here
// serves and which is not rebuilt): it shows the photo that its MFEMakeupEngine runs with, as it
// is. The "before" view would show the photo without make-up: with none rendered, the two match.
package com.selverel.mfemakeupkit

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class MFEMakeupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    var isBeforeViewVisible = false
        private set

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setup(engine: MFEMakeupEngine) {
        engine.view = this
    }

    fun setBeforeViewVisible(visible: Boolean) {
        isBeforeViewVisible = visible
    }

    internal fun showPhoto(photo: Bitmap?) {
        imageView.setImageBitmap(photo)
    }
}
