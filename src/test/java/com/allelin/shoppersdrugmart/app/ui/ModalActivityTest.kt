package com.allelin.shoppersdrugmart.app.ui

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.AppointmentInfoFragment
import com.google.firebase.FirebaseApp
import core.coreModule
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import search.searchModule
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

/** The modal screen host opens at the destination that its caller asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModalActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensAtTheRequestedDestination() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        startKoin {
            androidContext(app)
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }
        val intent = ModalActivity.StartContract()
            .createIntent(app, ModalActivity.ModalActivityData(R.id.appointmentInfoFragment, null))

        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.appointmentInfoFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AppointmentInfoFragment)
    }
}
