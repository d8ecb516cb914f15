/*
 * Shows review images in a RecyclerView and reports taps by review id. ListAdapter diffs each
 * submitted ReviewImage list with MenuDiffCallback. onCreateViewHolder builds each row with two
 * image views and a ReviewClickLambda. onBindViewHolder shows one of the two views and loads the
 * image into it with Glide. A tap travels from the holder through ReviewClickLambda to whatever
 * clickListener is set at that moment, so the listener can be changed or cleared after rows exist.
 */
package app.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.beauty.ReviewImage
import app.interop.setVisibleOrGone
import app.ui.binding.ContainerBinding
import app.ui.items.ReviewImageHolder
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.R.id as IdRes

class ReviewImageAdapter : ListAdapter<ReviewImage, RecyclerView.ViewHolder>(MenuDiffCallback()) {

    /**
     * While this is null, taps are dropped. ReviewClickLambda reads it at each tap, not when the
     * holder is created.
     */
    var clickListener: ((reviewId: String) -> Unit)? = null

    /** The product page sets [clickListener] under this name. */
    var onImageClick: ((String) -> Unit)?
        get() = clickListener
        set(value) {
            // Both names share this one field, so the last assignment made through either one
            // wins.
            clickListener = value
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewImageHolder).apply {
            // The item is stored on the holder first, and its showImageGalleryView flag then picks
            // which of the two views is shown and loaded.
            review = getItem(position)
            val isShowImageGalleryView = review.showImageGalleryView
            binding.let {
                // Gallery reviews use leadingView and others use trailingView; both visibilities
                // are set, so a recycled row hides the view that the other type showed.
                (it.leadingView as ImageView).setVisibleOrGone(isShowImageGalleryView)
                (it.trailingView as ImageView).setVisibleOrGone(!isShowImageGalleryView)
                // Glide.with ties the request to this view's lifecycle. The placeholder shows
                // until review.uri loads, and loading into a reused ImageView replaces any earlier
                // request for that view.
                Glide.with(it.rootView)
                    .load(review.uri)
                    .placeholder(R.drawable.ic_review_placeholder)
                    .into(
                        when (isShowImageGalleryView) {
                            true -> it.leadingView
                            false -> it.trailingView
                        } as ImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_image_review, parent, false)
        // Both image views are required, and a layout missing either one throws a
        // NullPointerException that names the id. The 1 is passed to ContainerBinding unchanged.
        val binding = ContainerBinding(
            view as ConstraintLayout,
            ViewBindings.findChildViewById<ImageView>(view, IdRes.gallery_review_iv)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        IdRes.gallery_review_iv
                    )}"
                ),
            ViewBindings.findChildViewById<ImageView>(view, IdRes.review_iv)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        IdRes.review_iv
                    )}"
                ),
            1
        )
        return ReviewImageHolder(
            binding,
            ReviewClickLambda(this@ReviewImageAdapter))
    }
}
