/*
 * Pages through review images, with one inflated view per item in images, loaded with Glide. Each
 * page's root view serves as its own page key, so instantiateItem, isViewFromObject and
 * destroyItem all work on that view.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.pager.BasePagerAdapter
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

class ReviewImagePagerAdapter : BasePagerAdapter() {
    /**
     * Public and mutable; getCount reads its size live, and instantiateItem indexes it by
     * position.
     */
    val images = ArrayList<ReviewsImageModalItem>()

    override fun destroyItem(collection: ViewGroup, any: Any) {
        collection.removeView(any as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Inflated unattached; the root is added to collection by hand below.
        val view = LayoutInflater.from(collection.context).inflate(R.layout.view_reviews_image_modal_carousel_item, collection, false)
        val root = view as FrameLayout

        val imageView = ViewBindings.findChildViewById<View>(view, com.realexpayments.hpp.R.id.image) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(com.realexpayments.hpp.R.id.image)
            )

        (Glide.with(root.context).load(this.images[position].uri)
            .placeholder(R.drawable.ic_review_placeholder) as RequestBuilder<*>).into(imageView)

        collection.addView(root)

        return root
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The identity check works because instantiateItem returns the root view itself as the
        // key.
        return view == any
    }
}
