package com.allelin.shoppersdrugmart.pcpay.ui

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import androidx.core.os.bundleOf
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
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import search.searchModule
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

/** The PC Pay info screen with the app's Koin modules: checkout and account open it with their own wording. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatIsPCPayFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun checkoutAndAccountGetTheirOwnDescription() {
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
        val fromCheckout = WhatIsPCPayFragment().apply { arguments = bundleOf("isCheckout" to true) }
        val fromAccount = WhatIsPCPayFragment().apply { arguments = bundleOf("isCheckout" to false) }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fromCheckout).commitNow()
        assertEquals(context.getString(R.string.beauty_pcpay_page_what_is_description_checkout_label), fromCheckout.binding.pcpText.text.toString())
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fromAccount).commitNow()
        assertEquals(context.getString(R.string.beauty_pcpay_page_what_is_description_account_label), fromAccount.binding.pcpText.text.toString())
    }
}
