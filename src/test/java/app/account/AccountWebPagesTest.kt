package app.account

import android.app.Application
import com.allelin.shoppersdrugmart.AppUnderTest
import com.google.firebase.FirebaseApp
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The terms and FAQ screens load the app's bundled page in the device's language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountWebPagesTest {

    private val defaultLocale = Locale.getDefault()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
    }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        stopKoin()
    }

    @Test
    fun termsPageFollowsTheLanguageOnEachChange() {
        val viewModel = koin.get<LanguageSelectionViewModel>()
        val pages = viewModel.localeStream.value.localeNames.test()

        Locale.setDefault(Locale.CANADA)
        viewModel.languageState.value.languageChanged.accept(Unit)
        viewModel.languageState.value.languageChanged.accept(Unit)
        Locale.setDefault(Locale.CANADA_FRENCH)
        viewModel.languageState.value.languageChanged.accept(Unit)

        // A repeat of the same page is not loaded again.
        assertEquals(
            listOf("file:///android_asset/beauty_terms_en.html", "file:///android_asset/beauty_terms_fr.html"),
            pages.values()
        )
        pages.values().forEach(::assertBundled)
    }

    @Test
    fun faqPageIsTheFrenchOneOnAFrenchDevice() {
        Locale.setDefault(Locale.CANADA_FRENCH)

        val page = koin.get<FaqsViewModel>().content().blockingFirst()

        assertEquals("file:///android_asset/app-faqs-fr.html", page)
        assertBundled(page)
    }

    private fun assertBundled(page: String) {
        val name = page.removePrefix("file:///android_asset/")
        val text = RuntimeEnvironment.getApplication().assets.open(name).bufferedReader().use { it.readText() }
        assertTrue(text.contains("<h1>"))
    }
}
