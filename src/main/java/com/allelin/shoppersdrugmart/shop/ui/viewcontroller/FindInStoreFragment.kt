/*
 * Shows where a product is in stock: a list of stores, a place-search field with suggestions, an
 * in-stock switch and current-location buttons, all wired with RxJava to two view models built
 * from the product code. onViewCreated sets up the list and autocomplete adapter, subscribes
 * consumers to each output of the view models on the main thread, and feeds view events (typed
 * text, editor actions, switch changes, clicks, picked suggestions) into the find-in-store view
 * model's inputs. Location comes from getCurrentLocation, which emits Optional.None without
 * fine-location permission and otherwise checks location settings first. All subscriptions share
 * one CompositeDisposable, which is cleared in onDestroyView.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import adapters.PlaceArrayAdapter
import adapters.StoresAdapter
import analytics.SnowplowEvent
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment as BaseFragment
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditTextLayout
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFindInStoreBinding
import findinstore.CameraTargetsConsumer
import findinstore.CurrentLocationMapper
import findinstore.EditorActionFilter
import findinstore.EditorActionMapper
import app.ui.callbacks.FindInStoreRefreshAction as ErrorCurrentLocationClickHandler
import app.ui.callbacks.FindInStoreFragmentArgs
import findinstore.KeyboardDismissedConsumer
import findinstore.LoadingBindingConsumer
import findinstore.LoadingConsumer
import app.ui.callbacks.FindInStoreLocationDialogLambda as LocationDialogConsumer
import findinstore.LocationPermissionRequestsConsumer
import app.ui.callbacks.FindInStoreLocationFlow as LocationSettingsResultHandler
import app.ui.callbacks.FindInStoreResultHandler as MarkerSelectionsConsumer
import findinstore.ResultClickLocationHandler
import findinstore.ResultClickMapper
import findinstore.ResultClickQueryFilter
import findinstore.ResultClickQueryMapper
import findinstore.SearchErrorsConsumer
import findinstore.SearchResultsConsumer
import app.ui.callbacks.FindInStoreSuggestionTracker as SearchSuggestionsConsumer
import findinstore.ShowInStockBindingConsumer
import findinstore.ShowInStockConsumer
import app.ui.callbacks.FindInStoreStockBinder as StockAlertsConsumer
import app.ui.callbacks.FindInStoreNoSavedStoreHandler as StockQuantitiesConsumer
import app.ui.callbacks.FindInStoreStockUnavailableBinder as StockUnavailableConsumer
import findinstore.StoreSelectedConsumer
import app.ui.callbacks.FindInStoreRefreshAction as UseCurrentLocationClickHandler
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider as LocationProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration as LocationProviderConfiguration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.allelin.sdui.sdk.insiders.repositories.PlacesRepository
import app.preferences.PreferenceStore as AppPreferences
import app.mapping.bindDriver
import snowplow.SnowplowAction
import app.di5.Option as Optional
import app.interop.createClicksObservable
import viewmodel.FindInStoreViewModel
import app.productlist.ProductStockViewModel as MyStoreViewModel
import java.util.concurrent.TimeUnit

/**
 * The layout id goes to the base class, and binding below binds to the view inflated from it.
 */
class FindInStoreFragment : BaseFragment(R.layout.fragment_find_in_store) {

    /**
     * Read from onViewCreated onward, once the fragment's view exists to bind to.
     */
    val binding by viewBinding(FragmentFindInStoreBinding::bind)
    /**
     * Supplies productCode, the creation parameter of both view models.
     */
    private val navArgs: FindInStoreFragmentArgs by navArgs()
    /**
     * Both view models receive the product's code from the navigation arguments as their creation parameter.
     */
    private val findInStoreViewModel: FindInStoreViewModel by viewModel {
        parametersOf(navArgs.productCode)
    }

    private val myStoreViewModel: MyStoreViewModel by viewModel {
        parametersOf(navArgs.productCode)
    }

    val appRepository: AppRepository by inject()

    /**
     * Used here only to record that the location permission was refused.
     */
    val preferences: AppPreferences by inject()

    /**
     * Assigned in onViewCreated, because it needs the view's context and the places repository.
     */
    private lateinit var placeArrayAdapter: PlaceArrayAdapter
    /**
     * Launcher for the location-settings dialog, assigned in each onViewCreated; onDestroyView
     * unregisters it and so relies on onViewCreated having run first.
     */
    lateinit var registration: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Besides showing stores, its cancelClicks stream is bound to the dismissKeyboard input.
     */
    val storesAdapter = StoresAdapter()

