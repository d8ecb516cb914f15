/*
 * Feeds the order history list, choosing a row layout from each item's viewType and exposing the
 * rows' clicks as streams. ModelDiffCallback compares items when a new list is submitted. Each
 * holder created here has its callbacks wired to one of the adapter's subjects or relays, and the
 * public observables let a screen subscribe without holding the emitting ends. Binding passes the
 * item at a position to that holder's bind.
 */
package account.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.accountlist.AdapterItem
import app.accountlist.OrderAccountItem
import app.di5.EventRelay
import app.account.validation.ModelDiffCallback
import com.allelin.shoppersdrugmart.databinding.OrderHistoryListItemPaginationBinding
import com.allelin.shoppersdrugmart.databinding.ListItemOrderHistoryEmptyBinding
import app.ui.binding.ListItemSectionTitleBinding
import com.allelin.shoppersdrugmart.databinding.OrderHistoryItemBinding
import com.allelin.shoppersdrugmart.R
import io.reactivex.subjects.PublishSubject

/**
 * canCancel is fixed at construction and handed to every order row the adapter creates.
 */
class OrderHistoryAdapter(val canCancel: Boolean) :
    ListAdapter<AdapterItem, RecyclerView.ViewHolder>(ModelDiffCallback()) {

    /**
     * PublishSubject delivers only to observers already subscribed, so a click made before the
     * screen subscribes is lost.
     */
    val orderSelectionSubject: PublishSubject<OrderAccountItem> = PublishSubject.create()
    val pageSubject: PublishSubject<Unit> = PublishSubject.create()
    val stateHolder: EventRelay<OrderAccountItem> = EventRelay()
    val pageNavSubject: PublishSubject<Unit> = PublishSubject.create()

    val stateStream = stateHolder.stream
    val cancelClicks: EventRelay<Unit> = EventRelay()
    val detailsClicks: EventRelay<Unit> = EventRelay()
    val pageIndexRelay: EventRelay<Int> = EventRelay()
    /**
     * hide() wraps the subject so subscribers cannot cast it back and push their own events.
     */
    val pageObservable = pageSubject.hide()
    val cancelObservable = cancelClicks.hide()
    val detailsObservable = detailsClicks.hide()
    val spinnerObservable = pageIndexRelay.hide()
    val pageNavObservable = pageNavSubject.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // 0: section title, 1: order, 2: empty state, 3: pagination footer
        return when (viewType) {
            0 ->
                TextViewHolder(
                    ListItemSectionTitleBinding.inflate(
                        inflater,
                        parent
                    )
                )

            // Order rows receive the cancel flag, a wrapper around orderSelectionSubject, and a
            // callback built on this adapter.
            1 ->
                OrderSummaryViewHolder(
                    OrderHistoryItemBinding.bind(
                        inflater.inflate(
                            R.layout.order_history_item,
                            parent,
                            false
                        )
                    ), canCancel,
                    SubjectOnNextAdapter(orderSelectionSubject),
                    ForwardAcceptCallback(this)
                )

            // The footer's previous click goes to cancelObservable, its next click to
            // detailsObservable, and the chosen page number to spinnerObservable.
            3 ->
                PaginationViewHolder(
                    OrderHistoryListItemPaginationBinding.bind(
                        inflater.inflate(
                            R.layout.order_history_list_item_pagination,
                            parent,
                            false
                        )
                    ),
                    { cancelClicks.send(Unit) }, { detailsClicks.send(Unit) }, { pageIndexRelay.send(it) }
                )
            // The empty-state row's shop and search buttons feed pageObservable and pageNavObservable.
            2 ->
                AddressItemHolder(
                    ListItemOrderHistoryEmptyBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    { pageSubject.onNext(Unit) },
                    { pageNavSubject.onNext(Unit) }
                )
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * The cast expects every holder built in onCreateViewHolder to extend BaseItemHolder; any
     * other holder type fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemHolder).bind(getItem(position))
    }

    /**
     * The returned viewType must be 0 to 3, because onCreateViewHolder throws
     * IllegalArgumentException for any other value.
     */
    override fun getItemViewType(position: Int): Int {
        val listItem = getItem(position)
        return listItem.viewType
    }
}
