package app.account

import android.app.Application
import app.accountlist.OrderAccountItem
import app.accountlist.TitleAccountItem
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import com.google.firebase.FirebaseApp
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** The order history screen's list and cancelling an order, for a shopper with one open order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderHistoryTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The seed plus one order of the first user, placed and not yet shipped.
        val data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).asJsonObject
        data.add("orders", JsonArray().apply {
            add(JsonParser.parseString(
                """{"code": "50001", "guid": "order-guid-1", "userId": "8796093100001", "placed": "2024-03-05T14:30:00",
                   "status": "SUBMITTED", "statusDisplay": "Order placed", "cart": {"entries": []}, "totals": {"total": 25.0}}"""
            ))
        })
        val seed = Files.createTempFile("seed", ".json").also { Files.writeString(it, data.toString()) }
        server = StandInServer.start(seed, 0)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
        signIn()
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

    @Test
    fun theShopperSeesTheOrderAndCancelsItOnce() {
        val viewModel = koin.get<OrderHistoryListViewModel> { parametersOf(OrderHistoryListPageInputData(0)) }
        val state = viewModel.uiState
        val cancelled = state.pageState.test()
        val failures = state.pageEvents.test()

        val rows = state.orders.blockingFirst()
        val title = RuntimeEnvironment.getApplication().getString(R.string.account_order_history_list_title)
        assertEquals(TitleAccountItem(title), rows[0])
        val order = rows[1] as OrderAccountItem
        assertEquals(listOf("50001", "Mar 5, 2024", "Order placed", "SUBMITTED"),
            listOf(order.orderNumber, order.orderDate, order.orderStatusDisplay, order.orderStatus))

        viewModel.actions.cancelDialogClicked.accept(order)
        cancelled.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(30))
        assertEquals(listOf(order), cancelled.values())
        val after = state.orders.blockingFirst()[1] as OrderAccountItem
        assertEquals("CANCELLED" to R.drawable.ic_warning, after.orderStatus to after.orderStatusIcon)

        // The server refuses to cancel the order a second time: the page is told, the list stays.
        viewModel.actions.cancelDialogClicked.accept(order)
        failures.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(30))
        assertEquals(1, failures.valueCount())
        assertEquals(1, cancelled.valueCount())
    }
}