    /**
     * Holds every subscription made for the view; clear() disposes them but leaves the container
     * usable, so a recreated view can add new ones.
     */
    private val compositeDisposable = CompositeDisposable()

    private val placesRepository: PlacesRepository by inject()

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // On grant, a fresh location fetch runs, since the fetch made in onViewCreated emitted
            // None while permission was missing.
            if (it) {
                compositeDisposable.add(
                    getCurrentLocation()
                        .map(GrantedLocationMapper)
                        .bindDriver(findInStoreViewModel.inputs.continueOrDismissLocationErrors)
                )
            } else {
                // A refusal is stored under "hasDeniedLocationPermission"; apply() writes it in
                // the background.
                preferences.sharedPreferences.edit().putBoolean("hasDeniedLocationPermission", true).apply()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            storesRecyclerView.layoutManager = LinearLayoutManager(context)
            storesRecyclerView.adapter = storesAdapter

            (searchView.autoCompleteLayout as SDMAutoCompleteTextInputEditTextLayout)
                .hint = context?.getString(R.string.in_store_inventory_search_address_placeholder)

            placeArrayAdapter = PlaceArrayAdapter(
                view.context,
                placesRepository
            )

            with((searchView.autoCompleteLayout as SDMAutoCompleteTextInputEditTextLayout)
                .binding.autoCompleteTextView) {
                setAdapter(placeArrayAdapter)
            }

            // Only RESULT_OK retries the location fetch; any other result code emits nothing, so
            // the location inputs get no value from this path.
            registration = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    compositeDisposable.add(getCurrentLocation()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .bindDriver(findInStoreViewModel.inputs.continueOrDismissLocationErrors))
                }
            }

            // Most outputs are subscribed on the io scheduler and observed on the main thread, so
            // their consumers can update views.
            with(findInStoreViewModel.outputs) {
                searchResults
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SearchResultsConsumer(binding, this@FindInStoreFragment))
                    .addTo(compositeDisposable)

                // isShowInStock has two subscribers: this consumer takes the fragment, and the one
                // below takes only the binding.
                isShowInStock
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShowInStockConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)

                // No subscribeOn here, so subscription happens on the thread running
                // onViewCreated, the main thread.
                isLoading
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoadingConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)

                // Subscribed with no consumer: the stream is kept active for the view's life, but
                // its items are not handled in this class.
                saveAsMyStoreClicked
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                    .addTo(compositeDisposable)

                isShowInStock
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShowInStockBindingConsumer(binding))
                    .addTo(compositeDisposable)

                // Second subscriber to isLoading, acting on the binding rather than the fragment.
                isLoading
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoadingBindingConsumer(binding))
                    .addTo(compositeDisposable)


                // Its consumer gets both the binding and the fragment.
                locationPermissionRequests
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LocationPermissionRequestsConsumer(binding, this@FindInStoreFragment))
                    .addTo(compositeDisposable)

                searchErrors
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SearchErrorsConsumer(binding))
                    .addTo(compositeDisposable)
            }

            // cameraTargets is only moved to the main thread; storeSelected is also subscribed on
            // io.
            findInStoreViewModel.outputs.apply {
                cameraTargets
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CameraTargetsConsumer(binding))
                    .addTo(compositeDisposable)

                storeSelected
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StoreSelectedConsumer(binding))
                    .addTo(compositeDisposable)
            }


            findInStoreViewModel.outputs.apply {
                markerSelections
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MarkerSelectionsConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)

                searchSuggestions
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SearchSuggestionsConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)

                keyboardDismissed
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(KeyboardDismissedConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)
            }

            // The three stock streams from the second view model are only observed on the main
            // thread, each with a consumer that takes the fragment.
            myStoreViewModel.stockStreams.let {
                it.quantities
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StockQuantitiesConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)

                it.showStockUnavailable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StockUnavailableConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)

                it.stockAlerts
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StockAlertsConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)

            }

            findInStoreViewModel.outputs.apply {
                locationDialogRequests
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LocationDialogConsumer(this@FindInStoreFragment))
                    .addTo(compositeDisposable)
            }

            // From here on, view events flow into the find-in-store view model's inputs.
            with(findInStoreViewModel.inputs) {

                (searchView.autoCompleteLayout as SDMAutoCompleteTextInputEditTextLayout)
                    .rawTextObservable
                    .bindDriver(searchQueries)
                    .addTo(compositeDisposable)

                (searchView.autoCompleteLayout as SDMAutoCompleteTextInputEditTextLayout)
                    .rawEditorActionsObservable
                    .map(EditorActionMapper)
                    .filter(EditorActionFilter)
                    .bindDriver(searchTriggers)
                    .addTo(compositeDisposable)

                // checkedChanges emits the switch's current state on subscription, so actions gets
                // the initial value before any toggle.
                showInStockSwitch.checkedChanges()
                    .bindDriver(actions)
                    .addTo(compositeDisposable)

                // Location fetch made when the view is created; without permission it emits
                // Optional.None at once, mapped by CurrentLocationMapper.
                getCurrentLocation()
                    .map(CurrentLocationMapper)
                    .bindDriver(findInStoreViewModel.inputs.continueOrDismissLocationErrors)
                    .addTo(compositeDisposable)

                // switchMap drops the inner stream of an earlier click when a new click arrives,
                // so only the latest click's result reaches continueOrDismissLocationErrors.
                useCurrentLocationTv.createClicksObservable()
                    .switchMap(UseCurrentLocationClickHandler(this@FindInStoreFragment))
                    .bindDriver(findInStoreViewModel.inputs.continueOrDismissLocationErrors)
                    .addTo(compositeDisposable)

                // Same handling as the use-current-location text, for the button on the
                // search-error view.
                storeSearchErrorCurrentLocButton.createClicksObservable()
                    .switchMap(ErrorCurrentLocationClickHandler(this@FindInStoreFragment))
                    .bindDriver(findInStoreViewModel.inputs.continueOrDismissLocationErrors)
                    .addTo(compositeDisposable)

                (searchView.autoCompleteLayout as SDMAutoCompleteTextInputEditTextLayout)
                    .binding.autoCompleteTextView.resultClickObservable
                    .map(ResultClickMapper)
                    .switchMap(ResultClickLocationHandler(this@FindInStoreFragment))
                    .bindDriver(findInStoreViewModel.inputs.continueOrDismissLocationErrors)
                    .addTo(compositeDisposable)

                (searchView.autoCompleteLayout as SDMAutoCompleteTextInputEditTextLayout)
                    .binding.autoCompleteTextView.resultClickObservable
                    .map(ResultClickQueryMapper)
                    .filter(ResultClickQueryFilter)
                    .bindDriver(searchTriggers)
                    .addTo(compositeDisposable)

                // A cancel tap on a store row becomes a dismissKeyboard input.
                storesAdapter.cancelClicks.bindDriver(dismissKeyboard)
                    .addTo(compositeDisposable)
            }
        }

        // Asks for fine location only when it is missing; the answer arrives in
        // locationPermissionLauncher's callback.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * The lint warning is suppressed because the permission is checked inside before any location
     * call.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): Observable<Optional<Location>> {
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The analytics event is tracked only when permission is granted, once for each fetch.
            analytics.track(SnowplowEvent(SnowplowAction.GET_CURRENT_LOCATION))
            val locationRequest: LocationRequest = createLocationRequest()

            val configurationBuilder = LocationProviderConfiguration.Builder()
            // The provider retries when its connection to location services is suspended.
            configurationBuilder.setRetryOnConnectionSuspended(true)
            val builder = LocationProvider(
                this@FindInStoreFragment.activity,
                configurationBuilder.build()
            )
            // The settings request covers exactly the one location request made by
            // createLocationRequest.
            val settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build()

            // Nothing is emitted until the settings check completes; its result is flat-mapped
            // through the handler, whose emissions become this function's output.
            builder.checkLocationSettings(settingsRequest)
                .flatMap(LocationSettingsResultHandler(this)::invoke)
        } else {
            // Without the permission no location is emitted
            Observable.just(Optional.None)
        }
    }

    /**
     * One high-accuracy update, asked for every ten seconds at most until it comes.
     */
    internal fun createLocationRequest(): LocationRequest {
        // TimeUnit turns ten seconds into 10,000 ms for interval; fastestInterval of 100 ms lets a
        // fix arrive sooner when one is ready, and numUpdates of 1 ends the request after the
        // first fix.
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
            fastestInterval = 100L
            interval = TimeUnit.SECONDS.toMillis(10)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are disposed first, so no consumer touches the destroyed view, and then
        // the settings launcher is released.
        compositeDisposable.clear()
        registration.unregister()
    }
}
