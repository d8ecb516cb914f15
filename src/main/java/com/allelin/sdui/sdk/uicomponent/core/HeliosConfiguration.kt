package com.allelin.sdui.sdk.uicomponent.core

import android.content.Context
import com.allelin.sdui.sdk.analytics.LdAnalytics
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsTracker
import com.allelin.sdui.sdk.common.preferences.LdPreferencesBuilder
import com.allelin.sdui.sdk.core.Dispatchers
import com.allelin.sdui.sdk.core.DispatchersImpl
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.core.network.util.NetworkConnectivityObserver
import com.allelin.sdui.sdk.logger.HeliosLogger
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.network.FetchTokenService
import com.allelin.sdui.sdk.theme.network.ThemeTokenService
import com.allelin.sdui.sdk.theme.updateTheme
import com.allelin.sdui.sdk.theme.util.FileManager
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler
import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.serialization.UiComponentAdapter
import com.allelin.sdui.sdk.uicomponent.core.serialization.addEnumAdapters
import com.allelin.sdui.sdk.uicomponent.core.usecase.AdProvider
import com.allelin.sdui.sdk.uicomponent.core.usecase.AdProviderImpl
import com.allelin.sdui.sdk.uicomponent.defaultComponentBranch
import com.allelin.sdui.sdk.uicomponent.network.networkThemeModule
import com.allelin.sdui.sdk.uicomponent.util.location.LocationProvider
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import android.util.Log
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.core.models.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal

/**
 * Configuration class for initializing the Helios UI component framework with consumer-specific settings.
 *
 * @property applicationContext The Android application context
 * @property builder The configuration builder containing all setup parameters
 */
