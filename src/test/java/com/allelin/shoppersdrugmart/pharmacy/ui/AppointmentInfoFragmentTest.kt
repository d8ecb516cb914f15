package com.allelin.shoppersdrugmart.pharmacy.ui

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import com.allelin.shoppersdrugmart.pharmacy.repository.model.ServiceItemCode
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

/** The appointment information screen, opened for a pharmacy service with the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentInfoFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensForTheChosenServiceWithTheAppsTitles() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }
        val service = BookApptServiceItem(ServiceItemCode.MIA, "Minor ailments", "https://example.com/en", "https://example.com/fr", 0, "ON")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AppointmentInfoFragment().apply { arguments = bundleOf("bookApptServiceItem" to service) }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(service, fragment.args.bookApptServiceItem)
        assertEquals(context.getString(R.string.pharmacy_refill_today), fragment.viewModel.títuloFormatter(R.string.pharmacy_refill_today))
    }
}
