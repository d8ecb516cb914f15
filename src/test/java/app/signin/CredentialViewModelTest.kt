package app.signin

import android.app.Application
import account.accountModule
import account.menu.AccessLevel
import analytics.analyticsModule
import androidx.lifecycle.SavedStateHandle
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.firebase.FirebaseApp
import core.coreModule
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import prompts.ExtendedSession
import search.searchModule
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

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
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }.koin
        val sessions = koin.get<SdmDatabase>().securityQuestionDao()
        val viewModel = koin.get<CredentialViewModel> { parametersOf(SavedStateHandle(mapOf("Level" to AccessLevel.DRX))) }
        val guest = viewModel.outputs.showPcidGuest.test()
        val upgrade = viewModel.outputs.showUpgradeAccount.test()
        val timedOut = viewModel.outputs.showSessionTimeOut.test()
        val shown = viewModel.outputs.showCredential.test()

        guest.awaitCount(1)
        write { sessions.insert(ExtendedSession("access", "refresh", "pcid-1", "jordan.lee@example.com", null)) }
        upgrade.awaitCount(2)
        write { sessions.clear() }
        timedOut.awaitCount(3)

        assertEquals(listOf(true, false, false), guest.values())
        assertEquals(listOf(false, true, false), upgrade.values())
        assertEquals(listOf(false, false, true), timedOut.values())
        assertEquals(listOf(true, true, true), shown.values())
    }
}
