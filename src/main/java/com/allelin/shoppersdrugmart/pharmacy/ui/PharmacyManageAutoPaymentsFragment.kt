/*
 * Shows a list of pharmacy autopay accounts in a RecyclerView and adds a credential fragment at
 * the DRX access level. Subscriptions are made in onResume and cleared in onPause, so they exist
 * only while the fragment is resumed. Each view model UI stream is subscribed on the io scheduler
 * and delivered on the main thread to a handler built with this fragment. The adapter's selection
 * and CTA streams are routed to view model actions.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import account.menu.AccessLevel
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.familymembers.PharmacyAutopayStepThreeAdapter
import app.mapping.RxExtensions
import app.pharmacy.refill.PharmacyAutopayAccountsViewModel
import app.ui.binding.CoordinatorBinding
import app.ui.helpers.CredentialFragments
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.AutoPaymentIneligibleHandler
import pharmacy.ui.callbacks.AutoPaymentSaveErrorDialog
import pharmacy.ui.callbacks.PharmacyAutoPaymentSaveSnackbarAction
import pharmacy.ui.callbacks.PharmacyAutoPaymentsListAction
import pharmacy.ui.callbacks.PharmacyManageAutoPaymentsPendingAlert
import pharmacy.ui.callbacks.PharmacyManageAutoPaymentsRefreshAction
import app.mapping.bindDriver

class PharmacyManageAutoPaymentsFragment : MainContentFragment(R.layout.fragment_pharmacy_manage_auto_payments) {

    /**
     * Resolved lazily through Koin; its first read is in onResume.
     */
    private val viewModelLazy: Lazy<PharmacyAutopayAccountsViewModel> = viewModel<PharmacyAutopayAccountsViewModel>()

    /**
     * Uses clear() rather than dispose(), so the same container accepts new subscriptions on every
     * later resume.
     */
    internal val compositeDisposable = CompositeDisposable()
    /**
     * Casts the root to CoordinatorLayout and looks up both required views. If either is missing,
     * it throws a NullPointerException with that view's resource name.
     */
    private val bindingDelegate = viewBinding { it: View ->
        val view = it as CoordinatorLayout
        val credential_layout = it.findViewById<FrameLayout>(R.id.credential_layout)
        if (credential_layout != null) {
            val pharmacy_manage_autopay_recycler_view = it.findViewById<RecyclerView>(R.id.pharmacy_manage_autopay_recycler_view)
            if (pharmacy_manage_autopay_recycler_view != null) {
                return@viewBinding CoordinatorBinding(view, credential_layout, pharmacy_manage_autopay_recycler_view)
            }
            throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.pharmacy_manage_autopay_recycler_view)}")
        }
        throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.credential_layout)}")
    }
    val binding by bindingDelegate

    /**
     * Created once per fragment instance, so it outlives any single view; onDestroyView detaches
     * it.
     */
    val adapter = PharmacyAutopayStepThreeAdapter()

    override fun onResume() {
        super.onResume()
        val viewModel = viewModelLazy.value
        val uiState = viewModel.uiState
        // Each of the six subscriptions follows this same pattern. Handlers run on the main
        // thread, so they can touch views.
        this.compositeDisposable.add(uiState.openLearnMoreDialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AutoPaymentIneligibleHandler(this)))
        this.compositeDisposable.add(uiState.items.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyAutoPaymentsListAction(this)))
        this.compositeDisposable.add(uiState.selectedAccounts.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyAutoPaymentSaveSnackbarAction(this)))
        this.compositeDisposable.add(uiState.saveEnabled.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AutoPaymentSaveErrorDialog(this)))
        this.compositeDisposable.add(uiState.errorState.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyManageAutoPaymentsPendingAlert(this)))
        this.compositeDisposable.add(uiState.navigateUp.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyManageAutoPaymentsRefreshAction(this)))
        val actions = viewModel.actions
        // The returned disposable joins the composite, so adapter events stop reaching the view
        // model after onPause.
        this.compositeDisposable.add(RxExtensions.bindDriver(adapter.selectionObservable, actions.accountClicked))
        this.compositeDisposable.add(RxExtensions.bindDriver(adapter.ctaObservable, actions.saveClicked))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached on each view creation, because onDestroyView removed it from the
        // previous view.
        binding.recyclerView.adapter = adapter
        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, null)
    }

    override fun onPause() {
        super.onPause()
        // Disposes every subscription made in onResume but leaves the composite usable, so the
        // next onResume can resubscribe without duplicate handlers.
        compositeDisposable.clear()
    }

    /** Saving is done as each account is ticked: the save button closes the screen. */
    fun refresh() {
        // Pops this destination off the navigation back stack.
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it stops it from keeping the destroyed
        // RecyclerView reachable.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
