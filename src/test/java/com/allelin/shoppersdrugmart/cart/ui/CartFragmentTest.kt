package com.allelin.shoppersdrugmart.cart.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cart.CartManagerViewModel
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The cart tab's screen with the app's Koin modules, against the stand-in server: a guest's bag is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartFragmentTest {

    private val server = StandInServer.start()

    @After
    fun stop() {
        RxAndroidPlugins.reset()
        stopKoin()
        server.close()
    }

    @Test
    fun theCartShowsAGuestsBagWithItsCountSubtotalAndRows() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        val koin = AppUnderTest.startKoinWithDatabaseInMemory()
        // A guest's bag on the server with two lipsticks in it, made before the screen runs on the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val manager = koin.get<CartManagerViewModel>()
        val created = manager.actions.anonymousCart.test()
        manager.uiState.needsRefresh.relay.accept(Unit)
        created.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).assertValueCount(1)
        koin.get<AuthenticatedRepo>().addToCart("P1001", 2, false).timeout(30, TimeUnit.SECONDS).blockingGet()
        RxAndroidPlugins.reset()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val cart = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        for (attempt in 1..1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cart.cartInputs.itemCount > 0) break
            Thread.sleep(25)
        }

        // The product, then the free samples' and the promo code's rows.
        assertEquals(3, cart.cartInputs.itemCount)
        assertEquals("Your bag (2)", cart.binding.contentHeader.title.text.toString())
        assertEquals("Subtotal \$48.00", cart.binding.contentHeader.subtotal.text.toString())
        assertEquals(View.GONE, cart.binding.emptyViewGroup.visibility)
        assertEquals(View.VISIBLE, cart.binding.alreadyHaveAccountTextView.visibility)
        // The sign-in chevron stands beside the account prompt.
        assertEquals(View.VISIBLE, cart.binding.signInChevron.visibility)
    }
}
