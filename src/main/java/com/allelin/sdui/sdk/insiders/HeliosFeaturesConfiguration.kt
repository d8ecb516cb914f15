package com.allelin.sdui.sdk.insiders

import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.insiders.api.OkHttpConfig
import com.allelin.sdui.sdk.insiders.di.cartModule
import com.allelin.sdui.sdk.insiders.di.clpModule
import com.allelin.sdui.sdk.insiders.di.flyerListModule
import com.allelin.sdui.sdk.insiders.di.homePageModule
import com.allelin.sdui.sdk.insiders.di.inStoreModule
import com.allelin.sdui.sdk.insiders.di.insidersModule
import com.allelin.sdui.sdk.insiders.di.networkModule
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Constructed only through Builder, normally via start.
 */
class HeliosFeaturesConfiguration private constructor(
    private val heliosConfiguration: HeliosConfiguration,
    customerContextProvider: (suspend () -> CustomerContext),
    tokenManager: TokenManager,
    okHttpConfig: OkHttpConfig = OkHttpConfig { },
    adLoadCallback: suspend (AdRequestDataV2, Boolean, String) -> AdData,
) {

    // Each single returns the captured constructor value, so every resolution yields that same
    // instance.
    private val rootModule: Module = module {
        single<suspend () -> CustomerContext> { customerContextProvider }
        single<TokenManager> { tokenManager }
        single<OkHttpConfig> { okHttpConfig }
        single<suspend (AdRequestDataV2, Boolean, String) -> AdData> { adLoadCallback }
    }

    fun startKoin() {
        // Override is allowed, so a repeated start or a binding already in the container is
        // replaced rather than rejected. Modules later in this list win over earlier ones.
        heliosConfiguration.koin.loadModules(
            listOf(
                rootModule,
                clpModule,
                flyerListModule,
                homePageModule,
                insidersModule,
                inStoreModule,
                networkModule,
                cartModule
            ),
            allowOverride = true
        )
    }

    companion object {
        fun start(
            heliosConfiguration: HeliosConfiguration,
            config: Builder.() -> Unit
        ): HeliosFeaturesConfiguration {
            // config runs before build so the validation sees the caller's assignments. Modules
            // are loaded only once build succeeds.
            val builder = Builder(heliosConfiguration)
            builder.config()
            val configuration = builder.build()
            configuration.startKoin()
            return configuration
        }
    }

    class Builder internal constructor(private val heliosConfiguration: HeliosConfiguration) {
        /**
         * A function that returns a [CustomerContext] object with the customer's information.
         */
        lateinit var customerContextProvider: suspend () -> CustomerContext

        /**
         * A [TokenManager] that will provide tokens for API requests.
         */
        lateinit var tokenManager: TokenManager

        private var okHttpConfig: OkHttpConfig = OkHttpConfig { }

        /**
         * Loads ad data for a request; by default it reports an error status.
         */
        var adLoadCallback: suspend (AdRequestDataV2, Boolean, String) -> AdData = { _, _, _ ->
            AdData(ComponentMessage.ProgressStatus.ON_ERROR)
        }

        /**
         * Each call replaces the previous config, so only the last block applies.
         */
        fun okHttpConfig(config: OkHttpClient.Builder.() -> Unit) {
            okHttpConfig = OkHttpConfig { config(it) }
        }

        private fun validateCustomerContextProvider(): suspend () -> CustomerContext =
            if (this::customerContextProvider.isInitialized) {
                customerContextProvider
            } else {
                // Falls back to a provider already registered in the shared container, so an
                // earlier start call satisfies this. With neither, build throws
                // IllegalArgumentException.
                heliosConfiguration.koin.getOrNull<suspend () -> CustomerContext>()
                    ?: throw IllegalArgumentException(
                        "CustomerContextProvider not supplied to HeliosFeaturesConfiguration. " +
                            "Please make sure to specify it on initialization."
                    )
            }

        private fun validateTokenManager(): TokenManager =
            if (this::tokenManager.isInitialized) {
                tokenManager
            } else {
                // Same fallback as the customer context provider: an existing TokenManager
                // registration is reused, otherwise build throws.
                heliosConfiguration.koin.getOrNull<TokenManager>()
                    ?: throw IllegalArgumentException(
                        "${TokenManager::class.qualifiedName} not supplied to HeliosFeaturesConfiguration. " +
                            "Please make sure to specify it on initialization."
                    )
            }

        fun build(): HeliosFeaturesConfiguration {
            return HeliosFeaturesConfiguration(
                heliosConfiguration = heliosConfiguration,
                customerContextProvider = validateCustomerContextProvider(),
                tokenManager = validateTokenManager(),
                okHttpConfig = okHttpConfig,
                adLoadCallback = adLoadCallback
            )
        }
    }

}
