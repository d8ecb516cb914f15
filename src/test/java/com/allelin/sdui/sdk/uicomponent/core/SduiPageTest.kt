package com.allelin.sdui.sdk.uicomponent.core

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.DefaultComponentIds
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.models.PageLayout
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.models.UiZone
import com.allelin.shoppersdrugmart.AppUnderTest.nodes
import com.google.gson.JsonParser
import com.squareup.moshi.Moshi
import java.lang.ref.WeakReference
import messaging.MessageQueue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SduiPageTest {

    private val deeplinks = mutableListOf<String?>()

    private val navigationHandler = object : NavigationHandler {
        override fun navigateToDeeplink(
            baseDeeplink: String?,
            params: NavigationHandler.PlatformDeeplink,
            activity: WeakReference<Activity?>?
        ) {
            deeplinks += baseDeeplink
        }
    }

    @Test
    fun pageFromTheServerRendersItsRegisteredComponents() {
        val (components, texts) = render("pharmacy")

        // The headline shows a disclaimer only, which this page's headline has none of.
        assertEquals(DefaultComponentIds.LONG_TEXT_COMPONENT, components[1].id)
        assertTrue(texts.toString(), texts.any { it.startsWith("Refill your prescriptions online") })
        assertTrue(texts.toString(), "Transfer a prescription" in texts)
        assertTrue(texts.toString(), "Flu shots" in texts)
    }

    @Test
    fun offersPageShowsItsHeroBannersOffer() {
        val (components, texts) = render("offers")

        assertEquals(DefaultComponentIds.HERO_COMPONENT, components[2].id)
        assertTrue(texts.toString(), "Earn 10,000 points on Fragrance" in texts)
        assertTrue(texts.toString(), "Spend \$75 or more on fragrance" in texts)
    }

    /** Renders the main content of the stand-in server's [page] through the SDK's renderer: its components and shown texts. */
    private fun render(page: String): Pair<List<UiComponent<UiComponentData>>, List<String>> {
        HeliosConfiguration.initialize(RuntimeEnvironment.getApplication(), designTokenOtaEnabled = false) {
            globalTheme = LdThemeV2.ThemeType.SDM
        }
        val renderer = HeliosRenderer.initialize(navigationHandler)
        val layoutJson = StandInServer.start().use { server ->
            val request = Request.Builder().url(server.baseUrl() + "beauty/v2/sdui/views/" + page)
                .post("{}".toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(request).execute().use { response ->
                JsonParser.parseString(response.body!!.string()).asJsonObject.get("layout").toString()
            }
        }
        val layout = HeliosConfiguration.koin.get<Moshi>().adapter(PageLayout::class.java).fromJson(layoutJson)!!
        val components = layout.sections.mainContentCollection!!.components

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val pageContext = activity.pageContext(MessageQueue())
        activity.setContent {
            ComponentLayout(renderer, pageContext, setOf(UiZone(UiZone.Id.MAIN, components)))
        }
        shadowOf(Looper.getMainLooper()).idle()
        return components to nodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun aBranchRefusesASecondComponentForAnIdUnlessItOverrides() {
        val branch = branchFor { component(DefaultComponentIds.TABLE_COMPONENT) {} }
        val again = branchFor { component(DefaultComponentIds.TABLE_COMPONENT) {} }
        val overriding = branchFor { component(DefaultComponentIds.TABLE_COMPONENT, override = true) {} }

        val failure = runCatching { branch + again }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        assertEquals(setOf(DefaultComponentIds.TABLE_COMPONENT), (branch + overriding).ids)
    }
}
