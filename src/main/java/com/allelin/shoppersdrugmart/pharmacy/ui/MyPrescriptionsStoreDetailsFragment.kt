/*
 * Shows the details of one pharmacy store in the prescriptions area: an opening-hours list behind
 * a toggle button, plus rows for directions, prescription transfer, store removal and automatic
 * payment. The view model is built from the store data in the navigation arguments, and its
 * screen-state streams drive the screen, each one handed to a handler object that receives this
 * fragment. onViewCreated sets up the hours list once per view. onResume subscribes every stream,
 * starts the screen with the account type, then turns clicks into view-model actions. onPause
 * drops all of this, so each resume starts from a fresh set of subscriptions.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentMyPrescriptionsStoreDetailsBinding
import account.menu.AccessLevel
import app.webview.ActionResolver
import app.ui.adapters.StoreHoursAdapter
import app.ui.helpers.addLevelFragment
import account.MainContentFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ConfigureAutomaticPaymentVisibility
import pharmacy.ConfigureRemoveButton
import pharmacy.HandleAction
import pharmacy.HandleScreenEvent
import pharmacy.OnTransferPrescription
import pharmacy.RedirectToAutomaticPaymentFlowObserver
import pharmacy.SetTitle
import pharmacy.SetupAutomaticPaymentNavigation
import pharmacy.SetupAutomaticPaymentSwitchEnabled
import pharmacy.SetupRemoveStoreButtonVisibility
import pharmacy.SetupRemoveStoreConfirmationDialog
import pharmacy.SetupStoreNameRemoveConfirmationDialog
import pharmacy.SetupStoreRemoveErrorDialog
import pharmacy.ShowAccountBanner
import pharmacy.ShowAutoPaymentError
import pharmacy.ShowAutoPaymentRemoveError
import pharmacy.ui.callbacks.StoreDetailsAutoPaymentSnackbarObserver
import pharmacy.ui.callbacks.MyPrescriptionsStoreDetailsFragmentArgs as StoreDetailsFragmentArgs
import pharmacy.ToggleShimmer
import pharmacy.UpdateAutomaticPaymentError
import pharmacy.UpdateAutomaticPaymentGroupVisibility
import pharmacy.UpdateAutomaticPaymentSwitchAlignment
import pharmacy.UpdateHoursAdapter
import pharmacy.UpdateImageView
import pharmacy.UpdateView
import rxutils.bindToThrottled
import app.mapping.toOptional
import com.jakewharton.rxbinding3.view.clicks
import app.actions.PaymentRowActionRFour
import app.pharmacy.refill.StoreDetailsViewModel

class MyPrescriptionsStoreDetailsFragment :
    MainContentFragment(R.layout.fragment_my_prescriptions_store_details) {
    /**
     * Bound lazily to the layout passed to the constructor, so it is only usable while the
     * fragment's view exists, from onViewCreated until the view is destroyed.
     */
    val binding by viewBinding(FragmentMyPrescriptionsStoreDetailsBinding::bind)

    /**
     * Created once with the fragment rather than with the view, so the same adapter instance is
     * attached again to the new RecyclerView whenever the view is recreated.
     */
    val adapter: StoreHoursAdapter = StoreHoursAdapter()

    val analyticsService by inject<ActionResolver>()

    /**
     * Supplies both the store input data for the view model and the account type passed to
     * screenLaunch.
     */
    val navArgs: StoreDetailsFragmentArgs by navArgs()

    /**
     * Created on first access, not at construction; the arguments must be set by then because
     * parametersOf reads storeDetailsInputData from them.
     */
    val viewModel by viewModel<StoreDetailsViewModel> {
        parametersOf(navArgs.storeDetailsInputData)
    }

    /**
     * Holds every subscription made in onResume so that onPause can drop them together.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Does the one-time view setup: it registers the access level, attaches the hours adapter with
     * a vertical layout manager, and wires the hours toggle. Nothing here is subscribed, so it
     * needs no cleanup in onPause.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addLevelFragment(this, AccessLevel.DRX, null)
        binding.prescriptionStoreDetailPharmacyLocation.storeHoursRecyclerView.adapter = adapter
        binding.prescriptionStoreDetailPharmacyLocation.storeHoursRecyclerView.layoutManager = LinearLayoutManager(context)
        val storeHoursButtonText = getString(R.string.in_store_inventory_store_hours_text)
        binding.prescriptionStoreDetailPharmacyLocation.storeHoursButton.text = storeHoursButtonText
        // textOn and textOff get the same string as text, so the button label does not change when
        // it is toggled.
        binding.prescriptionStoreDetailPharmacyLocation.storeHoursButton.textOff =
            getString(R.string.in_store_inventory_store_hours_text)
        binding.prescriptionStoreDetailPharmacyLocation.storeHoursButton.textOn =
            getString(R.string.in_store_inventory_store_hours_text)
        // Checked shows the hours list and hides the divider. INVISIBLE keeps the divider's space,
        // so the layout does not jump. Unchecked shows the divider and sets the list to GONE, so
        // the list takes no space at all.
        binding.prescriptionStoreDetailPharmacyLocation.storeHoursButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.prescriptionStoreDetailPharmacyLocation.storeDivider.visibility = View.INVISIBLE
                binding.prescriptionStoreDetailPharmacyLocation.storeHoursRecyclerView.visibility = View.VISIBLE
            } else {
                binding.prescriptionStoreDetailPharmacyLocation.storeDivider.visibility = View.VISIBLE
                binding.prescriptionStoreDetailPharmacyLocation.storeHoursRecyclerView.visibility = View.GONE
            }
        }
        // Runs after the listener is attached, so flipping the starting checked state also sets
        // the matching divider and list visibility at once. If toggle ran before
        // setOnCheckedChangeListener, the visibility would not follow the button until the user
        // tapped it.
        binding.prescriptionStoreDetailPharmacyLocation.storeHoursButton.toggle()
    }

    /**
     * Runs on every return to the foreground. Tracking, the label texts, every subscription and
     * the screenLaunch call are all repeated each time, because onPause cleared everything the
     * previous resume set up.
     */
    override fun onResume() {
        super.onResume()
        // Tracked on each resume, so coming back from another screen records the event again.
        analytics.track(PaymentRowActionRFour.INSTANCE)
        // These row labels come from string resources and are set again on every resume.
        binding.prescriptionStoreDetailPharmacyLocation.storeTitleTv.text =
            requireContext().getString(R.string.my_prescriptions_store_details_pharmacy_details)
        binding.prescriptionStoreDetailDirectionLayout.iconView.text =
            requireContext().getString(R.string.my_prescriptions_store_details_get_directions)
        binding.prescriptionStoreDetailTransferLayout.iconView.text =
            requireContext().getString(R.string.pharmacy_menu_transfer_prescription)
        // These subscriptions are made on every resume and all are held by compositeDisposable,
        // which onPause clears.
        compositeDisposable.add(
            viewModel.screenState.screenTitleObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                SetTitle(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.showCaredPersonBannerObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                ShowAccountBanner(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.hideLoadingScreenObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                ToggleShimmer(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.populateVisibleInformationObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateView(this))
        )
        compositeDisposable.add(
            viewModel.screenState.updateStoreImageObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateImageView(this))
        )
        compositeDisposable.add(
            viewModel.screenState.updateHoursListObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                UpdateHoursAdapter(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.configureRemoveButtonObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigureRemoveButton(this))
        )
        compositeDisposable.add(
            viewModel.screenState.configureRemoveButtonVisibilityObservable.subscribe(
                SetupRemoveStoreButtonVisibility(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.showRemoveStoreConfirmationObservable.subscribe(
                SetupRemoveStoreConfirmationDialog(this)
            )
        )
        // subscribeOn(Schedulers.io()) moves the subscription work to the IO scheduler.
        // observeOn(mainThread) then delivers the emissions on the main thread, where the dialog
        // handler can touch views.
        compositeDisposable.add(
            viewModel.screenState.showRemoveStoreConfirmationDialogObservable.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                SetupStoreNameRemoveConfirmationDialog(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.showRemoveErrorDialogObservable.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                SetupStoreRemoveErrorDialog(this)
            )
        )
        // The automatic-payment streams from here to the redirect use the same IO-subscribe,
        // main-observe pattern as the dialog streams above.
        compositeDisposable.add(
            viewModel.screenState.showEditAutomaticPaymentsVisibilityObservable
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigureAutomaticPaymentVisibility(this))
        )
        compositeDisposable.add(
            viewModel.screenState.updateAutomaticPaymentsGroupVisibilityObservable.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                UpdateAutomaticPaymentGroupVisibility(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.callbackSetupAutomaticPaymentsNavigationObservable.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                SetupAutomaticPaymentNavigation(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.updateAutomaticPaymentSwitchObservable.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                SetupAutomaticPaymentSwitchEnabled(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.updateAutomaticPaymentSwitchAlignmentObservable.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                UpdateAutomaticPaymentSwitchAlignment(this)
            )
        )
        compositeDisposable.add(
            viewModel.screenState.redirectToAutomaticPaymentFlowObservable.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                RedirectToAutomaticPaymentFlowObserver(this)
            )
        )
        // The streams from here onward only switch emissions to the main thread, with no
        // subscribeOn.
        compositeDisposable.add(
            viewModel.screenState.updateAutomaticPaymentErrorObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    UpdateAutomaticPaymentError(this)
                )
        )
        compositeDisposable.add(
            viewModel.screenState.actionObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    HandleAction(this)
                )
        )
        compositeDisposable.add(
            viewModel.screenState.autoPaymentsErrorObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    ShowAutoPaymentError(this)
                )
        )
        compositeDisposable.add(
            viewModel.screenState.showAutoRemoveErrorDialogObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    ShowAutoPaymentRemoveError(this)
                )
        )
        compositeDisposable.add(
            viewModel.screenState.autoPaymentUpdatedObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    StoreDetailsAutoPaymentSnackbarObserver(this)
                )
        )
        compositeDisposable.add(
            viewModel.screenState.transferPrescriptionObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    OnTransferPrescription(this)
                )
        )
        compositeDisposable.add(
            viewModel.screenState.screenEventObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    HandleScreenEvent(this)
                )
        )

        // Called only after all screen-state streams are subscribed, so any output that
        // screenLaunch sets off already has its handlers listening. If this call moved above the
        // subscriptions, values from hot streams could be emitted before any handler is attached.
        val accountTypeOptional = navArgs.currentAccountType.toOptional()
        viewModel.actions.screenLaunch(accountTypeOptional)

        // Each click source is passed through bindToThrottled into one view-model action. The
        // returned Disposable goes into compositeDisposable, so after onPause the view no longer
        // feeds actions to the view model. The mapping is: directions row to leftClicked, remove
        // button to rightClicked, automatic-payment setup row to retryClicked.
        compositeDisposable.add(
            binding.prescriptionStoreDetailDirectionLayout.root.clicks().bindToThrottled(viewModel.actions.leftClicked)
        )
        compositeDisposable.add(
            binding.removeThisStoreButton.clicks().bindToThrottled(viewModel.actions.rightClicked)
        )
        compositeDisposable.add(
            binding.setupAutomaticPaymentLayout.root.clicks().bindToThrottled(viewModel.actions.retryClicked)
        )
        // The switch's events come from createCoveringObservable rather than clicks(). They go
        // through the same throttled binding into switchClicked.
        compositeDisposable.add(
            binding.automaticPaymentSwitch.createCoveringObservable()
                .bindToThrottled(viewModel.actions.switchClicked)
        )
        // A click on the whole content view feeds callStoreClicked.
        compositeDisposable.add(
            binding.prescriptionStoreDetailContentView.clicks().bindToThrottled(viewModel.actions.callStoreClicked)
        )
        // The transfer row feeds transferPrescriptionClicked. The view model's answer comes back
        // on transferPrescriptionObservable, which is handled by OnTransferPrescription.
        compositeDisposable.add(
            binding.prescriptionStoreDetailTransferLayout.root.clicks()
                .bindToThrottled(viewModel.actions.transferPrescriptionClicked)
        )
    }

    /**
     * Drops every subscription made in onResume, including the click bindings. clear() keeps the
     * container usable, so the next onResume's subscriptions hold.
     */
    override fun onPause() {
        super.onPause()
        // Runs after super.onPause. Once this returns, no handler holds a live subscription to the
        // view model's streams until the next onResume.
        compositeDisposable.clear()
    }
}
