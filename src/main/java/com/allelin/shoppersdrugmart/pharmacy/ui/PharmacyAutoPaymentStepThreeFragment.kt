/*
 * Shows step three of a pharmacy auto-payment flow as a RecyclerView list backed by an
 * AutopayViewModel. While the fragment is resumed it subscribes to five view model output streams,
 * each handled by a callback object built around this fragment, and feeds the adapter's selection
 * and call-to-action streams into view model inputs. Every subscription goes into one
 * CompositeDisposable that onPause clears, so each resume starts a fresh set. The adapter outlives
 * the view: it is attached in onViewCreated and detached in onDestroyView.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.menu.AccessLevel
import app.familymembers.PharmacyAutopayStepThreeAdapter
import android.os.Bundle
import android.view.View
import account.MainContentFragment
import pharmacy.ui.callbacks.AutoPaymentIneligibleDialogLambda
import pharmacy.ui.callbacks.AutoPaymentSaveErrorLambda
import pharmacy.ui.callbacks.AutoPaymentStepThreeListLambda
import pharmacy.ui.callbacks.AutoPaymentStepThreeMessageCallback
import pharmacy.ui.callbacks.AutoPaymentStepThreeNavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutoPaymentStepThreeBinding
import app.ui.helpers.CredentialFragments
import app.actions.PaymentRowActionWOne
import app.actions.PaymentRowActionYOne
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import app.pharmacy.refill.AutopayViewModel

class PharmacyAutoPaymentStepThreeFragment : MainContentFragment(R.layout.fragment_pharmacy_auto_payment_step_three) {

    private val binding by viewBinding(FragmentPharmacyAutoPaymentStepThreeBinding::bind)
    private val viewModel: AutopayViewModel by viewModel()
    /**
     * Created once per fragment instance, so the same adapter, and the streams it exposes, is
     * reused across view recreations and resume cycles.
     */
    val adapter = PharmacyAutopayStepThreeAdapter()
    /**
     * Holds every subscription made in onResume; onPause uses clear rather than dispose so the
     * container stays usable for the next onResume.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onDestroyView() {
        // Detached before the view is torn down because the same adapter is attached again to each
        // new RecyclerView in onViewCreated.
        binding.pharmacyAutopayStepThreeRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Both actions are posted on every resume, before any output stream is subscribed.
        postAction(PaymentRowActionYOne.INSTANCE)
        postAction(PaymentRowActionWOne.INSTANCE)

        // Each stream is subscribed on the io scheduler but delivered on the main thread, so the
        // callbacks can touch views.
        with(viewModel.outputs) {
            accountCount
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoPaymentStepThreeMessageCallback(this@PharmacyAutoPaymentStepThreeFragment))
                .addTo(compositeDisposable)

            accounts
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoPaymentStepThreeListLambda(this@PharmacyAutoPaymentStepThreeFragment))
                .addTo(compositeDisposable)

            openLearnMoreDialog
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoPaymentIneligibleDialogLambda(this@PharmacyAutoPaymentStepThreeFragment))
                .addTo(compositeDisposable)
            navigateToConfirmation
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoPaymentStepThreeNavigationAction(this@PharmacyAutoPaymentStepThreeFragment))
                .addTo(compositeDisposable)

            saveEnabled
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoPaymentSaveErrorLambda(this@PharmacyAutoPaymentStepThreeFragment))
                .addTo(compositeDisposable)
        }

        // Rebound on every resume, since onPause clears these bindings along with the output
        // subscriptions.
        with(viewModel.inputs) {
            compositeDisposable.add(adapter.selectionObservable.bindDriver(accountClicked))
            compositeDisposable.add(adapter.ctaObservable.bindDriver(saveClicked))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pharmacyAutopayStepThreeRecyclerView.adapter = adapter
        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, null)
    }

    override fun onPause() {
        super.onPause()
        // Without this, each pause and resume pair would add a duplicate set of subscriptions and
        // bindings.
        compositeDisposable.clear()
    }
}