class HeliosConfiguration private constructor(
    private val applicationContext: Context,
    private val builder: Builder,
    designTokenOtaEnabled: Boolean = true
) {

    /**
     * Written only by the callback passed to ThemeTokenService in provideThemeTokenService. It is
     * read before invoking the service.
     */
    private var themeDownloadedSuccessfully = false

    // A single source for all component configurations after setup.
    val aggregateComponentBranch: ComponentGraph.Branch = builder.components
        .reduceOrNull { acc, next -> acc + next } ?: ComponentGraph.Branch()

    private val koinApp: KoinApplication

    /**
     * The init block runs after aggregateComponentBranch and themeDownloadedSuccessfully are
     * initialized. koinApp must be assigned before initThemeTokenService, because that reads
     * koinApp through the koin property.
     */
    init {

        // koinApplication builds an isolated Koin app, not the global context. Every lookup must
        // go through this instance's koin.
        koinApp = koinApplication {
            androidLogger(Level.INFO)

            modules(listOf(module {
                single { applicationContext }

                single { builder.debugData }

                single<LdAnalyticsController> { LdAnalytics(builder.analyticsTracker) }

                // Provide the global theme
                single { builder.globalTheme }

                // The adapter receives the ids of every merged branch. A component id outside
                // these branches is not among them.
                single {
                    UiComponentAdapter.create(
                        aggregateComponentBranch.ids.toTypedArray()
                    )
                }

                // Provide Moshi with custom adapters
                single {
                    // This local builder shadows the outer Builder inside the lambda. Moshi
                    // consults adapters in the order added, so UiComponentAdapter takes precedence
                    // over the enum adapters.
                    val builder = Moshi.Builder()

                    builder.add(get<UiComponentAdapter>())

                    // Add enum adapters using the utility function
                    builder.addEnumAdapters()

                    builder.build()
                }

                single<FetchTokenService> {
                    // Uses the Moshi singleton above, so theme responses are parsed with the same
                    // adapters as components.
                    networkThemeModule(get<DebugData>(), get<Moshi>()).create(FetchTokenService::class.java)
                }

                // A factory, so every get builds a new ThemeTokenService. Its koin.get calls
                // resolve lazily, which is why this may run only after koinApp is assigned.
                factory { provideThemeTokenService()}

                single { FileManager() }

                single<Dispatchers> { DispatchersImpl() }

                single { NetworkConnectivityObserver(applicationContext) }

                // Ad SDK Factory
                single { AdLoaderFactory(applicationContext) }

                // Ad Related
                factory<AdProvider> { AdProviderImpl(get()) }

                single { LdPreferencesBuilder.build(applicationContext) }

                single { LocationProvider(applicationContext) }
            }, module {
                single<ProductHandler> { defaultProductHandler }
                single<GlobalListHandler> { defaultGlobalListHandler }
                single { builder.includesBlock.customerContextProvider }
                single { builder.includesBlock.tokenManager }
            }, builder.includesBlock.module))
        }

        // Runs after the container is built, because the service is resolved from it. Skipped
        // entirely when OTA is disabled.
        initThemeTokenService(designTokenOtaEnabled)

        // Initialize HeliosLogger if configuration is provided
        initHeliosLogger(builder.loggerConfiguration, applicationContext)
    }

    private fun initThemeTokenService(designTokenOtaEnabled: Boolean) {
        // Both conditions must hold: nothing downloaded yet, and OTA enabled.
        if (!themeDownloadedSuccessfully && designTokenOtaEnabled) {
            koin.get<ThemeTokenService>().invoke()
        }
    }

    private fun provideThemeTokenService(): ThemeTokenService {
        return ThemeTokenService(
            koin.get<FetchTokenService>(),
            koin.get<Context>(),
            ::updateTheme,
            { value -> themeDownloadedSuccessfully = value },
            koin.get<Dispatchers>(),
            koin.get<FileManager>(),
            koin.get<NetworkConnectivityObserver>()
        )
    }

    /**
     * Builder class for constructing [HeliosConfiguration] instances with DSL-style configuration.
     *
     * Provides a fluent API for configuring all aspects of the Helios framework including:
     * - Branch definitions for component configurations
     * - Analytics tracker for usage monitoring
     * - Visual theme selection
     */
    class Builder {

        /** Internal builder for configuring included components and their dependencies */
        internal val includesBlock = IncludesBlockBuilder()

        /**
         * Passed to networkThemeModule when the theme token service is created.
         */
        var debugData: DebugData = DebugData()

        /**
         * Configures component inclusion and dependency injection.
         *
         * Example:
         * ```
         * builder.includes {
         *     branch(myComponentBranch)
         * }
         * ```
         *
         * @param componentsConfig Configuration block for including components and modules
         */
        fun includes(componentsConfig: IncludesBlockBuilder.() -> Unit) {
            includesBlock.componentsConfig()
        }

        /**
         * Configures the global analytics tracker for dispatching performance and monitoring metrics.
         *
         * Example:
         * ```
         * builder.analyticsTracker = MyAnalyticsTracker()
         * ```
         *
         */
        var analyticsTracker: LdAnalyticsTracker = defaultLdAnalyticsTracker

        /**
         * Sets the global visual theme for the Helios framework.
         * This determines the visual styling that will be applied across all components.
         *
         * Example:
         * ```
         * builder.globalTheme = LdThemeV2.ThemeType.LIGHT
         * ```
         */
        lateinit var globalTheme: LdThemeV2.ThemeType

        /**
         * When left null, HeliosLogger is never initialized.
         */
        var loggerConfiguration: HeliosLoggerConfiguration? = null

        /**
         * Builds and returns a [HeliosConfiguration] instance with the configured settings.
         *
         * @param appContext The application context
         * @return Configured HeliosConfiguration instance
         * @throws IllegalArgumentException if required properties like globalTheme are not set
         */
        fun build(appContext: Context, designTokenOtaEnabled: Boolean): HeliosConfiguration {
            // globalTheme is lateinit with no default. Reading it unset would throw later, so this
            // fails early with IllegalArgumentException.
            require(::globalTheme.isInitialized) {
                "Helios theme not set. Make sure to define the variable [globalTheme]:\n" +
                        "  HeliosConfiguration(application) {\n" +
                        "      globalTheme = LdThemeV2.ThemeType.<YOUR_THEME>\n" +
                        "  }"
            }

            return HeliosConfiguration(appContext, this, designTokenOtaEnabled)
        }

        // Internal properties for HeliosConfiguration to access

        internal val components: Set<ComponentGraph.Branch>
            get() = includesBlock.get()
    }

    /**
     * Builder class for configuring component includes and module dependencies.
     */
    class IncludesBlockBuilder {
        /**
         * The default branch is always present. Adding the same branch twice keeps one copy, since
         * this is a set.
         */
        private val components: MutableSet<ComponentGraph.Branch> = mutableSetOf(
            defaultComponentBranch
        )

        /**
         * Starts empty and is filled only by handler(). It is loaded as the third module of
         * koinApp.
         */
        val module: Module = module {

        }

        var productHandler: ProductHandler? = null

        // Registers the factory in the module for the supported handler types.
        @ExperimentalHeliosApi
        inline fun <reified T : Any> handler(noinline factory: () -> T) {
            // The match is on the exact class, so T must be ProductHandler or GlobalListHandler
            // itself. A subtype, or any other type, registers nothing and fails silently.
            when (T::class) {
                ProductHandler::class, GlobalListHandler::class -> module.single { factory() }
            }
        }

        /**
         * By default, no customer context is available.
         */
        var customerContextProvider: (suspend () -> CustomerContext?) = { null }

        var tokenManager: TokenManager = defaultTokenManager

        /**
         * Includes a component branch in the configuration.
         *
         * @param branch The component branch to include
         * @return The builder instance for method chaining
         */
        fun branch(branch: ComponentGraph.Branch) = apply { components.add(branch) }

        /**
         * Returns all configured components, including the default branch.
         */
        internal fun get(): Set<ComponentGraph.Branch> = components
    }

    /**
     * The Koin instance of this configuration's application.
     */
    val koin: Koin
        get() {
            return koinApp.koin
        }

    /**
     * Initializes the HeliosLogger with the provided configuration.
     *
     * @param heliosLoggerConfiguration Configuration for the HeliosLogger, or null to skip initialization
     * @param applicationContext The application context for device profile initialization
     */
    private fun initHeliosLogger(heliosLoggerConfiguration: HeliosLoggerConfiguration?,
                                 applicationContext: Context) {
        // A null configuration skips logger initialization.
        heliosLoggerConfiguration?.let {
            HeliosLogger.initialize(
                it.heliosPerformanceLogListener,
                it.logLevelSet,
                applicationContext,
            )
        }
    }

    companion object {

        /** Internal singleton instance reference */
        private var instance: HeliosConfiguration? = null

        /**
         * Provides access to the configured Koin instance for dependency injection.
         */
        val koin: Koin
            get() = instance().koin

        /**
         * Initializes the Helios framework with the provided configuration.
         *
         * This method must be called before any Helios components are used, typically in your
         * Application.onCreate() method.
         *
         * @param applicationContext The application context
         * @param config Configuration block using the DSL-style builder
         * @return The initialized HeliosConfiguration instance
         */
        fun initialize(
            applicationContext: Context,
            designTokenOtaEnabled: Boolean = true,
            config: Builder.() -> Unit,
        ): HeliosConfiguration {
            // Calling initialize again builds a new container and replaces the stored instance.
            // The companion koin then points to the new one.
            val builder = Builder().apply(config)
            val configuration = builder.build(applicationContext, designTokenOtaEnabled)

            // Store the instance
            instance = configuration

            return configuration
        }

        /**
         * Gets the singleton instance of the configured HeliosConfiguration.
         *
         * @return The configured HeliosConfiguration instance
         * @throws IllegalStateException if initialize() has not been called
         */
        fun instance(): HeliosConfiguration {
            // Every access through the companion fails until initialize has completed.
            return instance ?: throw IllegalStateException(
                "HeliosConfiguration not initialized. Make sure to call:\n" +
                        "  HeliosConfiguration(application) {\n" +
                        "    // configuration\n" +
                        "  }\n" +
                        "on your Application class [onCreate] method."
            )
        }
    }
}

