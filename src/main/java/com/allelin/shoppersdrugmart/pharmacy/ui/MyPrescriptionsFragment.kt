package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentMyPrescriptionsBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import account.menu.AccessLevel
import app.familymembers.MyPrescriptionsAdapter
import account.MainContentFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import pharmacy.ui.callbacks.ActionMyPrescriptionsToDetails
import pharmacy.ui.callbacks.MyPrescriptionsToStoreDetailsAction
import pharmacy.ui.callbacks.MyPrescriptionsAccountSelectionDirections
import pharmacy.ui.callbacks.MyPrescriptionsAccountTypeSelected
import pharmacy.ui.callbacks.MyPrescriptionsNavigateToAddFamilyMember
import pharmacy.ui.callbacks.MyPrescriptionsFragmentArgs
import pharmacy.ui.callbacks.MyPrescriptionsNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.actions.MyPrescriptionsTracking
import app.ui.helpers.CredentialFragments
import app.pharmacy.refill.PharmacyAccountViewModel
import app.mapping.NullableHelpers
import app.mapping.RxExtensions

class MyPrescriptionsFragment : MainContentFragment(R.layout.fragment_my_prescriptions) {

    val binding by viewBinding(FragmentMyPrescriptionsBinding::bind)
    private val args by navArgs<MyPrescriptionsFragmentArgs>()
    private val prescriptionViewModel: PharmacyAccountViewModel by viewModel {
        // This parameter is read once, when the view model is first created. A null DrxType falls
        // back to MainAccount.
        parametersOf(args.currentAccountType ?: DRxAccountType.MainAccount)
    }
    /**
     * The adapter is a field, so it and its listData outlive the view. It is reattached in
     * onViewCreated and detached in onDestroyView.
     */
    val adapter = MyPrescriptionsAdapter()
    private val disposable = CompositeDisposable()
    private val outputsDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()

        // Every subscription below is made in onResume and cleared in onPause, so outputs are only
        // handled while the fragment is resumed and the view binding is valid. Subscribing
        // anywhere else would also need its own clearing.
        prescriptionViewModel.outputs.items
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                // The list is handed to the adapter on the main thread through observeOn, after
                // the fetch ran on the repository's scheduler.
                adapter.submitList(data)
            }.also { outputsDisposable.add(it) }

        // A failed change of the automatic refills is told, and the list is reloaded.
        prescriptionViewModel.outputs.forceUpdateSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                with(binding) {
                    Snackbar.make(
                        contentView,
                        getString(R.string.my_prescriptions_error_details),
                        Snackbar.LENGTH_LONG,
                    ).show()
                }
                prescriptionViewModel.forceUpdate.accept(Unit)
            }.also { outputsDisposable.add(it) }

        // A prescription that can't be refilled online says why.
        prescriptionViewModel.outputs.autoPaymentUi
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                with(binding) {
                    Snackbar.make(contentView, it.message.orEmpty(), Snackbar.LENGTH_LONG).show()
                }
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.removedStoreIdOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                with(binding) {
                    Snackbar.make(
                        contentView,
                        "Pharmacy \"$it\" is no longer available and was removed from your stores list",
                        Snackbar.LENGTH_LONG,
                    ).show()
                }
            }
            .also { outputsDisposable.add(it) }

        // A card's details open the prescription's details for the account shown.
        prescriptionViewModel.outputs.storeSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (prescriptionId, account) -> postAction(ActionMyPrescriptionsToDetails(prescriptionId, account)) }
            .also { outputsDisposable.add(it) }

        // A store's row opens the store's details for the account shown.
        prescriptionViewModel.outputs.storeDetailNavigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (storeDetails, account) -> postAction(MyPrescriptionsToStoreDetailsAction(storeDetails, account)) }
            .also { outputsDisposable.add(it) }

        // The footer's rows open the history of the account shown and step one of adding a family
        // member; the account row opens the account selection.
        prescriptionViewModel.outputs.accountChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MyPrescriptionsAccountTypeSelected(this))
            .also { outputsDisposable.add(it) }
        prescriptionViewModel.outputs.showAddFamilyMemberView
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MyPrescriptionsNavigateToAddFamilyMember(this))
            .also { outputsDisposable.add(it) }
        prescriptionViewModel.outputs.refillAccount
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { postAction(MyPrescriptionsAccountSelectionDirections(it)) }
            .also { outputsDisposable.add(it) }
        // The set-up row opens the automatic payments' set-up.
        prescriptionViewModel.outputs.navigateToSetupAutomaticPage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MyPrescriptionsNavigator(this)::invoke)
            .also { outputsDisposable.add(it) }

        // Forward the list's interactions to the view model: the automatic-refill switch of the
        // account and of each card, a store's row, a card's request-refill tap.
        with(prescriptionViewModel.state) {
            outputsDisposable.add(RxExtensions.bindDriver(adapter.headerStream, globalAutoRefillToggled))
            outputsDisposable.add(RxExtensions.bindDriver(adapter.detailStream, drugRefillToggled))
            outputsDisposable.add(RxExtensions.bindDriver(adapter.refillStream.map { it.first }, drugCardClicked))
            outputsDisposable.add(RxExtensions.bindDriver(adapter.prescriptionStream.map { it to false }, storeDetailClicked))
            outputsDisposable.add(RxExtensions.bindDriver(adapter.completeProfileStream, requestRefillClicked))
            // The footer's history and add-a-family-member rows, and the account row.
            outputsDisposable.add(RxExtensions.bindDriver(adapter.storeStream, prescriptionHistoryClicked))
            outputsDisposable.add(RxExtensions.bindDriver(adapter.emptyStateStream, addFamilyMemberClicked))
            outputsDisposable.add(RxExtensions.bindDriver(adapter.spacerStream, chooseFamilyMemberClicked))
            // The set-up row under the stores of an account that doesn't pay automatically yet.
            outputsDisposable.add(RxExtensions.bindDriver(adapter.accountChooserStream, setupAutomaticPaymentsClicked))
            // A store's automatic-payments learn-more opens that store's details.
            outputsDisposable.add(RxExtensions.bindDriver(adapter.paymentStream, learnMoreClicked))
        }
        // An account chosen on the account selection comes back under "DRX_ACCOUNT_TYPE".
        getSavedValue<DRxAccountType>("DRX_ACCOUNT_TYPE")?.let { prescriptionViewModel.currentAccount.accept(it) }

        analytics.track(MyPrescriptionsTracking.INSTANCE)

        // A store removed on its details screen comes back under "storeId"; an absent one is
        // pushed as an explicit empty value. It goes in before the load trigger below.
        prescriptionViewModel.state.removedStoreId.accept(NullableHelpers.toOptional(getSavedValue<String>("storeId")))

        // Triggers the initial load
        RxExtensions.bindDriver(Observable.just(Unit), prescriptionViewModel.state.forceUpdate)
            .also { disposable.add(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gates this screen behind the DRX access level, with PrescriptionsLoginScreen as its
        // tracking screen.
        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, null)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MyPrescriptionsFragment.context)
            adapter = this@MyPrescriptionsFragment.adapter
        }
    }

    override fun onDestroyView() {
        // Drops the RecyclerView's reference to the adapter, because the adapter field outlives
        // this view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // clear() is used rather than dispose(), because a disposed CompositeDisposable would
        // dispose everything later added to it. That would break re-subscribing on the next
        // onResume.
        outputsDisposable.clear()
        disposable.clear()
    }
}
