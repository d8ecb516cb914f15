/*
 * Shows the details of one order, picked by the order number and GUID from the navigation
 * arguments, and forwards user actions such as cancel requests to a view model built from those
 * two values. onViewCreated attaches the three list adapters and sets the styled recycling-fee
 * label. onResume binds view and adapter clicks to the view model's event inputs and subscribes
 * each UI-state stream to a handler object built around this fragment, some also given the root
 * view. Every subscription goes into one CompositeDisposable that onPause clears, so the wiring is
 * rebuilt on each resume and removed on each pause.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import app.actions.OrderDetailsTracking
import android.os.Bundle
import android.view.View
import androidx.collection.e_2
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentOrderHistoryDetailsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.withLatestFrom
import app.account.list.GiftCardAdapter
import app.account.list.OrderItemAdapter
import app.account.list.ProductDetailsAdapter
import app.account.list.ProductDetailsDiffCallback
import account.ui.handlers.ActivationFeesHandler
import account.ui.handlers.AmountPaidVisibilityHandler
import account.ui.handlers.CancelOrderConfirmDialog
import account.ui.handlers.CancelOrderErrorAction
import account.ui.handlers.CancelOrderStateHandler
import account.ui.handlers.GiftCardsAppliedHandler
import account.ui.handlers.OrderCancelLabelBinder
import account.ui.handlers.OrderDeliveryDetailsBinder
import account.ui.handlers.OrderDetailsLabelSetter
import account.ui.handlers.OrderDetailsTextSetter
import account.ui.handlers.OrderHistoryDetailsFragmentArgs
import account.ui.handlers.OrderHistoryDetailsMessageBinder
import account.ui.handlers.OrderHistoryDetailsPointsHandler
import account.ui.handlers.OrderHistoryDetailsTextBinder
import account.ui.handlers.OrderHistoryDetailsTotalHandler
import account.ui.handlers.OrderHistoryListHandler
import account.ui.handlers.OrderHistoryNoteUpdater
import account.ui.handlers.OrderHistoryPointsCallback
import account.ui.handlers.OrderHistoryProductHandler
import account.ui.handlers.OrderHistoryTextBinder
import account.ui.handlers.OrderItemCountBinder
import account.ui.handlers.OrderItemCountHandler
import account.ui.handlers.OrderItemsListHandler
import account.ui.handlers.OrderListVisibilityHandler
import account.ui.handlers.OrderTotalCountBinder
import account.ui.handlers.OrderTotalHandler
import account.ui.handlers.OrderTotalTaxHandler
import account.ui.handlers.RecyclingFeeVisibility
import account.ui.handlers.ReviewNameAddressHandler
import account.ui.handlers.ShippingLabelUpdater
import account.ui.handlers.WebViewOpener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver
import app.context.SpanAttributes
import app.context.Style
import app.interop.createClicksObservable
import app.account.CancelOrderViewModel

class OrderHistoryDetailsFragment : MainContentFragment(R.layout.fragment_order_history_details) {

    /**
     * Bound through FragmentOrderHistoryDetailsBinding::bind, which needs the fragment's view, so
     * it can be read only while a view exists; that is why onResume checks view before touching
     * it.
     */
    val binding: FragmentOrderHistoryDetailsBinding by viewBinding(FragmentOrderHistoryDetailsBinding::bind)

    private val args by navArgs<OrderHistoryDetailsFragmentArgs>()

    /**
     * Resolved lazily from Koin on first access, with orderNumber and orderGuid passed as
     * construction parameters in that order, so the order must match what the view model's
     * definition expects.
     */
    val viewModel: CancelOrderViewModel by viewModel {
        parametersOf(args.orderNumber, args.orderGuid)
    }

    /**
     * Holds every subscription made in onResume. onPause calls clear rather than dispose because a
     * disposed CompositeDisposable immediately disposes anything added later, which would silently
     * cut off the next resume's wiring.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The adapters live as long as the fragment instance, not its view, and are reattached in
     * onViewCreated; the product and gift-card adapters both feed their codeEvents into the same
     * onProductClicked input.
     */
    val productAdapter = OrderItemAdapter()
    val giftCardAdapter = GiftCardAdapter()
    /**
     * The payment info list compares items with ProductDetailsDiffCallback; unlike the other two
     * adapters, none of its events are bound in onResume.
     */
    val paymentInfoAdapter = ProductDetailsAdapter(ProductDetailsDiffCallback())

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen dispatches the tracking state again,
        // not only the first visit.
        analytics.dispatchState(OrderDetailsTracking.INSTANCE)

        // Forward view clicks to the view model inputs
        if (view != null) {
            // The nested with makes binding's views and the events object both receivers, so names
            // such as cancelOrderButton and clickCancelButton resolve without a prefix.
            with(binding) {
                with(viewModel.events.value) {
                    // Each bindDriver pairing returns a disposable that is added to
                    // compositeDisposable; clickCancelButton and onRecyclingFeeClicked resolve
                    // against the enclosing events receiver, while the adapter lines name
                    // viewModel.events.value explicitly, reaching the same object.
                    compositeDisposable += cancelOrderButton.createClicksObservable() bindDriver clickCancelButton
                    compositeDisposable += productAdapter.codeEvents bindDriver viewModel.events.value.onProductClicked
                    compositeDisposable += giftCardAdapter.codeEvents bindDriver viewModel.events.value.onProductClicked
                    compositeDisposable += itemCountRecyclingFeeLabel.createClicksObservable() bindDriver onRecyclingFeeClicked
                }
            }
        }

        // Render the view model outputs on the main thread
        val contentView = view
        // The view is captured once as a non-null local so every handler that takes a View
        // receives the same root instance for this resume.
        if (contentView != null) {
            // run makes the UI state the receiver, so each bare stream name below is its property;
            // each line builds a fresh handler per resume and passes its invoke as the subscriber
            // for every emitted value.
            viewModel.uiState.value.run {
                compositeDisposable += orderNumberAndCount
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryDetailsTextBinder(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += orderNumberText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryNoteUpdater(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += orderGuidText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderDetailsTextSetter(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += orderDetailsTitle
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderDeliveryDetailsBinder(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += productItems
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReviewNameAddressHandler(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += recyclingFeeItems
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryListHandler(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += cancelReasonItems
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderItemsListHandler(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += orderTotal
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryProductHandler(this@OrderHistoryDetailsFragment)::invoke)

                // Handlers given contentView as well as the fragment are constructed with the root
                // view captured above; the rest receive only the fragment.
                compositeDisposable += itemCount
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderItemCountHandler(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += statusText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderDetailsLabelSetter(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += dateText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ActivationFeesHandler(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += storeName
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderTotalHandler(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += paymentInfo
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderTotalTaxHandler(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += addressText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryTextBinder(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += phoneText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GiftCardsAppliedHandler(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += emailText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AmountPaidVisibilityHandler(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += headerTitleOne
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryPointsCallback(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += headerTitleTwo
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryDetailsPointsHandler(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += headerTitleThree
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryDetailsTotalHandler(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += confirmText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderHistoryDetailsMessageBinder(this@OrderHistoryDetailsFragment)::invoke)

                // withLatestFrom emits only when isCancelable emits, pairing it with the latest
                // giftCardsEnabled value; isCancelable values that arrive before
                // giftCardsEnabled's first emission are dropped, and a change to giftCardsEnabled
                // alone emits nothing. For example, giftCardsEnabled true followed by isCancelable
                // false delivers the pair (false, true).
                compositeDisposable += isCancelable.withLatestFrom(viewModel.uiState.value.giftCardsEnabled)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderCancelLabelBinder(contentView, this@OrderHistoryDetailsFragment)::invoke)

                // No observeOn is applied here, so CancelOrderConfirmDialog runs on whatever
                // thread showCancelOrderDialog emits on.
                compositeDisposable += showCancelOrderDialog
                    .subscribe(CancelOrderConfirmDialog(contentView, this@OrderHistoryDetailsFragment)::invoke)

                // subscribeOn moves the subscription step onto the io scheduler, and observeOn
                // hands each value back to the main thread before the handler runs; dialogAction,
                // webViewData and isLoading follow the same pattern.
                compositeDisposable += dialogMessage
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CancelOrderStateHandler(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += dialogAction
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CancelOrderErrorAction(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += refundItems
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderListVisibilityHandler(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += refundCount
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderItemCountBinder(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += reasonCount
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderTotalCountBinder(contentView, this@OrderHistoryDetailsFragment)::invoke)

                // Same pairing rule as isCancelable: the handler receives the visibility value
                // together with the latest refundMessage, and nothing is delivered until
                // refundMessage has emitted at least once.
                compositeDisposable += isRefundVisible.withLatestFrom(refundMessage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShippingLabelUpdater(contentView, this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += webViewData
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WebViewOpener(this@OrderHistoryDetailsFragment)::invoke)

                compositeDisposable += isLoading
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RecyclingFeeVisibility(this@OrderHistoryDetailsFragment)::invoke)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing disposes every subscription made in onResume, so nothing reaches the handlers
        // while paused and the next resume does not stack a second set on top of the first.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation because a recreated view has new RecyclerViews that know
        // nothing of the long-lived adapters.
        binding.productRecyclerView.adapter = productAdapter
        binding.giftCardsRecyclerView.adapter = giftCardAdapter
        binding.paymentInfoRecyclerView.adapter = paymentInfoAdapter

        // The label text comes from e_2.m given the recycling fee header string and the key_link
        // string with underlined SpanAttributes; it is set once per view here, while its click is
        // bound in onResume.
        binding.itemCountRecyclingFeeLabel.text = e_2.m(
            getString(R.string.cart_recycling_fee_header),
            Style(
                getString(R.string.key_link),
                SpanAttributes(underline = true)
            )
        )
    }
}
