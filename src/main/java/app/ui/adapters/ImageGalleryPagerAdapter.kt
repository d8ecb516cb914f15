/*
 * Supplies pager pages for a zoomable image gallery, one page per URL in imageUrls. Each page is
 * inflated and filled by Glide with the URL at its position, then added to the container and
 * returned as its own key. destroyItem removes that same view, and isViewFromObject matches it by
 * identity.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.pager.BasePagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.allelin.shoppersdrugmart.R

class ImageGalleryPagerAdapter : BasePagerAdapter() {

    /**
     * getCount reads its size directly, and instantiateItem indexes it by position, so pages exist
     * only for URLs already added.
     */
    val imageUrls = ArrayList<String>()

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(collection.context)
                .inflate(R.layout.view_pdp_image_gallery_item, collection, false)
        val layout = view as FrameLayout

        val imageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.slider_image) as PhotoView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.slider_image)
            )

        // Glide shows the placeholder until the URL at this position loads. An out-of-range
        // position throws when the URL is read.
        Glide.with(layout.context)
            .load(imageUrls[position])
            .placeholder(R.drawable.pdp_image_loading_placeholder)
            .into(imageView)
        // The page was inflated with attachToRoot false, so it has to be added here. The returned
        // layout is the key that destroyItem later removes.
        collection.addView(layout)

        return layout
    }

    override fun destroyItem(collection: ViewGroup, any: Any) {
        collection.removeView(any as View)
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    /**
     * Identity check: a view matches only the layout returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

}
