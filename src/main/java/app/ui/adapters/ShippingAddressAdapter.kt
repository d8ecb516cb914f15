/*
 * Builds the shipping-address selection list from CellType items, choosing one of five holders by
 * view type and turning their clicks into events on four public relays that callers subscribe to.
 * onCreateViewHolder wires each holder's callback to its relay once, at creation. onBindViewHolder
 * then fills in only address rows and disclaimer rows. The one piece of state shared across binds
 * is the phone field's original color, so that rows can be recolored in both directions as they
 * are recycled.
 */
package app.ui.adapters

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di5.EventRelay
import app.shop.adapters.AddAddressHolder
import app.shop.adapters.LoadingHolder
import app.shop.adapters.PromoBannerHolder
import app.shop.adapters.ReviewHeaderHolder
import app.ui.binding.DisclaimerBinding
import app.ui.binding.ViewHolderCheckoutTitleBinding
import app.ui.binding.WhatIsPcpayBinding
import app.ui.helpers.formatItemText
import app.ui2.UiHelper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ListItemSelectShippingAddressBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderSelectShippingAddressBinding
import talveza.PcPayHeaderViewHolder

/**
 * Rows are diffed with CellTypeDiffCallback, so submitted lists update only the cells that
 * changed.
 */
class ShippingAddressAdapter : ListAdapter<CellType, RecyclerView.ViewHolder>(CellTypeDiffCallback()) {

    /**
     * Each relay fires from the matching holder callback created in onCreateViewHolder.
     */
    val addAddressClicks = EventRelay<Unit>()
    val selectedAddressIds = EventRelay<String>()
    val disclaimerClicks = EventRelay<Unit>()
    val footerClicks = EventRelay<Unit>()

    /**
     * Captured from the first bound phone field before any red is applied, then reused to undo the
     * error color on recycled rows.
     */
    private var defaultPhoneColors: ColorStateList? = null

    /**
     * The cell's typeId must be one of 0 to 4, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).typeId

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only address and disclaimer holders need per-position data; the other holders are fully
        // set up when created.
        if (holder is ReviewHeaderHolder) {
            (getItem(position) as? CellType.ShippingAddressCellType)?.let { cellType ->
                with(cellType.address) {
                    // The holder's title carries the address id, which its click callback reports
                    // on selectedAddressIds.
                    holder.title = id
                    with(holder.binding) {
                        nameText.text = "$firstName $lastName"
                        addressText.text = formatAddress()
                        // Checked before the text is colored below, so the stored value is the
                        // layout's own color, not the red error color.
                        if (defaultPhoneColors == null) defaultPhoneColors = phoneText.textColors
                        if (!phone.isNullOrEmpty()) {
                            phoneText.text = UiHelper.formatCanadianPhone(phone)
                            // Needed because a recycled row may still be red from an address that
                            // had no phone number.
                            defaultPhoneColors?.let { phoneText.setTextColor(it) }
                        } else {
                            // With a null or empty phone, the row shows a prompt for a phone
                            // number in red instead.
                            phoneText.text = holder.formatItemText(R.string.beauty_shipping_address_alert_message_phone_number)
                            phoneText.setTextColor(ContextCompat.getColor(phoneText.context, R.color.SDM_Error_Primary_Red))
                        }

                        radioButton.apply {
                            // Both branches set the card stroke and the radio background, so a
                            // recycled row never keeps the previous selection's look.
                            when (cellType.isSelected) {
                                true -> {
                                    cardView.strokeColor = root.context.getColor(R.color.radio_selected)
                                    background = root.context.getDrawable(R.drawable.radio_selected)
                                }
                                else -> {
                                    cardView.strokeColor = root.context.getColor(R.color.content_border)
                                    background = root.context.getDrawable(R.drawable.radio_unselected)
                                }
                            }
                        }
                    }
                }
            }
        } else if (holder is PromoBannerHolder) {
            (getItem(position) as? CellType.DisclaimerCellType)?.let { disclaimerCell ->
                with(holder.binding) {
                    // Padding values are raw pixels, not dp.
                    root.setPadding(25, 25, 25, 25)
                    disclaimerText.text = disclaimerCell.disclaimerText

                    (downloadAppButton as TextView).apply {
                        // A null button text hides the button; otherwise its text is set and it is
                        // made visible.
                        disclaimerCell.downloadAppBtnText?.let { downloadAppBtnText ->
                            text = downloadAppBtnText
                            visibility = View.VISIBLE
                        } ?: run {
                            // Explicitly hidden so a recycled row does not keep an earlier button.
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Each holder gets its click callback here, once per created view, rather than on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 0 is the address row; its callback pushes the reported id straight into the
            // relay behind selectedAddressIds.
            0 -> ListItemSelectShippingAddressBinding.bind(inflater.inflate(R.layout.list_item_select_shipping_address, parent, false)).let { binding ->
                ReviewHeaderHolder(binding) { selectedAddressIds.relay.accept(it) }
            }
            1 -> ViewHolderSelectShippingAddressBinding.bind(inflater.inflate(R.layout.view_holder_select_shipping_address, parent, false)).let { binding ->
                AddAddressHolder(binding) { addAddressClicks.emit(Unit) }
            }
            // Type 2 has no callback and no binding step, so it shows only its layout.
            2 -> LoadingHolder(ViewHolderCheckoutTitleBinding.bind(inflater.inflate(R.layout.view_holder_checkout_title, parent, false)).root)
            3 -> DisclaimerBinding.bind(inflater.inflate(R.layout.view_holder_select_address_disclaimer, parent, false)).let { binding ->
                PromoBannerHolder(binding) { disclaimerClicks.emit(Unit) }
            }
            // Type 4 uses the binding's own inflate rather than inflate followed by bind like the
            // other types.
            4 -> WhatIsPcpayBinding.inflate(inflater, parent).let { binding ->
                PcPayHeaderViewHolder(binding) { footerClicks.emit(Unit) }
            }
            else -> throw IllegalArgumentException("viewType $viewType not supported")
        }
    }
}
