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
import app.ui.helpers.CredentialFragments
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pharmacy.ui.callbacks.MyPrescriptionsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pharmacy.refill.PharmacyAccountViewModel
import app.mapping.NullableHelpers
import app.mapping.RxExtensions
import tracking.PrescriptionsLoginScreen
import tracking.PrescriptionsScreen
import app.mapping.bindDriver

class MyPrescriptionsFragment : MainContentFragment(R.layout.fragment_my_prescriptions) {

    val binding by viewBinding(FragmentMyPrescriptionsBinding::bind)
    private val args by navArgs<MyPrescriptionsFragmentArgs>()
    private val prescriptionViewModel: PharmacyAccountViewModel by viewModel {
        // This parameter is read once, when the view model is first created. A null DrxType falls
        // back to MainAccount.
        parametersOf(args.DrxType ?: DRxAccountType.MainAccount)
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
        prescriptionViewModel.outputs.prescriptions
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                with(adapter) {
                    // The list is handed to the adapter on the main thread through observeOn,
                    // after the fetch ran on the io scheduler.
                    listData = data
                }
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.isLoading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The list is hidden while loading is true and shown again when it turns false.
                binding.recyclerView.isVisible = !it
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.errors
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                with(binding) {
                    Snackbar.make(
                        contentView,
                        it.message.orEmpty(),
                        Snackbar.LENGTH_LONG,
                    ).show()
                }
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.returnToPrescriptions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With inclusive false, the back stack is popped down to my_prescriptions and that
                // destination stays on top.
                findNavController().popBackStack(R.id.my_prescriptions, false)
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.refillRenewal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                RefillRenewalBottomSheetFragment.newInstance(it)
                    .show(childFragmentManager, RefillRenewalBottomSheetFragment.TAG)
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.storeDetails
            .subscribe { storeId ->
                findNavController().navigate(
                    DrxBottomNavGraphDirections.actionStoreDetails(
                        storeId,
                    )
                )
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.prescriptionDetail
            .subscribe { prescription ->
                findNavController().navigate(
                    DrxBottomNavGraphDirections.actionPrescriptionDetail(
                        prescription,
                    ),
                )
            }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.accountSelector
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AccountSelectorFragment.createInstance(it)
                    .show(childFragmentManager, AccountSelectorFragment.TAG)
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.addPerson
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigate(MyPrescriptionsFragmentDirections.actionAddPerson()) }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigate(it) }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.refillSubmitState
            .subscribe { state ->
                DialogFragment.createInstance(state)
                    .show(childFragmentManager, MyPrescriptionsFragment::class.java.simpleName)
            }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.renewalRequest
            .subscribe {
                RefillRenewalBottomSheetFragment.newInstance(it)
                    .show(childFragmentManager, RefillRenewalBottomSheetFragment.TAG)
            }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.prescriptionSelected
            .subscribe { prescription ->
                findNavController().navigate(
                    DrxBottomNavGraphDirections.actionPrescriptionDetail(
                        prescription,
                    ),
                )
            }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.refillRequest
            .subscribe { refillRenewalModel ->
                RefillRenewalBottomSheetFragment.newInstance(refillRenewalModel)
                    .show(childFragmentManager, RefillRenewalBottomSheetFragment.TAG)
            }.also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.alert
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                DialogFragment.createInstance(it)
                    .show(childFragmentManager, MyPrescriptionsFragment::class.java.simpleName)
            }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.refillOptions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                RefillRenewalBottomSheetFragment.newInstance(it)
                    .show(childFragmentManager, RefillRenewalBottomSheetFragment.TAG)
            }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.removedStore
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as? DrxNavigationParent)?.showToastMessage(
                    "Pharmacy \"$it\" is no longer available and was removed from your stores list"
                )
            }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.prescriptionDocuments
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                findNavController().navigate(DrxBottomNavGraphDirections.actionPrescriptionDocuments())
            }
            .also { outputsDisposable.add(it) }

        prescriptionViewModel.outputs.directions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().navigate(it) }
            .also { outputsDisposable.add(it) }

        // The argument is wrapped as an optional so that an absent storeId is still pushed as an
        // explicit empty value. It goes in before the load trigger below.
        prescriptionViewModel.inputs.storeId.accept(NullableHelpers.toOptional(getStringArgument("storeId")))

        // Forward the list's interactions to the view model
        outputsDisposable.add(RxExtensions.bindDriver(adapter.storeClicks, prescriptionViewModel.inputs.storeClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.refillClicks, prescriptionViewModel.inputs.refillClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.renewClicks, prescriptionViewModel.inputs.renewClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.prescriptionClicks, prescriptionViewModel.inputs.prescriptionClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.accountClicks, prescriptionViewModel.inputs.accountClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.addPersonClicks, prescriptionViewModel.inputs.addPersonClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.alertClicks, prescriptionViewModel.inputs.alertClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.documentsClicks, prescriptionViewModel.inputs.documentsClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.autoRefillClicks, prescriptionViewModel.inputs.autoRefillClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.bannerClicks, prescriptionViewModel.inputs.bannerClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.transferClicks, prescriptionViewModel.inputs.transferClicked))
        outputsDisposable.add(RxExtensions.bindDriver(adapter.linkClicks, prescriptionViewModel.inputs.linkClicked))

        (getSerializableArgument("DRX_ACCOUNT_TYPE") as DRxAccountType?)?.let {
            prescriptionViewModel.inputs.accountType.accept(it)
        }
        screenTracker.track(PrescriptionsScreen)

        // Triggers the initial load
        RxExtensions.bindDriver(Observable.just(Unit), prescriptionViewModel.inputs.load)
            .also { disposable.add(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gates this screen behind the DRX access level, with PrescriptionsLoginScreen as its
        // tracking screen.
        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, PrescriptionsLoginScreen)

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
