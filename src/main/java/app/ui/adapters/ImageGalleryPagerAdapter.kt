package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import c6.a_2
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.allelin.shoppersdrugmart.R

/**
 * This works like the slider adapter but uses a PhotoView and has no tap handling. Each page
 * indexes straight into imageUrls.
 */
class ImageGalleryPagerAdapter : a_2() {

    val imageUrls = ArrayList<String>()

    /**
     * The page is inflated with the context of collection, because this adapter holds no context
     * of its own.
     */
    override fun c(collection: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(collection.context)
                .inflate(R.layout.view_pdp_image_gallery_item, collection, false)
        val layout = view as FrameLayout

        val imageView = s1.c_2.s(R.id.slider_image, view) as PhotoView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.slider_image)
            )

        Glide.with(layout.context)
            .load(imageUrls[position])
            .h(R.drawable.pdp_image_loading_placeholder)
            .into(imageView)
        collection.addView(layout)

        return layout
    }

    override fun a(collection: ViewGroup, any: Any) {
        collection.removeView(any as View)
    }

    override fun b(): Int {
        return imageUrls.size
    }

    /**
     * Identity check: a view matches only the layout returned by c.
     */
    override fun d(view: View, any: Any): Boolean {
        return view === any
    }

}
