package com.allelin.shoppersdrugmart.cart.ui

import androidx.fragment.app.FragmentActivity
import app.config.ConfigKey
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The bag tab of a guest, from the app's start, against the stand-in server. */
@RunWith(AppStartRunner::class)
class CartTabTest : StandInAppTest() {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    @Test
    fun theBagTabListsTheGuestsBagAndItsCheckoutAsksTheGuestToSignIn() {
        val activity = StartApp.launch() as FragmentActivity
        val repository = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repository.getCurrentCartId() }) { it.isNotEmpty() }
        Thread { repository.addToCart("P1001", 2, false).timeout(30, TimeUnit.SECONDS).blockingGet() }.apply { start(); join() }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        waitFor("the bag") { shownTab(activity) is CartFragment }
        val bag = shownTab(activity) as CartFragment
        waitFor("the bag's row") { bag.cartInputs.itemCount == 1 }
        assertEquals("Your bag (2)", bag.binding.contentHeader.title.text.toString())

        bag.binding.cartProceedCheckoutButton.performClick()
        waitFor("the sign-in prompt") { shownTab(activity) is CartSignInFragment }
    }

    @Test
    fun loadingTheBagProfilesTheDeviceAndKeepsTheSessionIdForTheOrder() {
        val activity = StartApp.launch() as FragmentActivity
        val repository = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repository.getCurrentCartId() }) { it.isNotEmpty() }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        val sessionId = awaitValue { repository.cartPrefs.sharedPreferences.getString(ConfigKey.SESSION_ID, null) }
        val bag = (shownTab(activity) as CartFragment).cartViewModel.repository.cartStream.blockingFirst()
        assertTrue(sessionId, sessionId.startsWith(bag.code + "-") && sessionId.length == bag.code.length + 37)
    }
}
