/*
 * A full-screen dialog asks for location permission and, once it is granted, checks the device
 * location settings and then fetches a single location fix. Both the permission callback and the
 * settings-resolution callback subscribe to getLocation on an IO thread and add that subscription
 * to compositeDisposable, which lives until the view is destroyed. getLocation passes a found fix
 * to LocationAddressLookup, which then either opens another screen or calls
 * navigateToFallbackFragment; the cancel button calls navigateToFallbackFragment directly. The
 * spinner subscriptions are tied to resume and pause through resumeDisposable, and binding is only
 * set between onCreateView and onDestroyView.
 */
package app.dashboard2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import account.ui.handlers.ClickHandler
import app.di5.Option
import app.functions.LoadingViewModel
import app.ui.binding.ShareYourLocationBinding
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import app.interop.setVisibleOrGone
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration
import java.util.concurrent.TimeUnit

class LocationPermissionFragment : DialogFragment() {

    private var binding: ShareYourLocationBinding? = null
    /**
     * Holds location lookups started from the result callbacks; it is disposed in onDestroyView,
     * and after that RxJava disposes anything added to it at once.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val resumeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Assigned in onViewCreated; the RESOLUTION_REQUIRED branch of getLocation launches it, so
     * that branch must not run before the view is created.
     */
    private lateinit var registration: ActivityResultLauncher<IntentSenderRequest>

    private val locationViewModel: LoadingViewModel by viewModel()

    private val schedulerProvider: SchedulerProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false so the fragment manager can attach it, and
        // binding keeps a reference to it until onDestroyView clears it.
        val root =
            inflater.inflate(R.layout.share_your_location, container, false /* attachToRoot */)
        binding = ShareYourLocationBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
        registration.unregister()
        binding = null
    }

    override fun onPause() {
        // Clearing instead of disposing keeps resumeDisposable usable, so the next onResume can
        // add new subscriptions to it.
        resumeDisposable.clear()
        super.onPause()
    }

    /**
     * Subscribes on every resume, and each subscription is added to resumeDisposable, which is
     * cleared on pause.
     */
    override fun onResume() {
        super.onResume()

        // Show/hide the progress spinner and its background as the view model emits.
        locationViewModel.outputs().showSpinner
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { b -> binding!!.loadingSpinner.visible = b }
            .addTo(resumeDisposable)

        locationViewModel.outputs().showLoadingBackground
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { b -> binding!!.loadingSpinnerBackground.setVisibleOrGone(b) }
            .addTo(resumeDisposable)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // dialog is null when the fragment is not shown as a dialog, hence the let; otherwise
            // the window is stretched to match its parent so the dialog fills the screen.
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enable the progress spinner and its background.
        locationViewModel.loadingState.value.spinnerEnabled.post(true)
        locationViewModel.loadingState.value.loadingBackgroundEnabled.post(true)

        //set the image from local resource
        binding!!.locImage.setImageResource(R.drawable.store_locator_sdm)

        //set the desc from local string
        binding!!.shareLocDesTextView.text = getText(R.string.location_permissions_sdm_screen_message)

        // getLocation launches this when the location settings need the user's consent; only
        // RESULT_OK starts a fresh lookup, and any other result leaves the dialog as it is.
        registration = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                this.getLocation()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                    .addTo(compositeDisposable)
            }
        }
        binding!!.setLocationPermissionBtn.setOnClickListener(ClickHandler(this, 4))
        binding!!.cancelLocationPermissionBtn.setOnClickListener { navigateToFallbackFragment() }
    }

    /**
     * Registered in the property initializer so that it exists before the fragment is created, as
     * the Activity Result API requires. A grant of either fine or coarse access starts a lookup;
     * if both are denied, the callback does nothing and the dialog stays open.
     */
    internal val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResults ->
            when {
                permissionResults[Manifest.permission.ACCESS_FINE_LOCATION] == true
                        || permissionResults[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                    this.getLocation()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                        .addTo(compositeDisposable)
                }
            }
        }

    /**
     * Asks for both permissions in one prompt; the answer arrives in the permissionLauncher
     * callback.
     */
    private fun PermissionConfigClickHandler() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    //Callback from location request to show GPS dialog to turn on Location
    @SuppressLint("MissingPermission")
    fun getLocation(): Observable<Option<Location>> {
        val request = createLocationRequest()
        val builder = ReactiveLocationProvider(
            activity,
            ReactiveLocationProviderConfiguration.builder()
                .setRetryOnConnectionSuspended(true)
                .build()
        )
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .setAlwaysShow(true)
            .build()
        // The settings status chooses the branch. RESOLUTION_REQUIRED launches the system prompt
        // and emits None right away, and any later lookup runs through the registration callback.
        // SUCCESS fetches a fix, and any other status emits None.
        return builder.checkLocationSettings(settingsRequest)
            .flatMap { result ->
                result.status.let {
                    when (it.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            // A SendIntentException from the launch is swallowed, so this branch
                            // still emits None.
                            try {
                                it.resolution?.let { intent ->
                                    val strtApp = IntentSenderRequest.Builder(intent.intentSender)
                                        .setFillInIntent(Intent())
                                        .build()
                                    registration.launch(strtApp)
                                }
                            } catch (error: IntentSender.SendIntentException) {
                            }
                            Observable.just<Option<Location>>(Option.None)
                        }
                        LocationSettingsStatusCodes.SUCCESS -> {
                            val locationRequest = createLocationRequest()
                            val provider = ReactiveLocationProvider(
                                activity,
                                ReactiveLocationProviderConfiguration.builder()
                                    .setRetryOnConnectionSuspended(true)
                                    .build()
                            )
                            // A fix is awaited for at most one second; if none arrives, a newly
                            // built Location is emitted instead, so the chain still goes on to the
                            // address lookup.
                            val located = androidx.appcompat.widget.k_2.z(
                                provider.getUpdatedLocation(locationRequest)
                                    .timeout(1, TimeUnit.SECONDS, Observable.just(Location(""))),
                                schedulerProvider
                            )
                            // Each fix goes through LocationAddressLookup, which chooses the next
                            // screen; onErrorReturn turns any error in this branch into None
                            // instead of ending the subscriber with an error.
                            androidx.appcompat.widget.k_2.z(
                                located.map(LocationAddressLookup(this)),
                                schedulerProvider
                            ).onErrorReturn(ErrorSink)
                        }
                        else -> {
                            Observable.just<Option<Location>>(Option.None)
                        }
                    }
                }
            }
    }

    /**
     * Adds PushNotificationFragment over the activity content with a back-stack entry and then
     * dismisses this dialog; the cancel button and LocationAddressLookup both call it.
     */
    fun navigateToFallbackFragment() {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(android.R.id.content, PushNotificationFragment())
            addToBackStack(null)
        }.commit()
        dismiss()
    }


    companion object {
        /**
         * Each call builds a new request with high accuracy, one update, a 100 ms interval, and
         * expiry after TimeUnit.SECONDS.toMillis(10), which is 10,000 ms. getLocation uses one
         * request for the settings check and a second one for the actual fix.
         */
        private fun createLocationRequest(): LocationRequest =
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                numUpdates = 1
                interval = 100
                setExpirationDuration(TimeUnit.SECONDS.toMillis(10))
            }
    }
}
