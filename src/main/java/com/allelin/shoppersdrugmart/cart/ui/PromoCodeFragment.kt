/*
 * Connects a promo code text field and button to a view model, and pushes the view model's results
 * back onto those views and into analytics. Typed text, button clicks and focus loss go in as
 * inputs, and the navigation argument seeds the current code. The outputs set the field's text and
 * enabled state, the button's label and enabled state, and a validation message. Every
 * subscription is made in onStart and cleared in onStop, so the bindings exist only while the
 * screen is started.
 */
package com.allelin.shoppersdrugmart.cart.ui

import app.actions.PaymentRowActionVTwo
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
import app.account.validation.InvalidMessage
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPromoCodeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import app.cart.bindings.PromoCodeFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import app.mapping.toOptional
import app.bag.mapping.PromoCodeViewModel

class PromoCodeFragment : MainContentFragment(R.layout.fragment_promo_code) {

    private val binding by viewBinding(FragmentPromoCodeBinding::bind)
    private val viewModel: PromoCodeViewModel by viewModel()
    /**
     * Holds every subscription made in onStart. It is cleared rather than disposed, so it can
     * accept new subscriptions on the next start.
     */
    private val cd = CompositeDisposable()
    private val args by navArgs<PromoCodeFragmentArgs>()

    override fun onStart() {
        super.onStart()
        with(binding) {
            cd += promoCodeTextInput.rawTextObservable.bindDriver(viewModel.inputs.promoCodeText)
            cd += promoCodeButton.clicks().bindDriver(viewModel.inputs.promoCodeButtonClicked)
            cd += promoCodeTextInput.focusOutObservable.bindDriver(viewModel.inputs.promoCodeFocusOut)
            // Sent on every onStart, so each restart pushes the navigation argument's code to the
            // view model again; the argument may be null, so it is wrapped as an optional.
            viewModel.inputs.promoCodeSubject.accept(args.promoCode.toOptional())

            with(viewModel.outputs) {
                // Each output is moved to the main thread before it touches a view.
                cd += appliedPromoCode.observeOn(AndroidSchedulers.mainThread()).subscribe { promoCodeTextInput.setText(it) }
                cd += buttonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe { promoCodeButton.isEnabled = it }
                // The button applies a code while none is on the cart, and removes the applied one.
                cd += promoCodeApplied.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    promoCodeButton.text = getString(if (it) R.string.cart_promo_remove_btn else R.string.cart_promo_add_btn)
                }
                // With a code set, focus is cleared and the field is locked so the code can't be
                // edited.
                cd += promoCodeSet.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    promoCodeTextInput.editText?.clearFocus()
                    promoCodeTextInput.isEnabled = false
                }
                // After removal the field is unlocked and emptied for a new entry.
                cd += promoCodeCleared.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    promoCodeTextInput.isEnabled = true
                    promoCodeTextInput.setText("")
                }
                // The cart is loaded again after each apply or removal; the reloaded cart's code
                // is the one the screen then shows.
                cd += cartReloaded.subscribe()
                cd += applyPromoCodeFailures.observeOn(AndroidSchedulers.mainThread()).subscribe { promoCodeTextInput.setValidation(InvalidMessage(it, true)) }
                cd += successEvents.observeOn(AndroidSchedulers.mainThread()).subscribe { analytics.track(it) }
                cd += failureEvents.observeOn(AndroidSchedulers.mainThread()).subscribe { analytics.track(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including when returning to this screen.
        analytics.track(PaymentRowActionVTwo.INSTANCE)
    }

    override fun onStop() {
        super.onStop()
        // Disposes all of onStart's subscriptions, so stopped views get no updates and a restart
        // does not add duplicate bindings.
        cd.clear()
    }
}
