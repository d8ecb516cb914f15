/*
 * Shows a list of PrescriptionDetailItem rows in a RecyclerView and picks each row's layout and
 * holder from the item's own viewType number. ListAdapter diffs each submitted list with
 * SectionDiffCallback. getItemViewType reads the item's number, onCreateViewHolder maps that
 * number to a binding and holder, and onBindViewHolder hands the item to that holder. Taps on a
 * row's view-details button go into detailsClickSubject and come out on the read-only
 * detailsClicks stream.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.R
import account.ui.handlers.BoundRowClickListener
import app.obnovex.SectionDiffCallback
import app.pharmacy.ui.BaseOfferViewHolder as BasePaymentViewHolder
import app.pharmacy.ui.ColorLabelViewHolder
import app.pharmacy.ui.ColorTitleViewHolder
import app.pharmacy.ui.CouponViewHolder
import app.pharmacy.ui.OfferViewHolder
import app.pharmacy.ui.OrderStatusViewHolder
import app.pharmacy.ui.PrescriptionDetailViewHolder
import app.pharmacy.ui.PromoViewHolder
import app.pharmacy.ui.TextOnlyViewHolder
import app.pharmacy.ui.PaymentHistoryDetailsViewHolder
import app.ui.binding.ListItemPaymentHistoryDividerBinding
import app.ui.binding.ListItemPaymentHistoryEmptyStateBinding
import com.allelin.shoppersdrugmart.databinding.ListItemPaymentHistoryTitleBinding
import com.allelin.shoppersdrugmart.databinding.ListItemPaymentHistoryViewDetailsBinding
import com.allelin.shoppersdrugmart.databinding.ListItemPaymentOrderStatusBinding
import app.ui.binding.ListItemPcoDisclaimerBinding
import app.ui.binding.PrescriptionBinding
import app.ui.binding.ReviewDividerBinding
import pharmacy.autopay.PrescriptionDetailItem

class PaymentHistoryAdapter : ListAdapter<PrescriptionDetailItem, RecyclerView.ViewHolder>(SectionDiffCallback()) {
    /**
     * Emits the String produced for each view-details tap; a PublishSubject delivers only to
     * observers subscribed at the moment of the tap, so earlier taps are not replayed to later
     * subscribers.
     */
    val detailsClickSubject = io.reactivex.subjects.PublishSubject.create<String>()
    /**
     * hide() exposes the subject as a plain Observable, so subscribers can listen but cannot emit
     * into it through this property.
     */
    val detailsClicks = detailsClickSubject.hide()

    override fun getItemViewType(position: Int): Int {
        // The number comes straight from the item, so it must be one of the cases handled in
        // onCreateViewHolder (0 to 3 and 5 to 9); a value such as 4 reaches the else branch and
        // throws.
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (type) {
                0 -> {
                    val binding = ListItemPaymentHistoryTitleBinding.inflate(this, parent, false)
                    TextOnlyViewHolder(binding)
                }
                1 -> {
                    val binding = ListItemPaymentHistoryDividerBinding.inflate(this, parent, false)
                    OfferViewHolder(binding.root)
                }
                2 -> {
                    val binding = ListItemPaymentOrderStatusBinding.inflate(this, parent, false)
                    OrderStatusViewHolder(binding)
                }
                7 -> {
                    // Inflates the layout by resource id and then binds the resulting view,
                    // instead of calling a generated inflate method like the other cases.
                    PrescriptionDetailViewHolder(PrescriptionBinding.bind(this.inflate(R.layout.list_item_payment_history_prescription, parent, false)))
                }
                6 -> {
                    val binding = ListItemPaymentHistoryEmptyStateBinding.inflate(this, parent, false)
                    CouponViewHolder(binding.root)
                }
                9 -> {
                    val binding = ListItemPcoDisclaimerBinding.inflate(this, parent, false)
                    PromoViewHolder(binding.root)
                }
                3 -> {
                    // Types 3 and 8 inflate the same binding class and differ only in which holder
                    // wraps it.
                    val binding = ReviewDividerBinding.inflate(this, parent)
                    ColorLabelViewHolder(binding)
                }
                8 -> {
                    val binding = ReviewDividerBinding.inflate(this, parent)
                    ColorTitleViewHolder(binding)
                }
                5 -> {
                    val binding = ListItemPaymentHistoryViewDetailsBinding.inflate(this, parent, false)
                    // A method reference to the subject's onNext, so each String handed to this
                    // callback is emitted on detailsClicks.
                    val onViewDetails: (String) -> Unit = detailsClickSubject::onNext
                    // also runs after the holder exists, so the click listener can be built with a
                    // reference to that holder, together with 1 and the callback.
                    PaymentHistoryDetailsViewHolder(binding.root).also { holder ->
                        binding.viewDetailsCta.setOnClickListener(BoundRowClickListener(1, holder, onViewDetails))
                    }
                }
                else -> {
                    throw java.lang.IllegalArgumentException("Invalid viewType for position")
                }
            }
        }

    /**
     * Each holder created above is cast to BasePaymentViewHolder; a holder type that does not
     * extend it would fail here with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BasePaymentViewHolder).bind(getItem(position))
    }
}
