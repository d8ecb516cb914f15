package app.productlist

import android.app.Application
import app.actions.PdpColourPickerTracking
import app.actions.PdpSizePickerTracking
import app.productlist.model.PDPVariantPickerFragmentData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import products.productsModule

/** The product details' variant picker reports the size or the colour picker page, as productsModule builds its model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VariantPickerAnalyticsTest {

    private lateinit var viewModel: ScreenAnalyticsViewModel

    @Before
    fun start() {
        viewModel = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(productsModule)
        }.koin.get()
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun picker(type: String) = PDPVariantPickerFragmentData(3, type, "Shade", emptyList(), "P100")

    @Test
    fun eachPickerReportsItsPageAndAnUnknownTypeNamesTheProduct() {
        val pages = viewModel.state.value.productListing.test()
        viewModel.actions.value.getScreenAnalytics.accept(picker("SIZE"))
        viewModel.actions.value.getScreenAnalytics.accept(picker("COLOR"))
        assertSame(PdpSizePickerTracking.INSTANCE, pages.values()[0])
        assertSame(PdpColourPickerTracking.INSTANCE, pages.values()[1])

        viewModel.actions.value.getScreenAnalytics.accept(picker("size"))
        assertEquals("Unknown type size for Product: P100", pages.errors().single().message)
    }
}
