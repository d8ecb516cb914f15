/*
 * Binds one shared section layout for five CartRowItem kinds. Each branch sets the header text,
 * toggles some of the promo, selection, promo code, icon, action and footer rows, installs its own
 * click listener and sets the PCO background. The same binding can later be bound with a different
 * kind, so every branch resets the click listener and the background that other branches change.
 * Items of any other type match no branch and leave the views untouched.
 */
package app.cart.ui

import android.view.View
import androidx.collection.e_2
import androidx.core.view.isVisible
import app.account.list.MultiClickListener
import app.account.list.BeautyClickListener
import app.account.list.SecondaryClickListener
import app.cart2.ActionEmitterOne
import app.cart2.CartRowItem
import app.ui.helpers.ItemTextFormatter
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.ui.binding.CartSectionBinding
import com.allelin.shoppersdrugmart.R

class CartSectionViewHolder(
    val binding: CartSectionBinding,
    val listener: ActionEmitterOne
) : BaseItemHolder(binding.root) {

    /**
     * Read once at construction, before any bind, so it holds the background from the inflated
     * layout.
     */
    private val defaultPcoBackground = binding.pcoBackground.background

    override fun bind(item: CartRowItem) {
        when {
            (item is CartRowItem.IndexRangeItem) -> {
                with(binding) {
                    // With startIndex 3 and endIndex 5, the samples template gets 3 for the
                    // selected key and 5 for the max key. A startIndex of 0 or less shows the
                    // plain add-free-samples text instead.
                    headerText.text = when {
                        (item.startIndex > 0) ->
                            e_2.m(
                                ItemTextFormatter.formatItemText(this@CartSectionViewHolder, R.string.cart_samples_header),
                                Replacement(
                                    ItemTextFormatter.formatItemText(this@CartSectionViewHolder, R.string.key_selected),
                                    item.startIndex.toString()
                                ),
                                Replacement(
                                    ItemTextFormatter.formatItemText(this@CartSectionViewHolder, R.string.key_max),
                                    item.endIndex.toString()
                                )
                            )
                        else -> ItemTextFormatter.formatItemText(this@CartSectionViewHolder, R.string.cart_add_free_samples)
                    }

                    // This branch does not set promoRow or actionRow, so they keep whatever
                    // visibility an earlier bind gave them.
                    selectionRow.isVisible = true
                    promoCodeText.isVisible = false
                    iconView.isVisible = false
                    footerRow.isVisible = true

                    // Tapping the samples row goes through SecondaryClickListener with code 2.
                    root.setOnClickListener(SecondaryClickListener(this@CartSectionViewHolder, 2))
                    pcoBackground.background = defaultPcoBackground
                }
            }

            (item is CartRowItem.DividerItem) -> {
                with(binding) {
                    // The gifts header uses a fixed string and needs no Replacement.
                    headerText.setText(R.string.cart_gifts_header)

                    promoRow.isVisible = false
                    selectionRow.isVisible = false
                    promoCodeText.isVisible = false
                    iconView.isVisible = false
                    // This is the only branch that shows actionRow.
                    actionRow.isVisible = true
                    footerRow.isVisible = true

                    // Clearing the listener leaves the gifts header with no click action, even
                    // after an earlier bind set one.
                    root.setOnClickListener(null)
                    pcoBackground.background = defaultPcoBackground
                }
            }

            (item is CartRowItem.LabelItem) -> {
                with(binding) {
                    val label = item.label
                    // A null label picks the add text and hides the code. Any non-null label picks
                    // the applied text and shows the code.
                    val (textRes, visibility) = if (label == null) {
                        R.string.cart_promo_code_add to View.GONE
                    } else {
                        R.string.cart_promo_code_applied to View.VISIBLE
                    }

                    headerText.setText(textRes)

                    selectionRow.isVisible = true
                    promoCodeText.isVisible = (visibility == View.VISIBLE)
                    // A null label clears the text, and the view is hidden in that case anyway.
                    promoCodeText.text = label
                    iconView.isVisible = false
                    actionRow.isVisible = false
                    footerRow.isVisible = true

                    // Promo rows use PromoCodeClickListener with code 3 whether or not a code is
                    // applied.
                    root.setOnClickListener(PromoCodeClickListener(this@CartSectionViewHolder, 3))
                    pcoBackground.background = defaultPcoBackground
                }
            }

            (item is CartRowItem.SeparatorItem) -> {
                with(binding) {
                    // The sign-in key inside the header text gets an underline through Style and
                    // SpanAttributes.
                    headerText.text = e_2.m(
                        ItemTextFormatter.formatItemText(this@CartSectionViewHolder, R.string.cart_sign_in_header),
                        Style(ItemTextFormatter.formatItemText(this@CartSectionViewHolder, R.string.key_signIn), SpanAttributes(underline = true)))

                    footerRow.isVisible = true
                    promoRow.isVisible = false
                    selectionRow.isVisible = true
                    promoCodeText.isVisible = false

                    // The icon is shown only in the sign-in and register branches, each with its
                    // own drawable.
                    iconView.apply {
                        isVisible = true
                        setImageResource(R.drawable.ic_pc_id_black)
                    }
                    actionRow.isVisible = false

                    // The sign-in row dispatches through MultiClickListener with code 6.
                    root.setOnClickListener(MultiClickListener(this@CartSectionViewHolder, 6))
                    pcoBackground.background = defaultPcoBackground
                }
            }
            (item is CartRowItem.PlaceholderItem) -> {
                with(binding) {
                    // Same layout as the sign-in branch. Only the template, icon, click listener
                    // and background differ.
                    headerText.text = e_2.m(
                        ItemTextFormatter.formatItemText(this@CartSectionViewHolder, R.string.cart_pco_register_header),
                        Style(ItemTextFormatter.formatItemText(this@CartSectionViewHolder, R.string.key_signIn), SpanAttributes(underline = true)))

                    footerRow.isVisible = true
                    promoRow.isVisible = false
                    selectionRow.isVisible = true
                    promoCodeText.isVisible = false

                    iconView.apply {
                        isVisible = true
                        setImageResource(R.drawable.ic_cart_pco_register)
                    }
                    actionRow.isVisible = false

                    // The register row dispatches through BeautyClickListener with code 1.
                    root.setOnClickListener(BeautyClickListener(this@CartSectionViewHolder, 1))
                    // Only this branch sets this background; the other branches restore the
                    // original one.
                    pcoBackground.setBackgroundResource(R.drawable.ic_cart_pco_bg)
                }
            }
        }
    }

    companion object{
        const val viewType: Int = 0
    }
}
