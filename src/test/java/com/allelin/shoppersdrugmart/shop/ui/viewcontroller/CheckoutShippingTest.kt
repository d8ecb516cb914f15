package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import api.Environments
import app.ui.adapters.CellType
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.google.gson.JsonParser
import com.medallia.digital.mobilesdk.MedalliaDigital
import io.reactivex.android.plugins.RxAndroidPlugins
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The checkout's shipping step for a signed-in shopper with a bag, with the app's Koin modules
 * against the stand-in server: the chosen address becomes the cart's delivery address and the
 * checkout goes on to the delivery mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutShippingTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private lateinit var accessToken: String
    private val opened = mutableListOf<Pair<Int, Bundle?>>()

    @Before
    fun start() {
        accessToken = AppUnderTest.signIn(koin).accessToken
        // The remote config as MainActivity's fetch leaves it: the partner app is not offered.
        val configs = koin.get<FirebaseConfigManager>()
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": false}, "pharmaprix": {"enablePharmaprix": false}},
            "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
        val repository: AuthenticatedRepo = koin.get()
        repository.addToCart("P1001", 1, false).blockingGet()
        repository.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet()
        // The screen's outputs come back through the main looper, as on a phone: with the main scheduler a trampoline,
        // the list could be filled from the worker thread that answered.
        RxAndroidPlugins.reset()
    }

    private fun show(screen: Fragment) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(AppUnderTest.RecordingNavigator(opened))
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        opened.clear()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, 5000)
    }

    private fun cartDeliveryAddressId(): String? {
        val request = Request.Builder().url(Environments.current().baseUrl() + "beauty/v2/shoppersdrugmart/users/current/carts/current")
            .header("Authorization", "Bearer $accessToken").build()
        val cart = JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
        return cart.getAsJsonObject("deliveryAddress")?.get("id")?.asString
    }

    @Test
    fun theChosenAddressBecomesTheCartsDeliveryAddress() {
        val screen = CheckoutStepOneFragment()
        show(screen)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the addresses") { (list.adapter?.itemCount ?: 0) > 1 }

        // The shopper's one address, then the add-address row.
        list.laidOut().getChildAt(0).performClick()
        waitFor("the selection") { screen.adapter.currentList.any { (it as? CellType.ShippingAddressCellType)?.isSelected == true } }
        screen.requireView().findViewById<View>(R.id.next_step_btn)!!.performClick()

        waitFor("the delivery step") { opened.any { it.first == R.id.checkoutStepTwoFragment } }
        assertEquals(R.id.checkoutStepTwoFragment, opened.last().first)
        assertEquals("A1", opened.last().second!!.getParcelable<BeautyShippingAddress>("shippingAddress")!!.id)
        assertEquals("A1", cartDeliveryAddressId())

        // Leaving the checkout with items in the bag tells the survey that the cart was abandoned (whatever earlier tests set).
        MedalliaDigital.customParameters.remove("hasUserAbandonedCart")
        screen.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertEquals(true, MedalliaDigital.customParameters["hasUserAbandonedCart"])
    }
}
