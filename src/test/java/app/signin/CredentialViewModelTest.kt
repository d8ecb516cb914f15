package app.signin

import account.menu.AccessLevel
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.firebase.FirebaseApp
import io.reactivex.observers.BaseTestConsumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prompts.ExtendedSession

/**
 * The credential screen's rule for a pharmacy (DRX) screen: a guest is asked to sign in, a signed-in
 * user with no pharmacy account to upgrade, and a sign-out on the screen is a session that timed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Room refuses the main thread, as the sign-in's own store writes off it. */
    private fun write(action: () -> Unit) = Thread(action).apply { start(); join() }

    @Test
    fun pharmacyScreenAsksGuestToSignInThenToUpgradeThenToSignInAgain() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val koin = AppUnderTest.startKoin()
        val sessions = koin.get<SdmDatabase>().securityQuestionDao()
        val viewModel = koin.get<CredentialViewModel> { parametersOf(SavedStateHandle(mapOf("Level" to AccessLevel.DRX))) }
        val guest = viewModel.outputs.showPcidGuest.test()
        val upgrade = viewModel.outputs.showUpgradeAccount.test()
        val timedOut = viewModel.outputs.showSessionTimeOut.test()
        val shown = viewModel.outputs.showCredential.test()

        guest.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        write { sessions.insert(ExtendedSession("access", "refresh", "pcid-1", "jordan.lee@example.com", null)) }
        upgrade.awaitCount(2, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        write { sessions.clear() }
        timedOut.awaitCount(3, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)

        assertEquals(listOf(true, false, false), guest.values())
        assertEquals(listOf(false, true, false), upgrade.values())
        assertEquals(listOf(false, false, true), timedOut.values())
        assertEquals(listOf(true, true, true), shown.values())
    }
}
