/*
 * Fetches the device's last known location from the fused location provider, either through
 * callbacks or through a suspend function that wraps them. Both paths first require fine and
 * coarse location permission, and a missing permission, a null location or a failed task each
 * reach the caller as a LocationNotFoundException.
 */
package com.allelin.sdui.sdk.uicomponent.util.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LocationProvider(val context: Context) {
    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * True only when both permissions are granted, so a coarse-only grant counts as no permission.
     */
    fun hasPermissions(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The caller stays suspended until one listener fires, then gets the location or has the
     * exception thrown.
     */
    suspend fun getLastKnownLocation(): Location = suspendCoroutine { continuation ->
        getLastKnownLocation(
            successListener = continuation::resume,
            failureListener = continuation::resumeWithException,
        )
    }

    fun getLastKnownLocation(
        successListener: (Location) -> Unit,
        failureListener: (LocationNotFoundException) -> Unit,
    ) {
        if (hasPermissions()) {
            fusedLocationProviderClient.lastLocation.apply {
                // A successful task can still hold a null location, which is reported as a failure
                // instead.
                addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location ->
                    if (location != null) {
                        successListener(location)
                    } else {
                        failureListener(LocationNotFoundException("Location not found, please ensure GPS is turned on."))
                    }
                }
                // The task's own exception is dropped; only this fixed message reaches the caller.
                addOnFailureListener {
                    failureListener(LocationNotFoundException("Last known location not found."))
                }
            }
        } else {
            // Called synchronously, before the client is asked for anything.
            failureListener(LocationNotFoundException("Permissions have not been granted."))
        }
    }

    class LocationNotFoundException(message: String) : Exception(message)
}
