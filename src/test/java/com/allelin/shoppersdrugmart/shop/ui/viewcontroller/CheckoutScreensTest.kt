package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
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
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/**
 * The checkout's screens for a signed-in shopper with a PC Optimum account and a bag, with the
 * app's Koin modules against the stand-in server: redeeming points applies the tapped tier to the
 * cart, and "none" takes it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutScreensTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private lateinit var repository: AuthenticatedRepo

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        // One database in memory, as the app's file database starts Room's invalidation service.
        val database = Room.inMemoryDatabaseBuilder(context, SdmDatabase::class.java).allowMainThreadQueries()
            .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        koin = AppUnderTest.startKoin(module { single { database } })
        signIn()
        repository = koin.get()
        repository.addToCart("P1001", 2, false).blockingGet()
        repository.fetchCart().timeout(5, TimeUnit.SECONDS).blockingGet()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    private fun signIn() {
        AppUnderTest.signIn(koin)
    }

    private fun show(fragment: Fragment) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.texts(): List<String> {
        measure(0, 0)
        layout(0, 0, 1080, 5000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.item_name)?.text?.toString().orEmpty() }
    }

    @Test
    fun redeemingPointsAppliesTheTappedTierToTheCart() {
        val fragment = RedeemPCOPointsFragment()
        show(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.pco_tiers_rv)!!
        waitFor("the tiers") { (list.adapter?.itemCount ?: 0) > 2 }
        val rows = list.texts()
        assertEquals(fragment.getString(R.string.checkout_review_points_none), rows[1])

        // The first tier the cart offers is the row after "none"; tapping it redeems that many dollars.
        val tier = repository.cartState.value!!.toNullable()!!.optimumAccountInfo!!.supportedRedeemTiers!![0]
        list.getChildAt(2).findViewById<android.view.View>(R.id.item_root_layout)!!.performClick()
        waitFor("the redeemed tier") { repository.cartState.value?.toNullable()?.optimumRedeemValue != null }
        assertEquals(tier.redeemValue, repository.cartState.value!!.toNullable()!!.optimumRedeemValue!!.redeemValue)

        // "None" takes the redemption off the cart again.
        list.texts()
        list.getChildAt(1).findViewById<android.view.View>(R.id.item_root_layout)!!.performClick()
        waitFor("the cleared tier") { repository.cartState.value?.toNullable()?.optimumRedeemValue == null }
    }
}
