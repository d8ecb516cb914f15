/*
 * Binds an account text cell for state-variant items and reports taps as an AccountStep. Setup in
 * init runs once per holder, not per bind. bind sets which views show and records the row's action
 * in selectedAction, and the shared click listener reads that field at tap time.
 */
package app.account.list

import android.graphics.Paint
import android.view.View
import app.account.list.AccountItem.FulfillmentType
import app.ui.binding.ViewHolderAccountTextCellBinding
import java.util.Random

class OrderItemViewHolder(
    private val binding: ViewHolderAccountTextCellBinding,
    val onItemClick: (AccountStep) -> Unit
) : ActionViewHolder(binding.root) {

    private val root = binding.root

    /**
     * Set during bind. It stays null for text actions, so a tap then calls no callback.
     */
    var selectedAction: AccountStep? = null

    init {
        // OR-ing adds underlining and keeps any paint flags already on the view.
        binding.originalPriceText.paintFlags = binding.originalPriceText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.placeholderView.apply {
            // Adds a random amount from 0 to 199 to the layout width. This happens once when the
            // holder is created, so later binds keep that width.
            this.layoutParams.width = this.layoutParams.width + Random().nextInt(200)
        }
        root.setOnClickListener {
            selectedAction?.let { onItemClick(it) }
        }
    }

    override fun bind(item: AccountItem) {
        // Items of any other AccountItem type leave the views as they are.
        if (item !is AccountItem.ItemStateVariant) return
        binding.placeholderView.visibility = if (item.isVisible) View.VISIBLE else View.GONE
        with(binding.statusText) {
            text = root.context.getString(item.textRes)
            // When textColor is null, the text keeps the color it already has.
            item.textColor?.let {
                setTextColor(root.context.resources.getColor(it, null))
            }
        }

        // The state info stays visible for every primary fulfillment except OFF.
        binding.stateInfoText.visibility = when (item.primaryFulfillment) {
            FulfillmentType.OFF -> View.GONE
            else -> View.VISIBLE
        }
        // Pickup shows only for THIN and delivery only for THICK, so at most one of the two is
        // visible.
        binding.pickupInfoText.visibility = when (item.fulfillmentType) {
            FulfillmentType.THIN -> View.VISIBLE
            else -> View.GONE
        }
        binding.deliveryInfoText.visibility = when (item.fulfillmentType) {
            FulfillmentType.THICK -> View.VISIBLE
            else -> View.GONE
        }

        val listAction = item.action
        val originalPriceText = binding.originalPriceText
        val productImage = binding.productImage
        val separatorView = binding.separatorView
        when (listAction) {
            is ListAction.ChevronAction -> {
                // A chevron row is clickable and sends this step on tap. A text row keeps the
                // click but clears the step.
                selectedAction = listAction.action
                originalPriceText.visibility = View.GONE
                productImage.visibility = View.VISIBLE
                separatorView.visibility = View.VISIBLE
                root.isClickable = true
            }
            is ListAction.TextAction -> {
                originalPriceText.text = root.context.getString(0)
                originalPriceText.visibility = View.VISIBLE
                productImage.visibility = View.GONE
                separatorView.visibility = View.VISIBLE
                root.isClickable = true
                selectedAction = null
            }
            else -> {}
        }
    }
}