/**
 * Every dependency has a placeholder default, so the SDK can be built without host wiring. The
 * defaults hold no state and return fixed values.
 */

/**
 * The default never supplies a token, reports that it cannot refresh, and yields null if refresh
 * is called anyway.
 */
private val defaultTokenManager = object : TokenManager {
    override fun token(): String? {
        return null
    }

    override fun canRefresh(): Boolean {
        return false
    }

    override suspend fun refresh(): String? {
        return null
    }
}

/**
 * The default only writes an info log line per call; no analytics data is kept or sent.
 */
private val defaultLdAnalyticsTracker = object : LdAnalyticsTracker {
    override fun track(data: AnalyticsData) {
        Log.i(
            "UiComponent",
            "This is a default implementation of LdAnalyticsController.track(), please initialise the HeliosUiComponent with your implementation"
        )
    }

    override fun pauseTracking() {
        Log.i(
            "UiComponent",
            "This is a default implementation of LdAnalyticsController, please initialise the HeliosUiComponent with your implementation"
        )
    }

    override fun resumeTracking(context: Context) {
        Log.i(
            "UiComponent",
            "This is a default implementation of LdAnalyticsController, please initialise the HeliosUiComponent with your implementation"
        )
    }

}

/**
 * cart() returns a fresh flow on each call that nothing ever emits to, so collectors wait without
 * a value. cartQuantity() is a fresh flow holding 0.
 */
private val defaultProductHandler = object : ProductHandler {
    override fun cart(): Flow<Cart?> {
        return MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    override fun cartQuantity(): Flow<Int?> {
        return MutableStateFlow(0)
    }

    // The default returns 1 for any newAmount and itemId.
    override suspend fun modifyCart(newAmount: BigDecimal, itemId: String): BigDecimal {
        return BigDecimal.ONE
    }

    override suspend fun modifyFavourite(productId: String, isAdded: Boolean): Boolean {
        return true
    }
}

/**
 * The default reports success for every call without changing any list. Modify calls return a
 * response wrapping null.
 */
private val defaultGlobalListHandler = object : GlobalListHandler {
    override suspend fun unCheckAll(itemId: List<String>): Boolean {
        return true
    }

    override suspend fun removeItemFromList(itemId: String): Boolean {
        return true
    }

    override suspend fun markItemChecked(itemId: String, isChecked: Boolean): Boolean {
        return true
    }

    override suspend fun modifyFreeTextItem(
        itemId: String,
        name: String,
        itemType: String,
        add: Boolean
    ): GlobalListHandler.ModifiedItemResponse {
        return GlobalListHandler.ModifiedItemResponse(null)
    }

    override suspend fun modifyShoppingList(
        itemId: String,
        productItemId: String?,
        itemType: String,
        add: Boolean
    ): GlobalListHandler.ModifiedItemResponse {
        return GlobalListHandler.ModifiedItemResponse(null)
    }

    override suspend fun checkSwapAndSave(itemId: String, identifier: String): Boolean {
        return true
    }
}
