/*
 * Shows facet items as RecyclerView rows and picks one of two row layouts from each item's
 * chipType. ListAdapter diffs submitted lists with KeyedItemDiffCallback and calls back here to
 * create and bind holders. Type 0 becomes a header holder. Type 1 becomes a summary holder whose
 * binding is assembled by hand after every required child view has been found. Any other type
 * throws, and all binding is left to each holder's bind method.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.productlist.model.FacetItem
import app.productlist.model.FacetAdapterItem
import colors.KeyedItemDiffCallback
import com.allelin.shoppersdrugmart.R
import app.ui.binding.ViewHolderTitleBinding
import app.ui.binding.CardItemBinding
import app.di5.EventRelay as SignalChannel
import app.shop.adapters.BaseBannerHolder
import app.shop.adapters.CategoriesHeaderViewHolder
import app.shop.adapters.FacetSummaryViewHolder

class FacetAdapter : ListAdapter<FacetAdapterItem, BaseBannerHolder>(KeyedItemDiffCallback) {

    val _itemClickRelay = SignalChannel<FacetItem>()
    /**
     * Holds the value returned by hide() on _itemClickRelay, computed once when the adapter is
     * constructed.
     */
    val itemClickRelay = _itemClickRelay.hide()

    /**
     * The chipType stored in the item decides the layout, so it has to be 0 or 1 or
     * onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).chipType
    }

    /**
     * RecyclerView only reuses a holder for rows of the view type it was created for, so each
     * holder's bind receives the kind of item it was made for.
     */
    override fun onBindViewHolder(holder: BaseBannerHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBannerHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                CategoriesHeaderViewHolder(ViewHolderTitleBinding
                    .inflate(layoutInflater, parent))
            }
            1 -> {
                val view = layoutInflater.inflate(R.layout.list_item_facet_item, parent, false)
                // Tracks the view id reported when a required child view is missing
                var missingId = R.id.chevron_iv
                // Each later lookup first sets missingId to the id it is about to check, so a
                // failure reports the first absent view. For example, with chevron_iv present and
                // content_tv absent, the exception names content_tv. The chevron is only checked
                // for presence and is not passed to the binding.
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.chevron_iv) as ImageView?) != null) {
                    missingId = R.id.content_tv
                    val contentTv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.content_tv) as TextView?
                    if (contentTv != null) {
                        missingId = R.id.separator
                        val separator = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.separator) as View?
                        if (separator != null) {
                            missingId = R.id.sub_content_tv
                            val subContentTv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.sub_content_tv) as TextView?
                            if (subContentTv != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                val binding = CardItemBinding(
                                    separator,
                                    contentTv,
                                    subContentTv,
                                    view as ConstraintLayout
                                )
                                // The holder receives a FacetClickHandler that wraps this adapter
                                // rather than a relay.
                                return FacetSummaryViewHolder(binding, FacetClickHandler(this))
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the
                // remembered id into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> throw IllegalArgumentException("ViewType [$viewType] not found.")
        }
    }

}
