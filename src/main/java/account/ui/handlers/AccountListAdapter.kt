/*
 * Turns a list of account items into RecyclerView rows. Each item's viewType picks one of nine row
 * layouts in onCreateViewHolder, and ListItemDiffCallback decides which rows change when a new
 * list is submitted. Rows that report user actions get either a forwarder wrapped around one of
 * the adapter's subjects or an action object holding the adapter itself, so the hosting screen
 * listens to the exposed streams instead of to views. Binding is left to each holder's bind call,
 * which receives the item at its position.
 */
package account.ui.handlers

import android.view.View

import app.accountlist.AccountListAddItem
import app.accountlist.AccountListItem
import app.accountlist.AccountListPaymentInformationItem
import app.cart.viewholder.PcfAlertViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView
import com.allelin.shoppersdrugmart.databinding.AddAccountBinding
import app.ui.binding.AlertBinding
import app.ui.binding.CardDetailBinding
import app.ui.binding.DisclaimerBinding
import app.ui.binding.ItemNoteBinding
import app.ui.binding.PickupSlotBinding
import app.ui.binding.WhatIsPcpayBinding
import app.account.validation.ListItemDiffCallback
import app.di5.EventRelay
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import talveza.PcPayHeaderViewHolder

class AccountListAdapter : ListAdapter<AccountListItem, RecyclerView.ViewHolder>(
        ListItemDiffCallback()) {

    /**
     * Only ShippingItemOnNextAdapter, built for type 1 rows, is handed this subject. Subscribers
     * should use shippingInfoEvents, whose hide() wrapper keeps them from pushing values into the
     * subject.
     */
    val shippingInfoSubject: PublishSubject<AccountListShippingInformationItem> = PublishSubject.create()

    val shippingInfoEvents: Observable<AccountListShippingInformationItem> = shippingInfoSubject.hide()

    /**
     * Handed to CareEventSubjectForwarder for type 3 rows and read through addAccountEvents.
     */
    val addAccountSubject: PublishSubject<AccountListAddItem> = PublishSubject.create()

    /**
     * Handed to FlagEventSubjectForwarder for type 4 rows. Unlike the other two subjects it has no
     * hidden Observable, so listeners subscribe to it directly.
     */
    val paymentSubject: PublishSubject<AccountListPaymentInformationItem> = PublishSubject.create()

    val addAccountEvents: Observable<AccountListAddItem> = addAccountSubject.hide()

    /**
     * Nothing in this class emits on these relays. They are public, so code holding the adapter
     * can reach them, including the actions given the adapter for type 6 and type 8 rows.
     */
    val secondActionEvents: EventRelay<Unit> = EventRelay()

    val firstActionEvents: EventRelay<Unit> = EventRelay()

    /**
     * Each item's viewType is returned unchanged. It must be one of 0 to 8, or onCreateViewHolder
     * throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * Assumes every holder created below extends BaseSelectionHolder; any other holder fails here
     * with ClassCastException. Holders get the item itself and never read the adapter's list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseSelectionHolder).bind(getItem(position))
    }

    // Bindings are resolved by hand here; a missing child view fails with its resource name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating from the parent's context keeps the parent's theme. Passing attachToRoot false
        // leaves RecyclerView to attach each row.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.list_item_account_title, parent, false)
                val titleView = ViewBindings.findChildViewById<View>(view, R.id.title_account_list_text_view) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: "
                                + view.resources.getResourceName(R.id.title_account_list_text_view))
                // The layout root must be a ConstraintLayout, or the cast in the binding call
                // throws ClassCastException.
                TitleHolder(
                        ItemNoteBinding(view as ConstraintLayout, titleView, 0)
                )
            }
            1 -> {
                val view = inflater.inflate(R.layout.list_item_shipping_information, parent, false)
                // missingId is moved forward just before each lookup, so the single throw after
                // the nested checks names the first absent view. For example, if only the phone
                // view is missing, missingId is phone_text_view when control reaches the throw.
                var missingId = R.id.address_first_line_text_view
                val firstLineView = ViewBindings.findChildViewById<View>(view, R.id.address_first_line_text_view) as TextView?
                if (firstLineView != null) {
                    missingId = R.id.address_second_line_text_view
                    val secondLineView = ViewBindings.findChildViewById<View>(view, R.id.address_second_line_text_view) as TextView?
                    if (secondLineView != null) {
                        missingId = R.id.name_text_view
                        val nameView = ViewBindings.findChildViewById<View>(view, R.id.name_text_view) as TextView?
                        if (nameView != null) {
                            missingId = R.id.phone_text_view
                            val phoneView = ViewBindings.findChildViewById<View>(view, R.id.phone_text_view) as TextView?
                            if (phoneView != null) {
                                missingId = R.id.shipping_address_edit_text_view
                                val editView = ViewBindings.findChildViewById<View>(view, R.id.shipping_address_edit_text_view) as SDMNonclickableTextView?
                                if (editView != null) {
                                    // Reached only when all five children were found.
                                    val binding = PickupSlotBinding(view as ConstraintLayout, firstLineView,
                                            secondLineView, nameView, phoneView, editView, 0)
                                    // The holder gets shippingInfoSubject only through
                                    // ShippingItemOnNextAdapter, never the subject directly.
                                    return ShippingInformationViewHolder(binding,
                                            ShippingItemOnNextAdapter(shippingInfoSubject))
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; missingId still holds that lookup's
                // id.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                // The row is a bare FrameLayout with no binding, and the cast fails if the layout
                // root is any other type.
                val view = inflater.inflate(R.layout.list_item_account_space, parent, false)
                        ?: throw NullPointerException("rootView")
                SpaceViewHolder(
                        view as FrameLayout
                )
            }
            3 -> {
                // Type 3 is the add row; AddAccountBinding binds its root.
                val view = inflater.inflate(R.layout.list_item_account_add, parent, false)
                val layout = view as ConstraintLayout
                // Follows the same missingId pattern as type 1: the text view and the plus image
                // are checked, and a missing one is reported by name before AddAccountBinding.bind
                // receives the root.
                var missingId = R.id.add_account_list_text_view
                val addTextView = ViewBindings.findChildViewById<View>(view, R.id.add_account_list_text_view) as TextView?
                if (addTextView != null) {
                    missingId = R.id.plus_image
                    val plusImage = ViewBindings.findChildViewById<View>(view, R.id.plus_image) as ImageView?
                    if (plusImage != null) {
                        return AddItemViewHolder(AddAccountBinding.bind(layout),
                                CareEventSubjectForwarder(addAccountSubject))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                // This row's events reach paymentSubject through FlagEventSubjectForwarder.
                CardItemViewHolder(CardDetailBinding.bind(
                        inflater.inflate(R.layout.list_item_payment_information, parent, false)
                ), FlagEventSubjectForwarder(paymentSubject))
            }
            5 -> {
                // Both children are only checked for presence. PlanItemHolder receives just the
                // root layout.
                val view = inflater.inflate(R.layout.list_item_google_pay, parent, false)
                var missingId = R.id.card_number_text_view
                if ((ViewBindings.findChildViewById<View>(view, R.id.card_number_text_view) as TextView?) != null) {
                    missingId = R.id.google_pay_image_view
                    if ((ViewBindings.findChildViewById<View>(view, R.id.google_pay_image_view) as ImageView?) != null) {
                        return PlanItemHolder(
                                view as ConstraintLayout
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            6 -> {
                // ResetOwnerAction gets the adapter itself rather than a single subject, as
                // PcPayHeaderClickAction does for type 8.
                NoticeViewHolder(DisclaimerBinding.bind(
                        inflater.inflate(R.layout.view_holder_select_address_disclaimer, parent, false)
                ), ResetOwnerAction(this))
            }
            7 -> {
                // This adapter gives the alert banner holder no callback.
                PcfAlertViewHolder(
                        AlertBinding.bind(inflater.inflate(R.layout.alert_banner_card_view, parent, false))
                )
            }
            8 -> {
                // Unlike the other branches, this one lets WhatIsPcpayBinding.inflate do the
                // inflating against the parent.
                PcPayHeaderViewHolder(WhatIsPcpayBinding.inflate(inflater, parent), PcPayHeaderClickAction(this))
            }
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }
}
