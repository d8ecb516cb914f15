package app.dashboard3

import android.content.SharedPreferences
import android.os.Looper
import app.preferences.PreferenceStore
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.app.core.ShoppersDrugMartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The push prompt's choice, through its view model as the app registers it. */
@RunWith(AppStartRunner::class)
@Config(application = ShoppersDrugMartApp::class)
class PushPermissionTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /** Runs the main looper (where the network results arrive) until done holds or 30 s pass. */
    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun SharedPreferences.awaitFlag(key: String): Boolean? {
        awaitMain { contains(key) }
        return if (contains(key)) getBoolean(key, false) else null
    }

    /** Declining turns push off and notes the refusal, which stops the prompt (allowing, from the app's start: FirstRunTest). */
    @Test
    fun decliningTurnsPushOffAndStopsThePrompt() {
        val koin = GlobalContext.get()
        val preferences = koin.get<PreferenceStore>().sharedPreferences
        val viewModel = koin.get<PushPermissionViewModel>()
        val turnedOff = viewModel.pushPermissionOutputs.value.pushNotificationTurnedOff.test()

        viewModel.permissionDialogState.value.dialogAction.accept(false)
        turnedOff.assertValueCount(1)
        assertEquals(false, preferences.awaitFlag("enablePushNotification"))
        assertEquals(true, preferences.getBoolean("hasDeniedForPushNotification", false))
    }
}
