package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.shop.ShopRepository
import app.ui.callbacks.ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * The chat bot, as the checkout's payment step offers it, with the app's Koin modules against the stand-in server: an
 * order whose card the payment processor refuses (the stand-in's subscriptionError card, Jordan's) shows the payment
 * error dialog, whose chat button opens the chat bot. (The chat bot's page is not shown: its view model gives the chat's
 * address in the first two environments only and fails in PROD, the one the app runs in.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatBotTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private val opened = mutableListOf<Int>()

    /** Stands for the fragment navigator: records where the screen navigates. */
    @Navigator.Name("fragment")
    private inner class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
            opened += destination.id
            return destination
        }
        override fun popBackStack() = true
    }

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoinWithDatabaseInMemory()
        AppUnderTest.signIn(koin, SeedUser.JORDAN)
        AppUnderTest.givePharmacyConfig(koin)
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aCardThatTheProcessorRefusesOffersTheChatBot() {
        val shop: ShopRepository = koin.get()
        val repository: AuthenticatedRepo = koin.get()
        repository.addToCart("P1002", 1, false).blockingGet()
        val token = shop.dataSource.fetchTokenOrFallback("").blockingGet()
        shop.shopService.api.updateCartDeliveryAddress(token, "current", "A2").blockingGet()
        shop.shopService.api.updateDeliveryMode(token, "current", "standard").blockingGet()
        shop.shopService.api.selectCard(token, "current", "current", "PD2").blockingGet()
        val total = repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet().toNullable()!!.totalPrice.formattedValue

        RxAndroidPlugins.reset()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        val screen = CheckoutStepThreeFragment().apply {
            arguments = ActionCheckoutStepTwoFragmentToCheckoutStepThreeFragment(null, DeliveryModeData("Standard", "3-5 days")).arguments
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        waitFor("the total") { view.findViewById<TextView>(R.id.summary_text)!!.text.toString() == total }

        view.findViewById<View>(R.id.place_order_btn)!!.performClick()
        waitFor("the payment error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.checkout_review_add_card_error_open_chatbot), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the chat bot") { R.id.chatBotFragment in opened }
    }
}
