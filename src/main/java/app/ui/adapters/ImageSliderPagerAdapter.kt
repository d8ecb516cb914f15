/*
 * Supplies pager pages that each show one image from imageUrls and report taps by page index.
 * Pages are inflated and loaded with the Context given to the constructor rather than the
 * container's. Each page is added to the container and returned as its own key, which destroyItem
 * removes and isViewFromObject matches by identity.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.pager.BasePagerAdapter
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R

class ImageSliderPagerAdapter(val context: Context) : BasePagerAdapter() {

    val imageUrls = ArrayList<String>()
    /**
     * A PublishSubject, so subscribers receive only the taps that happen after they subscribe.
     */
    val selectedIndexSubject = io.reactivex.subjects.PublishSubject.create<Int>()

    /**
     * The page is added to collection and also returned, so the same FrameLayout is the object isViewFromObject
     * later compares against.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.view_pdp_image_slider_item, collection, false)
        val layout = view as FrameLayout

        val imageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.slider_image) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.slider_image)
            )

        Glide.with(context)
            .load(imageUrls[position])
            .placeholder(R.drawable.pdp_image_loading_placeholder)
            .into(imageView)
        // The listener captures this page's position, so tapping the second page emits 1.
        imageView.setOnClickListener {
            selectedIndexSubject.onNext(position)
        }

        collection.addView(layout)

        return layout
    }

    /**
     * Casting the key back to View holds because instantiateItem returns the page layout itself.
     */
    override fun destroyItem(collection: ViewGroup, any: Any) {
        collection.removeView(any as View)
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

}
