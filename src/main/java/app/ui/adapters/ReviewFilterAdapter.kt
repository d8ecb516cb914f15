/*
 * Shows the review filter bar as a diffed list of three kinds of rows (filter button, sort button,
 * removable filter chip), chosen by each item's typeIndex. Each row is built by hand from its
 * layout with required child views, then wrapped in binding classes and a holder whose click
 * callback pushes onto one of three relays. Screens subscribe to the matching event streams
 * instead of passing listeners to the adapter.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productlist.model.ReviewsFilterItem
import app.di5.EventRelay
import app.shop.adapters.BaseTileHolder
import app.shop.adapters.FilterCtaViewHolder
import app.shop.adapters.SearchFieldViewHolder
import app.shop.adapters.SortViewHolder
import app.ui.binding.CaredPersonBannerBinding
import app.ui.binding.ContainerBinding
import app.ui.binding.DisclaimerBinding
import app.ui.binding.GenericHolderBinding
import app.ui.binding.GenericRowBinding
import app.ui.binding.TextBinding
import androidx.viewbinding.ViewBindings
import colors.KeyedEntryDiffCallback
import com.allelin.shoppersdrugmart.R

class ReviewFilterAdapter : ListAdapter<ReviewsFilterItem, RecyclerView.ViewHolder>(KeyedEntryDiffCallback()) {

    /**
     * Carries the String a chip holder reports when it is clicked, as wired in the viewType 2
     * branch.
     */
    val filterSubject = EventRelay<String>()
    val filterEvents = filterSubject.observable
    /**
     * Fires with Unit when the sort button holder (viewType 1) reports a click.
     */
    val sortSubject = EventRelay<Unit>()
    val sortEvents = sortSubject.observable
    /**
     * Fires with Unit from the filter button holder (viewType 0), not from the chips.
     */
    val chipSubject = EventRelay<Unit>()
    val chipEvents = chipSubject.observable

    override fun getItemViewType(position: Int): Int {
        // typeIndex must be 0, 1 or 2; any other value makes onCreateViewHolder throw
        // IllegalArgumentException.
        return (getItem(position) as ReviewsFilterItem).typeIndex
    }

    /**
     * Every holder created in onCreateViewHolder is cast to BaseTileHolder here, so a holder of
     * any other type fails with ClassCastException.
     */
    override fun onBindViewHolder(holderInformation: RecyclerView.ViewHolder, position: Int) {
        (holderInformation as BaseTileHolder).bind(getItem(position) as ReviewsFilterItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are inflated with attachToRoot false because RecyclerView attaches holder views
        // itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.view_review_filter_btn, parent, false)
                // Each lookup throws NullPointerException naming the missing id, so a layout
                // without a required child fails at holder creation rather than at bind.
                val buttonView = ViewBindings.findChildViewById<View>(view, R.id.review_filter_btn) as View?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.review_filter_btn)
                    )
                val iconView = ViewBindings.findChildViewById<View>(buttonView, R.id.filter_icon) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + buttonView.resources.getResourceName(R.id.filter_icon)
                    )
                val textView = ViewBindings.findChildViewById<View>(buttonView, R.id.filter_tv) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + buttonView.resources.getResourceName(R.id.filter_tv)
                    )
                val content = ContainerBinding(buttonView as ConstraintLayout, iconView, textView, 2)
                // The holder keeps this lambda as its click callback; no item data is sent, only a
                // signal.
                FilterCtaViewHolder(GenericRowBinding(view as LinearLayoutCompat, content)) {
                    chipSubject.onNext(Unit)
                }
            }
            1 -> {
                val view = inflater.inflate(R.layout.view_review_sort_btn, parent, false)
                val sortView = ViewBindings.findChildViewById<View>(view, R.id.review_sort_btn) as View?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.review_sort_btn)
                    )
                // The icon is only required to be present; the binding does not keep it.
                ViewBindings.findChildViewById<View>(sortView, R.id.sort_icon) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + sortView.resources.getResourceName(R.id.sort_icon)
                    )
                val textView = ViewBindings.findChildViewById<View>(sortView, R.id.sort_tv) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + sortView.resources.getResourceName(R.id.sort_tv)
                    )
                val content = TextBinding(sortView as ConstraintLayout, textView, 0)
                // Same pattern as the filter button, but clicks go to sortSubject.
                SortViewHolder(GenericHolderBinding(2, view as LinearLayoutCompat, content)) {
                    sortSubject.onNext(Unit)
                }
            }
            2 -> {
                // Chip rows come from their own layout, with the chip as the parent of the name
                // and remove views.
                val view = inflater.inflate(R.layout.view_review_filter_chip_btn, parent, false)
                val chipView = ViewBindings.findChildViewById<View>(view, R.id.review_filter_chip_btn) as View?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.review_filter_chip_btn)
                    )
                val nameView = ViewBindings.findChildViewById<View>(chipView, R.id.filter_name_tv) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + chipView.resources.getResourceName(R.id.filter_name_tv)
                    )
                // The chip needs both its name and its remove mark; if either is missing, creation
                // of the holder is aborted.
                val removeView = ViewBindings.findChildViewById<View>(chipView, R.id.x_mark) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + chipView.resources.getResourceName(R.id.x_mark)
                    )
                val content = DisclaimerBinding(0, removeView, nameView, chipView as ConstraintLayout)
                SearchFieldViewHolder(CaredPersonBannerBinding(view as LinearLayoutCompat, content)) {
                    // it is the String the holder supplies on click and is relayed unchanged to
                    // filterEvents subscribers.
                    filterSubject.onNext(it)
                }
            }
            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }
}
