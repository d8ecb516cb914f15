/*
 * Sets up the SDUI SDK builder with fixed production debug data, the supplied analytics tracker
 * and a fixed global theme. It also adds an includes block that registers the product and list
 * handlers as singletons in the SDK's module.
 */
package app.listhandler

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsTracker
import com.allelin.sdui.sdk.core.network.ApiEnvironment
import com.allelin.sdui.sdk.core.network.LoggingLevel
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.models.ServerConfig

class SduiConfigurationInitializer (
    private val tracker: LdAnalyticsTracker,
    private val productHandler: ProductHandler) : Function1<HeliosConfiguration.Builder, Unit> {

    /**
     * Fixed production setup: debug mode is off and network logging is disabled.
     */
    override fun invoke(p1: HeliosConfiguration.Builder) {
        // The base URL is read once from api.Environments and passed as both the first and third
        // ServerConfig arguments, with the second left null.
        p1.debugData = DebugData(
            environment = ApiEnvironment.PRODUCTION,
            isDebug = false,
            logLevel = LoggingLevel.NONE,
            serverConfig = api.Environments.configuredBaseUrl().let { ServerConfig(it, null, it) }
        )
        p1.analyticsTracker = tracker
        p1.globalTheme = LdThemeV2.ThemeType.SDM
        // The includes block runs HandlerDependencyConfigurer, which makes the product handler
        // passed in here the ProductHandler singleton that the SDK resolves.
        p1.includes(HandlerDependencyConfigurer(productHandler = productHandler))
    }
}
