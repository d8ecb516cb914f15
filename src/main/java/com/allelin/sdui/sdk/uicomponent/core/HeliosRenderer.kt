/*
 * Renders a server-driven component tree through a ComponentGraph built from the configuration's
 * aggregated component branch and default theme. Each Display call is timed and logged as a render
 * time event. initialize requires HeliosConfiguration to be set up first, registers the navigation
 * handler in Koin and stores the renderer that instance() later returns. instance() throws until
 * initialize has been called.
 */
package com.allelin.sdui.sdk.uicomponent.core

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.logger.HeliosLogEvent
import com.allelin.sdui.sdk.logger.HeliosLogger
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.LocalLdThemeType
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.log.RenderTimeCalculator
import org.koin.dsl.module

class HeliosRenderer private constructor(
    val navigationHandler: NavigationHandler = HeliosConfiguration.koin.get(),
    private val theme: LdThemeV2.ThemeType,
    components: ComponentGraph.Branch,
) {

    private val componentGraph: ComponentGraph = ComponentGraph(components, theme)
    private val renderTimeCalculator = RenderTimeCalculator()

    @Composable
    fun Display(
        component: UiComponent<UiComponentData>,
        pageContext: PageContext,
        type: LdThemeV2.ThemeType? = null,
    ) {
        // The timer and log run on every composition of Display, so each recomposition logs a new
        // event.
        renderTimeCalculator.startTimer()
        componentGraph.Display(
            component = component,
            pageContext = pageContext,
            theme = type ?: component.theme?.getType() ?: LocalLdThemeType.current ?: theme
        )
        renderTimeCalculator.endTimer()

        // A missing contentId or instanceId is logged as an empty string.
        HeliosLogger.i("Render Time for component", HeliosLogEvent(
            eventName = "render_time_event",
            componentId = component.id.identifier,
            contentId = component.contentId ?: "",
            componentInstanceId = component.instanceId ?: "",
        )
            .addAttribute(key = "screen_name", value = pageContext.analyticsContext.screenName)
            .addAttribute(key = "render_time", value = renderTimeCalculator.deltaInString())
        )
    }

    internal val compGraph: ComponentGraph
        get() = componentGraph

    companion object {
        /**
         * Holds the renderer from the latest initialize call, so calling initialize again replaces
         * it.
         */
        private var instance: HeliosRenderer? = null

        /**
         * Initializes the Helios UI renderer
         *
         * @return a valid and non null HeliosRenderer
         */
        fun initialize(navigationHandler: NavigationHandler): HeliosRenderer {
            // Rewraps the configuration's IllegalStateException with a message saying
            // configuration must be initialized first.
            val configuration = try {
                HeliosConfiguration.instance()

            } catch (e: IllegalStateException) {
                throw IllegalStateException(
                    "[" + HeliosRenderer::class.simpleName + ".setUp] was called before setting up [" + HeliosConfiguration::class.qualifiedName + "." + " Make sure to initialize configuration first.",
                    e,
                )
            }
            // Passing true allows override, so a repeated initialize replaces the previously
            // registered navigation handler factory.
            configuration.koin.loadModules(listOf(module {
                factory { navigationHandler }
            }), true)


            val heliosRenderer = HeliosRenderer(
                navigationHandler = navigationHandler,
                theme = configuration.koin.get(),
                components = configuration.aggregateComponentBranch,
            )
            instance = heliosRenderer
            return heliosRenderer
        }

        internal fun instance(): HeliosRenderer {
            return instance ?: throw IllegalArgumentException(
                "Make sure to setup the Renderer" +
                    " through [${HeliosRenderer::class.simpleName}.initialize]."
            )
        }
    }
}
