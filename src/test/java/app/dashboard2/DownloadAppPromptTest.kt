package app.dashboard2

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import io.reactivex.Observable
import onboarding.OnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import standin.StandInServer
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The download-app prompt, from the app's start: the home tab's location prompt, allowed, takes the phone's location,
 * and a place in Québec opens the prompt for the other app. Robolectric has no Play services location and no geocoder,
 * so the phone's answers are given here: its location settings are on, it is in Québec City, and nothing lies at 0,0,
 * out at sea.
 */
@RunWith(AppStartRunner::class)
@Config(shadows = [DownloadAppPromptTest.PhoneInQuebec::class, DownloadAppPromptTest.QuebecGeocoder::class])
class DownloadAppPromptTest {

    @Implements(ReactiveLocationProvider::class)
    class PhoneInQuebec {
        @Implementation
        fun checkLocationSettings(request: LocationSettingsRequest): Observable<LocationSettingsResult> =
            Observable.just(LocationSettingsResult(Status.RESULT_SUCCESS, null))

        @Implementation
        fun getUpdatedLocation(request: LocationRequest): Observable<Location> =
            Observable.just(Location("fused").apply { latitude = 46.81; longitude = -71.21 }).delay(fixSeconds, TimeUnit.SECONDS)
    }

    @Implements(Geocoder::class)
    class QuebecGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (latitude == 0.0 && longitude == 0.0) emptyList() else listOf(Address(Locale.CANADA_FRENCH).apply { locality = town })
    }

    companion object {
        /** The town that the geocoder gives the phone's place. */
        var town: String? = "Qu\u00E9bec"

        /** How long the phone takes for a fix. */
        var fixSeconds = 0L
    }

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() = AppUnderTest.giveConsent()

    @After
    fun stop() {
        town = "Qu\u00E9bec"
        fixSeconds = 0L
        stopKoin()
    }

    @Test
    fun aPlaceInQuebecOpensThePromptWhoseButtonOpensTheOtherAppsStorePage() {
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            (activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG) as OnboardingFragment)
                .requireView().findViewById<TextView>(R.id.browse_guest_text_view)!!.performClick()
            // The home tab's prompts come from the io scheduler.
            val location = AppUnderTest.awaitValue { activity.supportFragmentManager.findFragmentByTag("LocationDialog") as? LocationPermissionFragment }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            location.requireView().findViewById<View>(R.id.set_location_permission_btn)!!.performClick()
            waitFor("the download-app prompt") { activity.supportFragmentManager.fragments.any { it is DownloadSdmAppFragment } }
            val prompt = activity.supportFragmentManager.fragments.filterIsInstance<DownloadSdmAppFragment>().single()
            val view = prompt.requireView()
            assertEquals(prompt.getString(R.string.location_permissions_redirect_alert_title_in_quebec),
                view.findViewById<TextView>(R.id.title_text)!!.text.toString())

            view.findViewById<View>(R.id.download_app_button)!!.performClick()
            assertEquals("market://details?id=com.allelin.pharmaprix", shadowOf(activity).nextStartedActivity.dataString)
            view.findViewById<View>(R.id.maybe_later_button)!!.performClick()
            waitFor("the prompt closed") { activity.supportFragmentManager.fragments.none { it is DownloadSdmAppFragment } }
        }
    }

    /** A place that the geocoder gives no town for (out in the country) leads on to the push prompt, as any place outside Québec. */
    @Test
    fun aPlaceWithoutATownOpensThePushPrompt() {
        town = null
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            (activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG) as OnboardingFragment)
                .requireView().findViewById<TextView>(R.id.browse_guest_text_view)!!.performClick()
            val location = AppUnderTest.awaitValue { activity.supportFragmentManager.findFragmentByTag("LocationDialog") as? LocationPermissionFragment }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            location.requireView().findViewById<View>(R.id.set_location_permission_btn)!!.performClick()
            waitFor("the push prompt") { activity.supportFragmentManager.fragments.any { it is PushNotificationFragment } }
        }
    }

    /** A fix that takes longer than the prompt waits (two seconds, as a high-accuracy fix often does) leads on to the push prompt. */
    @Test
    fun aSlowFixOpensThePushPrompt() {
        fixSeconds = 2
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            (activity.supportFragmentManager.findFragmentByTag(MainActivity.ONBOARDING_TAG) as OnboardingFragment)
                .requireView().findViewById<TextView>(R.id.browse_guest_text_view)!!.performClick()
            val location = AppUnderTest.awaitValue { activity.supportFragmentManager.findFragmentByTag("LocationDialog") as? LocationPermissionFragment }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            location.requireView().findViewById<View>(R.id.set_location_permission_btn)!!.performClick()
            waitFor("the push prompt") { activity.supportFragmentManager.fragments.any { it is PushNotificationFragment } }
        }
    }
}
