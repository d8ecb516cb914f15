package com.allelin.shoppersdrugmart.cart.ui

import app.actions.PaymentRowActionVTwo
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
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
     * Cleared in onStop rather than disposed, so the same container can take the new subscriptions
     * made on each onStart.
     */
    private val cd = CompositeDisposable()
    private val args by navArgs<PromoCodeFragmentArgs>()

    override fun onStart() {
        super.onStart()
        with(binding) {
            cd += promoCodeTextInput.rawTextObservable.bindDriver(viewModel.inputs.text)
            cd += promoCodeButton.clicks().bindDriver(viewModel.inputs.buttonClicked)
            cd += promoCodeTextInput.focusOutObservable.bindDriver(viewModel.inputs.focusOut)
            // Runs on every onStart, so the navigation argument is sent to the view model again
            // each time the fragment becomes visible.
            viewModel.inputs.promoCode.accept(args.promoCode.toOptional())

            with(viewModel.outputs) {
                // Every output is observed on the main thread because each handler writes to
                // views.
                cd += textEvents.observeOn(AndroidSchedulers.mainThread()).subscribe { promoCodeTextInput.text = it }
                cd += buttonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe { promoCodeButton.isEnabled = it }
                cd += focusOutMessages.observeOn(AndroidSchedulers.mainThread()).subscribe { promoCodeTextInput.text = it }
                // The emitted value is a function of Resources, so the label is resolved only when
                // it is delivered.
                cd += promoCodeState.observeOn(AndroidSchedulers.mainThread()).subscribe { promoCodeButton.text = it(resources) }
                cd += applyResults.observeOn(AndroidSchedulers.mainThread()).subscribe { removeButtonLabel ->
                    promoCodeTextInput.getEditText()?.clearFocus()
                    promoCodeTextInput.isEnabled = false
                    promoCodeButton.text = removeButtonLabel(resources)
                }
                cd += removeResults.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    promoCodeTextInput.isEnabled = true
                    promoCodeTextInput.builder().withText("")
                }
                cd += errors.observeOn(AndroidSchedulers.mainThread()).subscribe { promoCodeTextInput.error = it }
                cd += clearedState.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    (activity as NavigationActivity).viewModel.inputs.refreshMyAccountCache()
                }
                cd += successEvents.observeOn(AndroidSchedulers.mainThread()).subscribe { findNavController().navigate(PromoCodeFragmentDirections.globalToCongratsBagSummary(it)) }
                cd += failureEvents.observeOn(AndroidSchedulers.mainThread()).subscribe { findNavController().navigate(PromoCodeFragmentDirections.globalToGenericErrorFragment(it)) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from the background counts again.
        analytics.track(PaymentRowActionVTwo.PROMO_CODE)
    }

    override fun onStop() {
        super.onStop()
        cd.clear()
    }
}
