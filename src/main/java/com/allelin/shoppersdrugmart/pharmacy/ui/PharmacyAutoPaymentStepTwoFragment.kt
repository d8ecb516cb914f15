/*
 * Runs the payment step of a three-step pharmacy auto-payment flow, where the card form is a
 * hosted payment page shown as a separate fragment. While resumed, it subscribes to four streams
 * of the fragment-scoped billing view model and three of the activity-scoped HPP view model,
 * passing each to a handler object built with this fragment, and it drops them all on pause. Once
 * the view exists, each payer reference from the HPP session stream configures the shared
 * HPPManager and adds a newly built page fragment to the container. retry and refresh rebuild that
 * page from the manager's current settings, so they do something only after one session has
 * arrived.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import account.menu.AccessLevel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import app.actions.AnalyticsScreen
import app.environment.AppEnvironment
import app.network.headers.HppRequestDataProvider
import app.pharmacy.refill.DrxBillingViewModel
import app.pharmacy.refill.HppPaymentViewModel
import app.ui.helpers.CredentialFragments
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutoPaymentStepTwoBinding
import com.realexpayments.hpp.HPPManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ui.callbacks.AutoPaymentStepTwoErrorHandler
import pharmacy.ui.callbacks.NoOpHandler
import pharmacy.ui.callbacks.PharmacyAutoPaymentErrorAction
import pharmacy.ui.callbacks.PharmacyAutoPaymentErrorHandler
import pharmacy.ui.callbacks.PharmacyAutoPaymentErrorObserver
import pharmacy.ui.callbacks.PharmacyAutoPaymentResultAction
import pharmacy.ui.callbacks.PharmacyAutoPaymentStepTwoArgs
import pharmacy.ui.callbacks.PharmacyAutoPaymentStepTwoNavigator

class PharmacyAutoPaymentStepTwoFragment : MainContentFragment(
    R.layout.fragment_pharmacy_auto_payment_step_two
) {
    private val binding by viewBinding(FragmentPharmacyAutoPaymentStepTwoBinding::bind)

    /**
     * Koin scopes this view model to the fragment and builds it with the billing info from the
     * navigation arguments; the lambda runs on first access, so the arguments must already be set
     * by then.
     */
    internal val autoPaymentViewModel: DrxBillingViewModel by viewModel {
        parametersOf(billingArgs.billingInfo)
    }

    /** The handlers' name for the billing view model. */
    internal val viewModel: DrxBillingViewModel get() = autoPaymentViewModel

    /**
     * Holds the seven subscriptions made in onResume; clearing it in onPause lets the next
     * onResume subscribe again without stacking duplicate observers.
     */
    private val resumeDisposable = CompositeDisposable()
    /**
     * Holds subscriptions tied to the view; cleared in onDestroyView.
     */
    private val viewDisposable = CompositeDisposable()

    /**
     * Activity-scoped, so its session, result, error and cancel streams are shared with the
     * activity rather than owned by this fragment.
     */
    private val hppManagerViewModel: HppPaymentViewModel by activityViewModel()
    /**
     * One manager per fragment instance: the session subscriber fills in its settings, and retry
     * builds new page fragments from whatever settings it last received.
     */
    private val hppManager = HPPManager()
    private val hppRequestDataProvider: HppRequestDataProvider by inject()
    private val languageProvider: Function1<Context, String> by inject()
    private val appEnvironment: AppEnvironment by inject()

    private val billingArgs by navArgs<PharmacyAutoPaymentStepTwoArgs>()

    /**
     * Assigned only when a session payer reference arrives; retry checks isInitialized so it does
     * nothing before the first session.
     */
    lateinit var hppFragment: Fragment

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(AnalyticsScreen.AUTO_PAYMENT_STEP_TWO)

        // The billing streams subscribe on the io scheduler and deliver on the main thread,
        // because each handler is given this fragment and may act on its UI.
        autoPaymentViewModel.streams.apply {
            submitStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoPaymentStepTwoErrorHandler(this@PharmacyAutoPaymentStepTwoFragment))
                .apply { resumeDisposable.add(this) }

            dismissStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PharmacyAutoPaymentStepTwoNavigator(this@PharmacyAutoPaymentStepTwoFragment))
                .apply { resumeDisposable.add(this) }

            cancelStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PharmacyAutoPaymentErrorObserver(this@PharmacyAutoPaymentStepTwoFragment))
                .apply { resumeDisposable.add(this) }

            retryStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PharmacyAutoPaymentErrorHandler(this@PharmacyAutoPaymentStepTwoFragment))
                .apply { resumeDisposable.add(this) }
        }

        // These HPP streams only switch delivery to the main thread; no subscribeOn is applied, so
        // they subscribe on the calling thread.
        hppManagerViewModel.outputs.apply {
            resultStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PharmacyAutoPaymentResultAction(this@PharmacyAutoPaymentStepTwoFragment))
                .apply { resumeDisposable.add(this) }

            errorStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PharmacyAutoPaymentErrorAction(this@PharmacyAutoPaymentStepTwoFragment))
                .apply { resumeDisposable.add(this) }

            // hpp cancelled
            cancelledStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpHandler)
                .apply { resumeDisposable.add(this) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.stageProgressView.apply {
            setSteps(
                listOf(
                    getString(R.string.pharmacy_autopay_step_billing),
                    getString(R.string.pharmacy_autopay_step_payment),
                    getString(R.string.pharmacy_autopay_step_accounts)
                )
            )
            // The indicator gets three labels (billing, payment, accounts) and is moved with
            // updateStep(1).
            updateStep(1)
        }

        // Each payer reference configures the hosted payment page and shows its fragment
        hppManagerViewModel.outputs.sessionStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { payerReference ->
                val supplementaryData = hashMapOf<String, String>().apply {
                    // A fresh map per session copies the provider's current headers, so each page
                    // request carries the headers as they are when that session arrives.
                    putAll(hppRequestDataProvider.headers())
                }

                hppManager.apply {
                    hppRequestProducerURL =
                        "https://api.store.example/v1/payments/tokenization/global_payments/sessions/cards"
                    hppURL = "https://pay.realexpayments.com/pay"
                    hppResponseConsumerURL =
                        "https://api.store.example/v2/payments/tokenization/global_payments/results/cards"
                    currency = "CAD"
                    // The same payer reference is also sent as the customer_reference
                    // supplementary value and as customerNumber below.
                    setPayerReference(payerReference)
                    merchantId = "your-merchant-id"
                    setSupplementaryData("customer_reference", payerReference)
                    setSupplementaryData(
                        "account_id",
                        "your-account-id"
                    )
                    setSupplementaryData("language", appEnvironment.language)

                    // Billing fields come from the navigation arguments; the postal code is sent
                    // both as supplementary data and as billingCode, and the country is fixed to
                    // CA in both places.
                    billingArgs.billingInfo.let {
                        setSupplementaryData("billing_address_line1", it.address)
                        setSupplementaryData("billing_address_line2", it.apartment)
                        setSupplementaryData("billing_address_city", it.city)
                        setSupplementaryData(
                            "billing_address_postal_code",
                            it.postalCode
                        )
                        billingCode = it.postalCode
                        setSupplementaryData(
                            "billing_address_province",
                            it.province.isoCode
                        )
                        setSupplementaryData("billing_address_country", "CA")
                        billingCountry = "CA"
                    }
                    customerNumber = payerReference
                    account = "your-hpp-account"
                    // This runs on the main thread only while the view exists, because the
                    // subscription is cleared in onDestroyView.
                    cardPaymentButtonText = requireContext().getString(
                        R.string.pharmacy_autopay_billing_card_update_cta
                    )
                    additionalHeaders = supplementaryData
                    // The built fragment is kept so that retry can remove it before adding a
                    // replacement.
                    hppFragment = newInstance()
                }

                // The page goes into the parent fragment manager's container, and allowStateLoss
                // lets the commit happen even after state has been saved.
                parentFragmentManager.commit(allowStateLoss = true) {
                    add(R.id.container_layout, hppFragment)
                }
            }
            .apply { viewDisposable.add(this) }

        CredentialFragments.addLevelFragment(this, AccessLevel.DRX)
    }

    /** Shows the card page again, with the settings of the last session. */
    fun retry() {
        if (!::hppFragment.isInitialized) return
        // Removal and addition are separate commits; the new instance comes from the manager's
        // settings, left unchanged since the last session.
        parentFragmentManager.commit(allowStateLoss = true) { remove(hppFragment) }
        hppFragment = hppManager.newInstance()
        parentFragmentManager.commit(allowStateLoss = true) { add(R.id.container_layout, hppFragment) }
    }

    /** The payment form failed: its page starts over. */
    fun refresh() = retry()

    override fun onDestroyView() {
        // Clears the session subscription before the view goes away, so a late payer reference
        // can't add a page or call requireContext on a destroyed view.
        viewDisposable.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Done after super.onPause; subscriptions made in the next onResume replace these.
        resumeDisposable.clear()
    }
}
