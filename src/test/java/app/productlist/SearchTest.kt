package app.productlist

import android.app.Application
import app.productlist.model.RecentSearchItem
import core.coreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import search.searchModule
import storage.storageModule
import tracking.UserPropertyContract.ScreenView

/** The search screen's model as Koin builds it: searching, and the shopper's recent searches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {

    private lateinit var viewModel: SearchViewModel

    @Before
    fun start() {
        viewModel = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(storageModule, searchModule, coreModule)
        }.koin.get()
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun recent() = viewModel.outputs.recentSearches.test()

    @Test
    fun aSearchOpensTheProductListAndIsRememberedWithPickedBrands() {
        val searches = viewModel.outputs.performSearch.test()
        val recent = recent()
        val screen = viewModel.outputs.screenAnalytics.test()
        viewModel.inputs.getScreenAnalytics.accept(Unit)
        screen.assertNoErrors()
        assertEquals("sdm-app|shop|shop|search", (screen.values().single().firebaseState as ScreenView).screenName())

        viewModel.inputs.searchText.accept(" lipstick ")
        viewModel.inputs.searchButtonClicked.accept(Unit)
        viewModel.inputs.brandClicked.accept("Brand A")

        assertEquals(" lipstick ", searches.values()[0].search)
        assertEquals("Brand A", searches.values()[1].code)
        assertEquals(listOf("lipstick", "Brand A"), recent.values().last().map(RecentSearchItem::itemText))

        // Another screen of the same shopper reads the same history back.
        val later = recent()
        viewModel.inputs.getRecentSearch.accept(Unit)
        assertEquals(listOf("lipstick", "Brand A"), later.values().single().map(RecentSearchItem::itemText))
    }

    @Test
    fun recentSearchesMoveToTheEndOnRepeatAndAreClearedOneOrAll() {
        val recent = recent()
        val searches = viewModel.outputs.performSearch.test()
        viewModel.inputs.searchText.accept("")
        viewModel.inputs.keyboardSearchButtonClicked.accept(3)
        searches.assertNoValues()

        listOf("mascara", "serum", "mascara", "toner").forEach {
            viewModel.inputs.searchText.accept(it)
            viewModel.inputs.keyboardSearchButtonClicked.accept(3)
        }
        assertEquals(listOf("serum", "mascara", "toner"), recent.values().last().map(RecentSearchItem::itemText))

        viewModel.inputs.recentSearchClearClicked.accept("serum")
        assertEquals(listOf("mascara", "toner"), recent.values().last().map(RecentSearchItem::itemText))
        viewModel.inputs.recentSearchClearAllClicked.accept(Unit)
        assertEquals(emptyList<RecentSearchItem>(), recent.values().last())
    }
}
