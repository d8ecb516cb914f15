/*
 * Lets the user turn the gift option and gift wrap on or off and type a gift message, passing each
 * input to the GiftViewModel and showing its outputs. All subscriptions are created in onStart and
 * cleared in onStop, so they live only while the fragment is started and are rebuilt on each
 * start. View events flow through bindDriver into viewModel.inputs. Outputs are moved to the main
 * thread and either set the switches and message field or hand off to callback handlers for
 * navigation, the remaining-character text and the wrap price text. Only the first saved gift
 * state is applied to the views on each start.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentGiftOptionsBinding
import app.actions.GiftOptionsTracking
import app.ui.callbacks.GiftOptionsDeliveryErrorHandler
import app.ui.callbacks.GiftOptionsResetHandler
import app.ui.callbacks.GiftRemainingCharsUpdater
import app.ui.callbacks.GiftWrapPriceTextHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jakewharton.rxbinding3.widget.textChanges
import app.mapping.bindDriver
import app.interop.createClicksObservable
import app.productlist.GiftViewModel

class GiftOptionsFragment : MainContentFragment(R.layout.fragment_gift_options) {
    private val binding by viewBinding(FragmentGiftOptionsBinding::bind)
    private val viewModel: GiftViewModel by viewModel()
    /**
     * Cleared, not disposed, in onStop, so the same container accepts new subscriptions on the
     * next onStart.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun onStart() {
        super.onStart()
        with(binding) {
            compositeDisposable.apply {
                // textChanges emits for programmatic setText as well as typing, so resetGiftUI,
                // setUI and addGiftMessage also push their text into giftMessage.
                add(messageInput.textChanges().bindDriver(viewModel.inputs.giftMessage))
                add(giftSwitch.createCoveringObservable().bindDriver(viewModel.inputs.isGiftClicked))
                add(giftWrapSwitch.createCoveringObservable().bindDriver(viewModel.inputs.isGiftWrappedClicked))
                add(nextStepBtn.createClicksObservable().bindDriver(viewModel.inputs.saveClicked))
                viewModel.outputs.apply {
                    // Each emission clears the message and sends false to the gift-wrap input; the
                    // emitted value itself is ignored.
                    switchState
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { resetGiftUI() }
                        .addTo(compositeDisposable)
                    // Only the first state is applied to the views
                    giftState
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { it?.run { this@with.setUI(this) } }
                        .addTo(compositeDisposable)
                    // A null field leaves that switch as it is, so one emission can change just
                    // one switch.
                    setSwitch
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { switch ->
                            switch.isGiftEnabled?.let { giftSwitch.isChecked = it }
                            switch.isGiftWrapEnabled?.let { giftWrapSwitch.isChecked = it }
                        }
                        .addTo(compositeDisposable)
                    addGiftMessage
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { text ->
                            messageInput.apply {
                                setText(text)
                                // Puts the cursor after the last character of the new text.
                                setSelection(text.length)
                            }
                        }
                        .addTo(compositeDisposable)
                    // true goes to the delivery-step handler and false to the error handler, by
                    // way of onNextStep.
                    completeEvent
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onNextStep(it) }
                        .addTo(compositeDisposable)
                    // There is no subscribeOn here, so upstream work runs on whichever thread
                    // subscribes or emits; only delivery is moved to the main thread.
                    characterCount
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateMaxCharacterCount(it) }
                        .addTo(compositeDisposable)
                    giftWrapPriceText
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { setGiftWrapText(it) }
                        .addTo(compositeDisposable)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(GiftOptionsTracking.INSTANCE)
    }
    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    /** The gift switch turned off: no message and no wrap. */
    private fun resetGiftUI() {
        binding.messageInput.setText("")
        viewModel.inputs.isGiftWrappedClicked.accept(false)
    }

    private fun FragmentGiftOptionsBinding.setUI(state: GiftViewModel.GiftState) {
        giftSwitch.isChecked = state.isGift
        giftWrapSwitch.isChecked = state.isGiftWrapped
        messageInput.setText(state.message)
    }

    /** Saved: back to the delivery step; refused or failed: the gift error. */
    private fun onNextStep(saved: Boolean) {
        // Each handler is built for this fragment and invoked at once with Unit; none is kept.
        if (saved) GiftOptionsResetHandler(this)(Unit) else GiftOptionsDeliveryErrorHandler(this)(Unit)
    }

    /**
     * Builds a fresh updater for each emission and passes the remaining-count text straight
     * through.
     */
    private fun updateMaxCharacterCount(remaining: String) = GiftRemainingCharsUpdater(binding, this)(remaining)

    private fun setGiftWrapText(price: String) = GiftWrapPriceTextHandler(binding, this)(price)
}
