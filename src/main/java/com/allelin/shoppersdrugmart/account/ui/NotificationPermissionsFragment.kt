/*
 * Shows a menu of notification and location permission items and sends the user to grant or change
 * them. On each resume it pushes the current notification and location state and the adapter's
 * click streams into the view model's inputs. It then renders the settings items the view model
 * emits and reacts to its navigation and manage-permission events. onViewCreated must run before
 * onResume because it creates the PermissionManager and attaches the adapter. onPause clears the
 * shared disposable container, so every subscription is rebuilt on the next resume.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import account.MainContentFragment
import account.menu.LocationAction
import account.menu.NotificationAction
import app.account.SettingsViewModel
import app.actions.AccountLandingTracking
import org.koin.core.parameter.emptyParametersHolder as emptyParameters
import app.mapping.bindDriver
import app.permissions.PermissionManager
import app.ui.menu.MenuAdapter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentNotificationPermissionsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Permission settings subscreen.
 * Allows the user to see and edit their notification and location permissions.
 */
class NotificationPermissionsFragment : MainContentFragment(R.layout.fragment_notification_permissions) {
    private val menuAdapter: MenuAdapter = MenuAdapter()
    private val viewModel by viewModel<SettingsViewModel>(parameters = { emptyParameters() })
    private val binding by viewBinding(FragmentNotificationPermissionsBinding::bind)
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionManager: PermissionManager
    /**
     * Holds every subscription made in onResume, including permission requests, so one clear() in
     * onPause ends them all.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * True only when an activity is attached and both the GPS and network providers are on; for
     * example, GPS on with network off returns false.
     */
    fun hasLocationEnabled(): Boolean {
        val locationManager = activity?.let {
            ContextCompat.getSystemService(it, LocationManager::class.java) as LocationManager
        }
        return locationManager != null &&
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    override fun onResume() {
        super.onResume()
        analytics.track(AccountLandingTracking.INSTANCE)
        // Each bindDriver call links an adapter click stream to a view model input and returns a
        // Disposable that is kept for clearing on pause.
        compositeDisposable.add(menuAdapter.ctaClicks.bindDriver(viewModel.inputs.value.menuCtaClicked))
        compositeDisposable.add(
                menuAdapter.manageClicks.bindDriver(viewModel.inputs.value.manageClicked)
        )
        val activity = activity
        // Recomputed on every resume, so a change made in system settings is picked up when the
        // user returns. It is true only if an activity is attached, both fine and coarse location
        // are granted and hasLocationEnabled() holds.
        viewModel.inputs.value.locationPermissions.accept(activity != null &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && hasLocationEnabled())
        // Reports false when the fragment has no context.
        viewModel.inputs.value.notificationPermissions.accept(
            context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
        )
        val outputs = viewModel.outputs.value
        // Items are submitted on the main thread because the adapter updates the RecyclerView.
        compositeDisposable.add(outputs
            .settingsItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { menuAdapter.submitList(it) }
        )
        compositeDisposable.add(
                outputs
                        .navigateToManageSettings
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Opens the manage-settings screen within the main tab.
                            this.navigateMainTab(R.id.manageSettingsFragment)
                        }
        )
        compositeDisposable.add(
                outputs
                        .managePermissions
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                                // The notification item opens the system notification settings for
                                // this app; the package name is passed under different extra keys
                                // depending on the OS version.
                                if (it.id == NotificationAction) {
                                    val context = requireContext()
                                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    // for Android 8 and above
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.allelin.shoppersdrugmart")
                                    } else {
                                        // for Android 7.1 and below
                                        intent.putExtra("app_package", "com.allelin.shoppersdrugmart")
                                        // On these older releases the app's uid is sent along with
                                        // the package name.
                                        intent.putExtra("app_uid", context.applicationInfo.uid)
                                    }
                                    startActivity(intent)
                                }
                                if (it.id ==
                                        LocationAction
                                ) {
                                    // Example: with both permissions denied and GPS off,
                                    // !hasLocationEnabled() is true, so this still opens location
                                    // settings. The permission prompt appears only when a
                                    // permission is missing and both providers are on.
                                    val activity = activity
                                    // Already granted or location turned off: send the user to the system location settings
                                    if ((activity != null && ContextCompat.checkSelfPermission(
                                                    activity,
                                                    Manifest.permission.ACCESS_FINE_LOCATION
                                            ) == PackageManager.PERMISSION_GRANTED &&
                                                    ContextCompat.checkSelfPermission(
                                                        activity,
                                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                                    ) == PackageManager.PERMISSION_GRANTED) || !hasLocationEnabled()) {
                                        startActivity(
                                                Intent(
                                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                                )
                                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                        .putExtra(
                                                                Settings.EXTRA_APP_PACKAGE,
                                                                "com.allelin.shoppersdrugmart"
                                                        )
                                        )
                                    } else {
                                        // Coarse and fine location are requested together.
                                        val permissions = arrayOf<String>(
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                        )
                                        // The request's result is ignored here; the next onResume
                                        // recomputes locationPermissions from the actual grant
                                        // state.
                                        compositeDisposable.add(
                                                permissionManager.request(*permissions)
                                                .subscribe()
                                        )
                                    }
                                }
                            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here so it exists before onResume's manage-permission handler can call
        // request().
        permissionManager = PermissionManager(this)
        // The adapter is attached once per view, before onResume starts submitting items to it.
        binding.contentRecyclerView.adapter = menuAdapter
    }

    override fun onPause() {
        super.onPause()
        // Clearing rather than disposing lets onResume reuse the same container.
        compositeDisposable.clear()
    }
}
