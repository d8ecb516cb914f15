/*
 * Adds a card through the Realex HPP library as the second of two steps: it marks the progress
 * view and waits for a token id from the shared HPP view model. Each token id configures the
 * HPPManager with payer, billing address, language and profile headers, then adds a new HPP
 * fragment as a child. Subscriptions follow two lifecycles: the token stream runs from view
 * creation to view destruction, while the HPP and payment event streams are subscribed on each
 * resume and cleared on pause, so their handlers only get events while the fragment is resumed.
 * completePayment sets RESULT_OK on the host activity.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import app.actions.AnalyticsScreen
import app.productlist.HppPaymentViewModel
import app.sensor.LoggerConfig
import com.allelin.shoppersdrugmart.databinding.FragmentAddGlobalPaymentStepTwoBinding
import app.ui.callbacks.AddGlobalPaymentErrorCallback
import app.ui.callbacks.AddGlobalPaymentErrorHandler
import app.ui.callbacks.AddGlobalPaymentFailureCallback
import app.ui.callbacks.AddGlobalPaymentStepTwoFragmentArgs
import app.ui.callbacks.GlobalPaymentResultObserver
import app.ui.callbacks.GlobalPaymentStepTwoCompletionHandler
import app.ui.callbacks.NoOpHandler
import app.ui.callbacks.PaymentErrorForwarder
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.realexpayments.hpp.HPPManager
import app.environment.AppEnvironment
import app.pharmacy.refill.HppPaymentViewModel as HppManagerViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Second step of adding a global payment card: shows the stage progress and hosts the
 * REALEX HPP fragment that collects the card details.
 */
class AddGlobalPaymentStepTwoFragment : MainContentFragment(R.layout.fragment_add_global_payment_step_two) {

    /**
     * Property delegate encapsulating the ViewBinding for this view controller.
     */
    private val binding by viewBinding(FragmentAddGlobalPaymentStepTwoBinding::bind)

    /**
     * Fragment arguments
     */
    private val requestArgs by navArgs<AddGlobalPaymentStepTwoFragmentArgs>()

    /**
     * Koin builds this view model with the billing address from the navigation arguments, so its
     * first access reads requestArgs and needs those arguments to be present.
     */
    val paymentViewModel: HppPaymentViewModel by viewModel {
        parametersOf(requestArgs.billingAddress)
    }

    /**
     * Local composite disposable that manages RxJava subscriptions for this fragment. Any
     * subscriptions that have a lifecycle tied to the creation and subsequent destruction
     * of a view should be managed by this disposable
     */
    private val createDisposable = CompositeDisposable()

    /**
     * Holds the subscriptions made in onResume; onPause clears it, and because clear() leaves a
     * CompositeDisposable reusable, the next resume can add a fresh set without duplicating
     * handlers.
     */
    private val resumeDisposable = CompositeDisposable()

    /**
     * ViewModel responsible for managing HPP state.
     */
    private val hppManagerViewModel: HppManagerViewModel by sharedViewModel()

    /**
     * Manager responsible for initializing the REALEX library.
     */
    private val hppManager: HPPManager = HPPManager()

    private val studHubConfig: (Any?) -> Any? by inject()

    /**
     * Source of the extra HTTP headers passed to the HPP manager.
     */
    private val profileProvider: LoggerConfig by inject()

    /**
     * Supplies the language given to HPP both as a setting and as supplementary data.
     */
    private val languageProvider: AppEnvironment by inject()

