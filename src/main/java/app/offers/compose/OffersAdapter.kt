/*
 * Renders the offers list with two kinds of row, offer cards and the expand toggle. It turns row
 * taps into two streams: each holder gets one of the adapter's relays when it is created and
 * pushes events into it. expandedClicks and offerClicks expose the matching observables, so one
 * subscriber sees events from every row. Submitted lists are diffed by OffersDiffCallback.
 */
package app.offers.compose

import android.view.View

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.di5.EventRelay
import app.listitems.OffersListItem
import app.listitems.PcoOfferItem
import app.ui.binding.BoldTitleBinding
import app.ui.binding.GenericHolderBinding
import androidx.viewbinding.ViewBindings
import com.allelin.shoppersdrugmart.R
import app.offers.models.Offer
import pco.offers.views.SwipeOfferCard

class OffersAdapter : ListAdapter<OffersListItem, OffersViewHolder>(OffersDiffCallback()) {
    /**
     * Shared by all expand rows. Each event carries the expanded state being requested.
     */
    val expandedState = EventRelay<Boolean>()
    val offerClickState = EventRelay<Offer>()
    val expandedClicks = expandedState.observable
    val offerClicks = offerClickState.observable

    companion object {
        const val VIEW_TYPE_EXPAND = 1
        const val VIEW_TYPE_OFFER = 0
    }

    override fun onBindViewHolder(holder: OffersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Only PcoOfferItem maps to the offer type, and every other item becomes an expand row.
     * onCreateViewHolder and the holders' casts rely on this split.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PcoOfferItem -> VIEW_TYPE_OFFER
            else -> VIEW_TYPE_EXPAND
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_OFFER falls through to the expand branch.
        return when(viewType) {
            VIEW_TYPE_OFFER -> {
                // Bindings are built by hand and fail like generated ones when a required view is missing
                val view = layoutInflater.inflate(R.layout.viewholder_offers_item, parent, false)
                val offerCard = ViewBindings.findChildViewById<View>(view, R.id.swipe_offer_card) as SwipeOfferCard?
                    ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.swipe_offer_card))
                // The layout root must be a FrameLayout, or this cast throws.
                OfferItemViewHolder(
                    BoldTitleBinding(offerCard, view as FrameLayout),
                    offerClickState)
            }

            else -> {
                val view = layoutInflater.inflate(R.layout.viewholder_offers_list_expand, parent, false)
                val dropdownImage = ViewBindings.findChildViewById<View>(view, R.id.dropdown_imageview) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.dropdown_imageview))
                // The layout root must be a ConstraintLayout, or this cast throws.
                ExpandItemViewHolder(
                    GenericHolderBinding(3, view as ConstraintLayout, dropdownImage),
                    expandedState)
            }
        }
    }

}
