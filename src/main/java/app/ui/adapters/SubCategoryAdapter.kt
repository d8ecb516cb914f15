/*
 * Shows a subcategory list whose first row is a header and whose remaining rows are subcategory
 * cards, all diffed by SubCategoryItemDiffCallback. The view type depends only on position, and
 * onCreateViewHolder builds the matching holder. Both holder kinds are given the same
 * subCategoryClicks relay, and clicks leave the adapter through subCategoryClickStream. Every
 * item, including the one at position 0, is bound through setSubCategory.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import colors.SubCategoryItemDiffCallback
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem
import app.ui.binding.SubCategoryHeaderBinding
import app.ui.binding.SubcategoryHolderBinding
import io.reactivex.Observable
import app.di5.EventRelay as ClickRelay
import app.shop.adapters.SubCategoryHolder
import app.shop.adapters.SubCategoryViewHolder
import app.shop.adapters.SubCategoryHeaderViewHolder

class SubCategoryAdapter : ListAdapter<SubCategoryItem, SubCategoryHolder>(SubCategoryItemDiffCallback()) {
    companion object {
        const val HEADER_VIEW_TYPE = 0
        const val CATEGORY_VIEW_TYPE = 1
    }

    /**
     * Handed to every holder, header and cards alike, so the adapter has a single relay for all
     * rows.
     */
    val subCategoryClicks = ClickRelay<SubCategoryItem>()
    /**
     * Read once from subCategoryClicks.stream when the adapter is constructed.
     */
    val subCategoryClickStream: Observable<SubCategoryItem> = subCategoryClicks.stream


    /**
     * Item content plays no part here. Position 0 is always the header and every other position is
     * a card, so the first submitted item must be the one meant for the header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER_VIEW_TYPE else CATEGORY_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                val view = layoutInflater.inflate(R.layout.view_holder_subcategory_header, parent, false)
                // Tracks the view id reported when a required child view is missing
                var missingId = R.id.chevron_image_view
                // The chevron and textView lookups only check presence, while title_tv, view and
                // view2 are kept for the binding. missingId is updated before each lookup, so if
                // view2 alone is missing the message names view2.
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.chevron_image_view) as ImageView?) != null) {
                    missingId = R.id.textView
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.textView) as TextView?) != null) {
                        missingId = R.id.title_tv
                        val titleTv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title_tv) as TextView?
                        if (titleTv != null) {
                            missingId = R.id.view
                            val firstView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.view) as View?
                            if (firstView != null) {
                                missingId = R.id.view2
                                val secondView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.view2) as View?
                                if (secondView != null) {
                                    // The root is cast to MaterialCardView, which throws
                                    // ClassCastException for any other root type.
                                    val binding = SubCategoryHeaderBinding(
                                        view as MaterialCardView,
                                        titleTv,
                                        firstView,
                                        secondView
                                    )
                                    return SubCategoryHeaderViewHolder(binding, subCategoryClicks)
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five lookups returned null, naming the id held in
                // missingId at that point.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // Cards are inflated through SubcategoryHolderBinding.inflate, and this adapter runs
            // no lookups for them.
            CATEGORY_VIEW_TYPE -> SubCategoryViewHolder(SubcategoryHolderBinding.inflate(layoutInflater, parent), subCategoryClicks)
            else -> throw IllegalArgumentException("Invalid view type $viewType")
        }
    }

    /**
     * Passes the item at this position to the holder through the same call, whichever holder kind
     * it is.
     */
    override fun onBindViewHolder(holder: SubCategoryHolder, position: Int) {
        holder.setSubCategory(getItem(position))
    }

}
