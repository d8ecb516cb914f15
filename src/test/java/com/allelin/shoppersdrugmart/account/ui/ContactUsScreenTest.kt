package com.allelin.shoppersdrugmart.account.ui

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import search.searchModule
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

/** The contact-us screen with the app's Koin modules: its call buttons open the dialler on their numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactUsScreenTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theCallButtonsDialTheirNumbers() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        startKoin {
            androidContext(context)
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = ContactUsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.requireView().findViewById<TextView>(R.id.button_contact_us_beauty)!!.performClick()
        val beauty = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, beauty.action)
        assertEquals("tel:" + context.getString(R.string.contact_us_beauty_phone), beauty.data.toString())

        screen.requireView().findViewById<TextView>(R.id.button_contact_us_sdm)!!.performClick()
        val retail = shadowOf(activity).nextStartedActivity
        assertEquals("tel:" + context.getString(R.string.contact_us_sdm_phone), retail.data.toString())
    }
}
