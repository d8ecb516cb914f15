/*
 * Binds free-sample cells in a RecyclerView and exposes cell taps as Rx streams.
 * onCreateViewHolder inflates each cell and wraps its binding in CellCallbacks, with handlers that
 * feed this adapter's two subjects. onBindViewHolder then casts each holder back to CellCallbacks
 * to fill in the text, card stroke, image and select label. List updates are diffed by
 * FreeSampleItemDiffCallback, keyed on product code.
 */
package app.cart2

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.databinding.FreeSampleItemCellBinding
import app.clicks.ActionClickListener
import app.clicks.CellCallbacks
import app.clicks.TaggedClickListener
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import io.reactivex.subjects.PublishSubject
import cart.response.SampleProduct

/**
 * [ListAdapter] for list of products selected or not
 *
 * @property clicks [Observable] of product selection clicks
 *
 * @property selections [Observable] of product selection and deselection clicks
 */
class FreeSampleAdapter : ListAdapter<FreeSampleItem, RecyclerView.ViewHolder>(FreeSampleItemDiffCallback()) {

    val clickSubject = PublishSubject.create<SampleProduct>()
    val selectionSubject = PublishSubject.create<SampleProduct>()
    /**
     * hide() exposes the subjects as plain Observables, so subscribers cannot call onNext on them.
     */
    val clicks = clickSubject.hide()
    val selections = selectionSubject.hide()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which returns CellCallbacks; any other
        // holder type would throw a ClassCastException here.
        val binding = (holder as CellCallbacks).binding

        val item = getItem(position)
        // Selected cells get a stronger outline colour, while unselected and unavailable cells
        // share the border colour.
        val strokeColorRes = when {
            item.selected -> R.color.on_content_background
            else -> R.color.content_border
        }
        with(binding) {
            val product = item.product
            brandNameTextView.text = product.brandName
            nameTextView.text = product.name

            with(root) {
                card.strokeColor = context.getColor(strokeColorRes)
            }

            // Image is requested at half the screen width, in dp
            val rootContext = root.context
            // The width is read only when the view's context is an Activity; otherwise it is 0, so
            // the requested image width is 0. On a 1080 px screen, 540 px is passed to pxToDp.
            val screenWidth = if (rootContext is Activity) rootContext.resources.displayMetrics.widthPixels else 0
            val imageWidth = pxToDp(screenWidth.toFloat() / 2, root.context)
            Glide.with(root.context).load(sizedImageUrl(product.images, imageWidth)).into(imageView)

            val view = root
            val context = root.context
            selectTextView.apply {
                // The branches are checked in order, so a cell that is both selected and
                // unavailable shows the remove state and stays clickable.
                when {
                    item.selected -> {
                        background = ColorDrawable(context.getColor(R.color.deprecatedCharcoal))
                        setTextColor(context.getColor(R.color.deprecatedWhite))
                        text = "- ${context.getString(R.string.cart_sample_selection_remove)}"
                        view.setOnClickListener(TaggedClickListener(0, holder, item))
                    }

                    item.unavailable -> {
                        background = context.getDrawable(R.drawable.free_sample_cell_add)
                        setTextColor(context.getColor(R.color.content_border))
                        text = "+ ${context.getString(R.string.cart_sample_selection_add)}"
                        // Clearing the listener makes unavailable cells ignore taps. It also drops
                        // any listener left over from an earlier bind of this recycled view.
                        view.setOnClickListener(null)
                    }

                    else -> {
                        background = context.getDrawable(R.drawable.free_sample_cell_add)
                        setTextColor(context.getColor(R.color.deprecatedCharcoal))
                        text = "+ ${context.getString(R.string.cart_sample_selection_add)}"
                        view.setOnClickListener(ActionClickListener(0, holder, item))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.free_sample_item_cell, parent, false)

        // Each cell gets handlers bound to this adapter, which route its callbacks into
        // clickSubject and selectionSubject.
        val callbacks = CellCallbacks(
            binding = FreeSampleItemCellBinding.bind(view),
            clickHandler = CellClickHandler(this),
            selectHandler = CellSelectHandler(this)
        )

        return callbacks
    }
}
