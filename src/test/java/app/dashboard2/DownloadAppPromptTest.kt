package app.dashboard2

import android.view.View
import android.widget.TextView
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The download-app prompt that the location prompt opens for a place in Québec (the place comes from the phone's
 * location service and geocoder, which Robolectric doesn't have), shown as the lookup adds it.
 */
@RunWith(AppStartRunner::class)
class DownloadAppPromptTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun thePromptNamesTheOtherAppAndItsButtonOpensThatAppsStorePage() {
        val prompt = AppUnderTest.show(DownloadSdmAppFragment())
        val view = prompt.requireView()
        assertEquals(prompt.getString(R.string.location_permissions_redirect_alert_title_in_quebec),
            view.findViewById<TextView>(R.id.title_text)!!.text.toString())

        view.findViewById<View>(R.id.download_app_button)!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=com.allelin.pharmaprix", opened.dataString)

        view.findViewById<View>(R.id.maybe_later_button)!!.performClick()
        AppUnderTest.idle()
        assertTrue(prompt.isRemoving || !prompt.isAdded)
    }
}
