/*
 * Shows a prescription history list in a RecyclerView, driven by a Koin-provided view model whose
 * output streams feed UI callbacks and whose input relays receive adapter diffs and saved
 * selections. The view model is created lazily with the account type from the navigation
 * arguments. Every subscription is made in onResume and cleared in onPause, so each resume
 * subscribes again and resends the store id plus any saved filter and account type. The adapter is
 * attached to the RecyclerView in onViewCreated and detached in onDestroyView.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.PharmacyStatusFragment
import account.menu.AccessLevel
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.actions.PaymentRowActionWFour
import app.familymembers.PrescriptionListAdapter
import app.mapping.bindDriver
import app.mapping.toOptional
import app.pharmacy.refill.PrescriptionHistoryViewModel
import app.ui.binding.ListContainerBinding
import app.ui.helpers.addLevelFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ui.callbacks.PrescriptionFiltersLambda
import pharmacy.ui.callbacks.PrescriptionHistoryAccountTypeLambda
import pharmacy.ui.callbacks.PrescriptionHistoryBannerObserver
import pharmacy.ui.callbacks.PrescriptionHistoryErrorLambda
import pharmacy.ui.callbacks.PrescriptionHistoryFragmentArgs
import pharmacy.ui.callbacks.PrescriptionHistoryListObserver
import pharmacy.ui.callbacks.PrescriptionHistoryNavigateCallback
import pharmacy.ui.callbacks.StoreRemovedMessageAction

class PrescriptionHistoryFragment : PharmacyStatusFragment(R.layout.fragment_prescription_history) {
    val binding by viewBinding(ListContainerBinding::bind)
    private val argsLazy = navArgs<PrescriptionHistoryFragmentArgs>()
    /**
     * The parameters lambda reads argsLazy.value only when the view model is first resolved, which
     * happens in onResume, so the navigation arguments are read then rather than at construction.
     */
    private val viewModelLazy = viewModel<PrescriptionHistoryViewModel>(
        parameters = { parametersOf(argsLazy.value.accountType) }
    )
    /**
     * Kept for the fragment's whole life, while the RecyclerView lives only as long as the view.
     */
    val adapter = PrescriptionListAdapter()
    /**
     * Shared by every subscription made in onResume; it is emptied in onPause and filled again on
     * the next resume.
     */
    private val compositeDisposable = CompositeDisposable()
    private val viewModel: PrescriptionHistoryViewModel
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addLevelFragment(this, AccessLevel.DRX, null)
        binding.recyclerView.run { adapter = this@PrescriptionHistoryFragment.adapter }
    }

    override fun onResume() {
        super.onResume()
        analytics.track(PaymentRowActionWFour.INSTANCE)

        // Threading differs per stream: error, banner and history subscribe on io and deliver on
        // the main thread; navigate and prescriptionFilters have no observeOn, so their callbacks
        // run on whichever thread emits; removedStore and accountType only switch delivery to the
        // main thread.
        with(viewModel.outputs) {
            compositeDisposable.add(
                error.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer(PrescriptionHistoryErrorLambda(this@PrescriptionHistoryFragment)))
            )

            compositeDisposable.add(
                navigate.subscribeOn(Schedulers.io())
                    .subscribe(Consumer(PrescriptionHistoryNavigateCallback(this@PrescriptionHistoryFragment)))
            )

            compositeDisposable.add(
                prescriptionFilters.subscribeOn(Schedulers.io())
                    .subscribe(Consumer(PrescriptionFiltersLambda(this@PrescriptionHistoryFragment)))
            )

            compositeDisposable.add(
                removedStore.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer(StoreRemovedMessageAction(this@PrescriptionHistoryFragment)))
            )

            compositeDisposable.add(
                accountType.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer(PrescriptionHistoryAccountTypeLambda(this@PrescriptionHistoryFragment)))
            )

            compositeDisposable.add(
                prescriptionHistoryBanner.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer(PrescriptionHistoryBannerObserver(this@PrescriptionHistoryFragment)))
            )

            compositeDisposable.add(
                prescriptionHistory.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer(PrescriptionHistoryListObserver(this@PrescriptionHistoryFragment)))
            )
        }

        // Sent on every resume, before the saved filter and account type below are replayed.
        viewModel.inputs.updateVisibleStore.accept(getNavValue<String>("storeId").toOptional())

        with(viewModel.inputs) {
            // Each adapter diff stream is bound to one view model input driver; adding the results
            // to compositeDisposable means onPause stops them.
            with(adapter) {
                compositeDisposable.add(
                    accountChooserDiffs.bindDriver(prescriptionSuggestViewModelDriver)
                )
                compositeDisposable.add(
                    filterDiffs.bindDriver(neededInMicrocredViewModelDriver)
                )
                compositeDisposable.add(
                    prescriptionDiffs.bindDriver(viewProtocolForFamilyMemberViewModelDriver)
                )
                compositeDisposable.add(
                    emptyListDiffs.bindDriver(
                        viewPharmacyActivityContentCardDriver
                    )
                )
                compositeDisposable.add(
                    cardDiffs.bindDriver(refreshViewModelDriver)
                )
            }

            // Forwarded only when a saved value exists; with none saved, nothing is sent to
            // filtersSelected.
            val prescriptionFilter =
                getSavedValue<PrescriptionFilters>("PrescriptionFilters")
            prescriptionFilter?.let {
                filtersSelected.accept(it)
            }

            // The same rule holds for the saved account type: null means updateAccount gets
            // nothing.
            val accountFilter = getSavedValue<DRxAccountType>("DRX_ACCOUNT_TYPE")
            accountFilter?.let {
                updateAccount.accept(it)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching before super lets the destroyed RecyclerView be released while the adapter
        // field lives on for the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose keeps the container usable, so the subscriptions added in the
        // next onResume are accepted instead of being disposed at once.
        compositeDisposable.clear()
    }
}
