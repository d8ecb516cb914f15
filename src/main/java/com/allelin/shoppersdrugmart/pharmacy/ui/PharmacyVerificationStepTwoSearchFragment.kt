/*
 * Runs the second step of pharmacy account verification: the user finds a pharmacy by typed
 * address, by a picked place suggestion or by current location, picks a store from the list, and
 * the screen shows a dialog or navigates for each outcome the store search view model reports.
 * onViewCreated builds the view, registers the location settings launcher and starts one location
 * check at once. onResume wires UI events into the view model's inputs and each output into a
 * handler, and onPause drops those links. The location check moves from permissions to a Google
 * location settings check, and handlers call back into the fragment through its public members.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.menu.AccessLevel
import account.MainContentFragment
import app.tracking.TrackingActions as SnowplowActionEvent
import app.actions.FindMyPharmacyTracking
import app.familymembers.StoreHoursAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import pharmacy.ui.callbacks.BindingAccessAction
import pharmacy.ui.callbacks.BlankStringPredicate
import pharmacy.ui.callbacks.ButtonEnableAndTrackCallback
import pharmacy.ui.callbacks.FallbackNavigationAction
import pharmacy.ui.callbacks.IsStepThreeLambda
import pharmacy.ui.callbacks.LocationPermissionResultHandler
import pharmacy.ui.callbacks.LocationServicesDialogAction
import pharmacy.ui.callbacks.LocationSettingsHandler
import pharmacy.ui.callbacks.MyLocationLambda
import pharmacy.ui.callbacks.NoOpConsumer
import pharmacy.ui.callbacks.NoOpIntegerLambda
import pharmacy.ui.callbacks.NonBlankNameFilter
import pharmacy.ui.callbacks.PatientAlreadyAssociatedDialogCallback
import pharmacy.ui.callbacks.PatientInactiveDialogLambda
import pharmacy.ui.callbacks.PharmacyNotSupportedHandler
import pharmacy.ui.callbacks.PharmacySearchEnableObserver
import pharmacy.ui.callbacks.PharmacySearchResultsHandler
import pharmacy.ui.callbacks.PharmacyStoreAlreadyAssociatedDialogAction
import pharmacy.ui.callbacks.PharmacyVerificationAlreadyVerifiedAlert
import pharmacy.ui.callbacks.PharmacyVerificationBirthdateErrorHandler
import pharmacy.ui.callbacks.SearchFragmentLambda
import pharmacy.ui.callbacks.SearchIconVisibilityLambda
import pharmacy.ui.callbacks.SearchUnableToVerifyDialog
import pharmacy.ui.callbacks.ShowFallbackErrorDialogAction
import pharmacy.ui.callbacks.StoreNotValidDialog
import pharmacy.ui.callbacks.StoreSearchResultHandler
import pharmacy.ui.callbacks.VerificationConfirmationNavigator
import pharmacy.ui.callbacks.VerificationSearchStoreVisibility
import pharmacy.ui.callbacks.VerificationStepTwoBindingProvider
import pharmacy.ui.callbacks.VerificationStepTwoNavigation
import app.interop.createClicksObservable
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import app.di5.Option as Optional
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepTwoSearchBinding
import app.mapping.bindDriver
import app.analytics.EmptyEvent
import app.common.PlacesService
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration as ClientOptions
import pl.charmas.android.reactivelocation2.observables.GoogleAPIClientObservableOnSubscribe
import pl.charmas.android.reactivelocation2.observables.ObservableContext as ClientContext
import pl.charmas.android.reactivelocation2.observables.ObservableFactory as ContextHolder
import locationconfig.LocationSettingsTransformer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.permissions.PermissionManager
import places.StoreActions
import app.preferences.PreferenceStore
import app.ui.helpers.addLevelFragment
import shared.ConnectionSuspendedPredicate
import app.ui2.UiHelper
import app.pharmacy.refill.StoreSearchViewModel

class PharmacyVerificationStepTwoSearchFragment : MainContentFragment(R.layout.fragment_verification_step_two_search) {
    /**
     * Bound to the fragment's view; onViewCreated and onResume read it, so it is only touched
     * while the view exists.
     */
    val binding by viewBinding(FragmentVerificationStepTwoSearchBinding::bind)
    private val storeSearchViewModel by viewModel<StoreSearchViewModel>()
    private val schedulerProvider by inject<SchedulerProvider>()
    private val preferenceStore by inject<PreferenceStore>()
    /**
     * Links made in onResume; cleared in onPause so each resume starts from an empty set.
     */
    private val resumeDisposables = CompositeDisposable()
    /**
     * Links tied to the view's life, made in onViewCreated and cleared in onDestroyView.
     */
    private val viewDisposables = CompositeDisposable()
    private val placesService by inject<PlacesService>()
    /**
     * Assigned in onViewCreated, where the view context it needs first exists; it is also set as
     * the address field's suggestion adapter.
     */
    private lateinit var placeArrayAdapter: StoreActions
    /**
     * Created with the fragment, so it persists across view recreation; its hoursStream feeds the
     * view model's selected store.
     */
    private val storeHoursAdapter = StoreHoursAdapter()
    /**
     * Created in onViewCreated, so locationPermissionStream must not run before that.
     */
    private lateinit var permissionManager: PermissionManager
    /**
     * Assigned in onViewCreated and unregistered in onDestroyView.
     */
    lateinit var registration: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Picks one of three paths: both location permissions held leads to the settings check; a
     * stored denial emits None without asking; otherwise the permissions are requested and
     * LocationPermissionResultHandler turns the result into the next stream.
     */
    private fun locationPermissionStream(): Observable<Optional<Location>> {
        return when {
            permissionManager.hasPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) && permissionManager.hasPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> {
                // Dispatched only on the path where both permissions are already held.
                analytics.dispatchAction(SnowplowActionEvent(EmptyEvent.EMPTY))
                locationSettingsStream()
            }
            // Only a stored value of true counts as a denial: a missing key or a stored false
            // falls through to the permission request.
            preferenceStore.sharedPreferences.takeIf { it.contains(DENIED_PREFERENCE) }
                ?.getBoolean(DENIED_PREFERENCE, false) == true -> Observable.just<Optional<Location>>(Optional.None)
            else -> {
                // TRIGGER is emitted once, so the request is made once per subscription; switchMap
                // keeps only the stream for the latest result.
                Observable.wrap(
                    permissionManager.request(
                        Observable.just(PermissionManager.TRIGGER), Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                    .switchMap(LocationPermissionResultHandler(this))
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun locationSettingsStream(): Observable<Optional<Location>> {
        // One high accuracy fix, built in the companion object.
        val locationRequest = createLocationRequest()
        // Asks the location client to retry when Google Play services suspends the connection.
        val clientOptions = ClientOptions.Builder().setRetryOnConnectionSuspended(true).build()
        val clientContext = ClientContext(
            activity,
            clientOptions
        )
        // Wraps the same client context that the API client stream is created with below.
        val contextHolder = ContextHolder(clientContext)
        // setAlwaysShow(true) asks for the settings dialog to be shown whenever settings need
        // changing.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        var apiClientStream = GoogleAPIClientObservableOnSubscribe.create(clientContext, contextHolder, LocationServices.API)
        // Reconnect the API client when its connection was suspended
        if (clientOptions.isRetryOnConnectionSuspended) {
            apiClientStream = apiClientStream.retry(ConnectionSuspendedPredicate())
        }
        // A connected client goes through the settings check from LocationSettingsTransformer, and
        // LocationSettingsHandler, given the fragment, turns that outcome into an optional
        // location.
        return apiClientStream
            .flatMap(LocationSettingsTransformer(settingsRequest))
            .flatMap(LocationSettingsHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so it is sent again each time the user returns to the screen.
        analytics.dispatchState(FindMyPharmacyTracking.INSTANCE)
        // The outputs are read here once for the first subscriptions and read again for the
        // grouped ones below.
        val viewState = storeSearchViewModel.outputs.value
        // Inside this block this is the binding, so handlers that take both this and the fragment
        // get view access and fragment access.
        with(binding) {
            resumeDisposables.add(
                    viewState.searchSubmitted.map(
                        StoreSearchResultHandler(this, this@PharmacyVerificationStepTwoSearchFragment)
                    ).bindDriver(storeSearchViewModel.inputs.searchData)
            )
            resumeDisposables.add(
                viewState.locationSearchFailed
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(VerificationSearchStoreVisibility(this, this@PharmacyVerificationStepTwoSearchFragment))

            )
            resumeDisposables.add(
                viewState.searchEnabled
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SearchIconVisibilityLambda(this))
            )

            // Subscribed on the io scheduler and observed on the main thread, as are the streams
            // below, because the handlers update views or show dialogs.
            resumeDisposables.add(
                viewState.stores
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PharmacySearchResultsHandler(this@PharmacyVerificationStepTwoSearchFragment))
            )

            resumeDisposables.add(
                viewState.currentLocationSelected
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MyLocationLambda(this, this@PharmacyVerificationStepTwoSearchFragment))
            )
            // Here this is the outputs object, so each handler is given the fragment explicitly;
            // each outcome stream has its own dialog or error handler.
            with(storeSearchViewModel.outputs.value) {
                resumeDisposables.add(
                    currentLocationUnavailable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LocationServicesDialogAction(this@PharmacyVerificationStepTwoSearchFragment))
                )

                resumeDisposables.add(
                    customerUnderage
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PharmacyVerificationBirthdateErrorHandler(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    networkError
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PharmacyNotSupportedHandler(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    storeUnavailable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(StoreNotValidDialog(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    customerNotFound
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SearchUnableToVerifyDialog(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    verificationPending
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PharmacyVerificationAlreadyVerifiedAlert(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    detailsMismatch
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PharmacyStoreAlreadyAssociatedDialogAction(this@PharmacyVerificationStepTwoSearchFragment))
                )
            }
            with(storeSearchViewModel.outputs.value) {
                resumeDisposables.add(
                    duplicateCustomer
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PatientAlreadyAssociatedDialogCallback(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    accountLocked
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PatientInactiveDialogLambda(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    serviceError
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ShowFallbackErrorDialogAction(this@PharmacyVerificationStepTwoSearchFragment))
                )
            }
            // The outcomes here lead to other screens: the fallback path, the step-two result and
            // the confirmation after verification.
            with(storeSearchViewModel.outputs.value) {
                resumeDisposables.add(
                    fallbackRequested
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FallbackNavigationAction(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    verificationResult
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(VerificationStepTwoNavigation(this@PharmacyVerificationStepTwoSearchFragment))
                )
                resumeDisposables.add(
                    customerVerified
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(VerificationConfirmationNavigator(this@PharmacyVerificationStepTwoSearchFragment))
                )
            }

            // Each tap starts a fresh location lookup through SearchFragmentLambda; switchMap
            // drops a lookup still running when the user taps again.
            resumeDisposables.add(
                currentLocationTv.createClicksObservable()
                    .switchMap(
                        SearchFragmentLambda(
                            this@PharmacyVerificationStepTwoSearchFragment
                        )
                    ).bindDriver(storeSearchViewModel.inputs.currentLocationClicked)
            )

            resumeDisposables.add(
                findMyPharmacyCta.createClicksObservable().bindDriver(
                    storeSearchViewModel.inputs.continueClicked
                )
            )

            // Every raw text change passes through ButtonEnableAndTrackCallback with the inputs
            // and binding before becoming the search text.
            resumeDisposables.add(
                searchView.labelView.rawTextObservable.map(ButtonEnableAndTrackCallback(storeSearchViewModel.inputs, this))
                    .bindDriver(
                        storeSearchViewModel.inputs.searchText
                    )
            )

            // Only editor actions passing IsStepThreeLambda count as a keyboard search;
            // NoOpIntegerLambda maps them to the value the input takes.
            resumeDisposables.add(
                searchView.labelView.rawEditorActionsObservable
                    .filter(IsStepThreeLambda)
                    .map(NoOpIntegerLambda)
                    .bindDriver(
                        storeSearchViewModel.inputs.keyboardSearchClicked
                    )
            )

            // Try again from the empty results view feeds the same current location input as the
            // location tap.
            resumeDisposables.add(
                noStoresView.tryAgainCta.createClicksObservable()
                    .switchMap(
                        BindingAccessAction(this@PharmacyVerificationStepTwoSearchFragment)
                    )
                    .bindDriver(storeSearchViewModel.inputs.currentLocationClicked)
            )

            resumeDisposables.add(
                noStoresView.fallbackCta.createClicksObservable()
                    .bindDriver(
                        storeSearchViewModel.inputs.fallbackClicked
                    )
            )
            // Suggestion clicks split in two: items passing BlankStringPredicate start a location
            // lookup, while those passing NonBlankNameFilter, below, count as a keyboard search.
            resumeDisposables.add(
                searchView.labelView.binding.autoCompleteTextView.resultClickObservable
                    .filter(BlankStringPredicate.INSTANCE)
                    .switchMap(VerificationStepTwoBindingProvider(this@PharmacyVerificationStepTwoSearchFragment))
                    .bindDriver(
                        storeSearchViewModel.inputs.currentLocationClicked
                    )
            )
            resumeDisposables.add(
                searchView.labelView.binding.autoCompleteTextView.resultClickObservable
                    .filter(NonBlankNameFilter)
                    .map(NoOpConsumer)
                    .bindDriver(
                        storeSearchViewModel.inputs.keyboardSearchClicked
                    )
            )
        }
        // Outside the binding block, so this is the fragment; each hours stream event becomes the
        // selected store input.
        resumeDisposables.add(
            storeHoursAdapter.hoursStream
                .map(PharmacySearchEnableObserver(this))
                .bindDriver(
                    storeSearchViewModel.inputs.selectedStore
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionManager = PermissionManager(this)
        addLevelFragment(this, AccessLevel.DRX, null)
        with(binding) {
            // Three step labels for the progress indicator, in verification order.
            stageProgressView.setSteps(
                listOf(
                    getString(R.string.pharmacy_account_verification_step_profile),
                    getString(R.string.pharmacy_account_verification_step2_title),
                    getString(R.string.pharmacy_account_verification_step_verification)
                )
            )
            // Marks this screen's position in the three-step progress view.
            stageProgressView.updateStep(1)
            storesRecyclerView.layoutManager = LinearLayoutManager(context)
            storesRecyclerView.adapter = storeHoursAdapter
            // Supplies place suggestions from the places service to the address field.
            placeArrayAdapter = StoreActions(view.context, placesService)
            searchView.labelView.hint = getString(R.string.in_store_inventory_search_address_placeholder)
            searchView.labelView.binding.autoCompleteTextView.setAdapter(placeArrayAdapter)
            // Receives the result of any intent sender launched through registration; only
            // RESULT_OK runs the location check again, and its result, empty or not, goes to the
            // current location input.
            registration = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewDisposables.add(
                        locationPermissionStream()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .bindDriver(storeSearchViewModel.inputs.currentLocationClicked)
                    )
                }
            }
            // The subtitle is passed through applyStoreBrand before display.
            descriptionTv.text = UiHelper.applyStoreBrand(
                view.context,
                getString(R.string.pharmacy_account_verification_step2_subtitle)
            )

            // The first location check runs as soon as the view exists; the filter keeps only a
            // found location, so a denial or an empty result sends nothing.
            viewDisposables.add(
                locationPermissionStream()
                    .filter { it.getOrNull() != null }
                    .bindDriver(storeSearchViewModel.inputs.currentLocationClicked)
            )
        }
    }

    /** The location check that the location taps and the permission's grant run again. */
    fun requestLocation(): Observable<Optional<Location>> = locationPermissionStream()

    /** The screen's parts under the names its handlers read them by. */
    val preferenceManager: PreferenceStore get() = preferenceStore
    /**
     * Lazy wrappers over values already injected, for handlers that take a Lazy.
     */
    val sharedPrefsLazy: Lazy<PreferenceStore> = lazy { preferenceStore }
    val schedulerProviderLazy: Lazy<SchedulerProvider> = lazy { schedulerProvider }
    /**
     * The list adapter, exposed so search result handlers can fill it.
     */
    val searchResultsAdapter: StoreHoursAdapter get() = storeHoursAdapter
    /**
     * The view model inputs, exposed so handlers can feed events into them.
     */
    val inputs: StoreSearchViewModel.UiInputs get() = storeSearchViewModel.inputs

    override fun onDestroyView() {
        super.onDestroyView()
        // The view's links are cleared and the launcher released with the view.
        viewDisposables.clear()
        registration.unregister()
    }

    override fun onPause() {
        super.onPause()
        // clear keeps the set usable, so the next onResume can add new links to it.
        resumeDisposables.clear()
    }

    companion object {

        /**
         * Preference key whose stored true makes the location check emit None without asking.
         */
        private const val DENIED_PREFERENCE = "hasDeniedLocationPermission"

        /**
         * One high accuracy update: interval is TimeUnit.SECONDS.toMillis(10L), which is 10000 ms,
         * and updates may arrive as often as every 100 ms, though numUpdates = 1 ends the request
         * after the first fix.
         */
        fun createLocationRequest(): LocationRequest {
            return LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                numUpdates = 1
                fastestInterval = 100L
                interval = TimeUnit.SECONDS.toMillis(10L)
            }
        }
    }
}
