package support

import android.app.Application
import android.net.Uri
import app.beauty.SalesFloorEmployee
import app.deeplink.DeepLink
import app.deeplink.DeepLinkNavigator
import app.state.StateHolder
import com.allelin.shoppersdrugmart.AppUnderTest
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Links that the app is opened with (a link that starts the app: HomeTabTest), as the app's modules build the handler and the navigator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkHandlerTest {

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppUnderTest.bindRoomService()
        FirebaseApp.initializeApp(app)
        koin = AppUnderTest.startKoin()
    }

    @After
    fun tearDown() {
        koin.get<DeepLinkNavigator>().disposables.clear()
        stopKoin()
    }

    @Test
    fun aStoreProductLinkOpensTheVariantAndNotesTheSalesFloorEmployee() {
        val handler = koin.get<DeeplinkHandler>()

        val link = handler.resolveDestination(
            Uri.parse("https://www.retailer.example/shop/p/BB123?variantCode=V77&SF_emp=ABCDEF1234&utm_source=mail")
        ) as DeepLink.ProductDetail

        assertEquals("V77", link.productCode)
        assertEquals(mapOf("utmSource" to "mail", "variantCode" to "V77", "linkCategory" to "product"), link.analyticsData!!.data)
        assertEquals(SalesFloorEmployee("ABCDEF1234", "1234"), koin.get<StateHolder>().stateSubject.value!!.getOrNull())

        // An employee id too short to hold a store is not noted, and a link without a variant opens the shop.
        koin.get<StateHolder>().stateSubject.accept(app.di5.Option.None.NONE)
        val shop = handler.resolveDestination(Uri.parse("https://www.retailer.example/shop/p/BB123?SF_emp=AB12"))
        assertEquals(DeepLink.FrontShop::class, shop!!::class)
        assertNull(koin.get<StateHolder>().stateSubject.value!!.getOrNull())
    }

    @Test
    fun aCategoryLinkCarriesItsSortAndFacets() {
        val link = koin.get<DeeplinkHandler>().resolveDestination(
            Uri.parse("https://www.retailer.example/shop/categories/c/FS-123?sort=price-asc&q=:relevance:brandName:Vichy:brandName:La%2BRoche:isPromo:true")
        ) as DeepLink.ProductList

        assertEquals("FS-123", link.inputData.code)
        assertEquals("price-asc", link.inputData.sort)
        assertEquals(true, link.inputData.isCategory)
        // The sort slot of the query is skipped, and brand names read '+' as a space.
        assertEquals(
            listOf("brandName" to listOf("Vichy", "La Roche"), "isPromo" to listOf("true")),
            link.inputData.filters.map { facet -> facet.code to facet.facetValues.map { it.code } }
        )
    }
}
