package app.productlist

import app.preferences.PreferenceStore
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import io.reactivex.observers.BaseTestConsumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import standin.StandInServer
import java.util.concurrent.TimeUnit

/**
 * A product's stock at the shopper's store, on the view model that productsModule gives the product
 * page, as the app starts it: asked of the stand-in server once in-store inventory is on and a store is chosen.
 */
@RunWith(AppStartRunner::class)
class ProductStockTest {

    private val server = StandInServer.start()
    private val koin: Koin get() = getKoin()

    @Before
    fun configure() {
        AppUnderTest.configureSdui(koin)
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    /** The remote config as the app reads it, with in-store inventory on or off. */
    private fun inStoreInventory(on: Boolean) {
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        val configs = koin.get<FirebaseConfigManager>()
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": false}, "beauty": {"enableInStoreInventory": $on}},
            "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
    }

    /** The store the shopper chose, as the app keeps it. */
    private fun chooseStore(id: Int, name: String) {
        koin.get<PreferenceStore>().sharedPreferences.edit()
            .putString("myCurrentStore", """{"storeId": $id, "storeName": "$name"}""").commit()
        val shop = koin.get<ShopRepository>()
        shop.storeSubject.onNext(shop.getCurrentStore())
    }

    @Test
    fun theChosenStoresStockIsShownOnlyWithInStoreInventoryOn() {
        chooseStore(1012, "Queen & Spadina")

        inStoreInventory(false)
        val off = koin.get<ProductStockViewModel> { parametersOf("P1001") }.stockStreams.stockAlerts.test()
        off.awaitDone(1, TimeUnit.SECONDS)
        off.assertNoValues()

        inStoreInventory(true)
        val alerts = koin.get<ProductStockViewModel> { parametersOf("P1001") }.stockStreams.stockAlerts.test()
        alerts.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        assertEquals(listOf("Queen & Spadina" to 10), alerts.values())
    }

    @Test
    fun withNoStoreChosenTheShopperIsAskedToChooseOne() {
        inStoreInventory(true)
        val streams = koin.get<ProductStockViewModel> { parametersOf("P1001") }.stockStreams
        val alerts = streams.stockAlerts.test()
        streams.quantities.test().awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000).assertValue(Unit)
        alerts.awaitDone(1, TimeUnit.SECONDS)
        alerts.assertNoValues()
    }
}