    /**
     * Assigned only when a token id arrives; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hppFragment: Fragment

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, so returning to this screen logs it again.
        analytics.track(AnalyticsScreen.ADD_GLOBAL_PAYMENT)

        // The HPP streams are observed on the main thread because each handler is given this
        // fragment and may touch its UI.
        val hppSessionRequestError = hppManagerViewModel.hppStreams.hppResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GlobalPaymentResultObserver(this))
        resumeDisposable.add(hppSessionRequestError)

        val hppErrors = hppManagerViewModel.hppStreams.hppError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentErrorForwarder(this))
        resumeDisposable.add(hppErrors)

        val hppDismissals = hppManagerViewModel.hppStreams.hppCancelled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoOpHandler)
        resumeDisposable.add(hppDismissals)

        // The payment streams are subscribed on the io scheduler and delivered to their handlers
        // on the main thread.
        val errors = paymentViewModel.streams.paymentAuthErrors
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddGlobalPaymentErrorHandler(this))
        resumeDisposable.add(errors)

        val failures = paymentViewModel.streams.paymentFailures
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddGlobalPaymentFailureCallback(this))
        resumeDisposable.add(failures)

        val dismissals = paymentViewModel.streams.dismissals
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GlobalPaymentStepTwoCompletionHandler(this))
        resumeDisposable.add(dismissals)

        val successes = paymentViewModel.streams.paymentSuccesses
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddGlobalPaymentErrorCallback(this))
        resumeDisposable.add(successes)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Configure stage progress view
        binding.progressView.apply {
            // Two titles, billing first and payment method second; this screen belongs to the
            // second.
            setSteps(
                listOf(
                    context.getString(R.string.payment_add_step_billing_title),
                    context.getString(R.string.payment_add_step_method_title)
                )
            )
            updateStep(1)
        }

        // Each emitted token id rebuilds the HPP configuration and adds one more child fragment to
        // the container.
        hppManagerViewModel.hppStreams.tokenIdStream
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The profile's headers; the default headers come from hidden strings, whose read is
                // deleted with nothing in its place.
                val headers = hashMapOf<String, String>()
                // A fresh map per emission, so headers from an earlier token never carry over.
                headers.putAll(profileProvider.headers())

                hppManager.apply {
                    setHppRequestProducerURL("https://api.shop.example/v1/payments/tokenization/global_payments/sessions/cards")
                    setHppURL("https://pay.realexpayments.com/pay")
                    setHppResponseConsumerURL("https://api.shop.example/v2/payments/tokenization/global_payments/results/cards")
                    setCurrency("CAD")
                    // The same token id serves as payer reference, customer_reference and customer
                    // number.
                    setPayerReference(it)
                    setMerchantId("YOUR_MERCHANT_ID")
                    setLanguage(languageProvider.language)
                    setSupplementaryData("customer_reference", it)
                    setSupplementaryData("account_id", "YOUR_ACCOUNT_ID")
                    setSupplementaryData("language", languageProvider.language)
                    // Address fields go out as supplementary data; the postal code is also the
                    // billing code, and the country is fixed to CA in both places.
                    requestArgs.billingAddress.apply {
                        setSupplementaryData("billing_address_line1", line1)
                        setSupplementaryData("billing_address_line2", line2)
                        setSupplementaryData("billing_address_city", town)
                        setSupplementaryData("billing_address_postal_code", postalCode)
                        setBillingCode(postalCode)
                        // The province is sent as the region's short ISO code.
                        setSupplementaryData("billing_address_province", region.isoCodeShort)
                        setSupplementaryData("billing_address_country", "CA")
                        setBillingCountry("CA")
                    }
                    setCustomerNumber(it)
                    setAccount("YOUR_ACCOUNT_ID")
                    setCardPaymentButtonText(requireContext().getString(R.string.pharmacy_autopay_billing_card_update_cta))
                    setAdditionalHeaders(headers)
                    // newInstance reads the manager's current settings, so every setter above has
                    // to run before this line.
                    hppFragment = this.newInstance()
                    // allowStateLoss lets the add go through even if the token arrives after the
                    // state has been saved, which would otherwise throw IllegalStateException.
                    childFragmentManager.commit(allowStateLoss = true) {
                        add(R.id.container_layout, hppFragment)
                    }
                }
            }
            .addTo(createDisposable)
    }

    override fun onDestroyView() {
        // Cleared before super so a late token cannot reach the binding or the child fragment
        // manager once the view is gone.
        createDisposable.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops the HPP and payment handlers until the next onResume subscribes them again.
        resumeDisposable.clear()
    }

    /** The card is added: the screen that opened the flow learns it from the result. */
    fun completePayment() {
        // Sets the result on the host activity without finishing it; the result is delivered once
        // the activity finishes.
        requireActivity().setResult(android.app.Activity.RESULT_OK)
    }
}
