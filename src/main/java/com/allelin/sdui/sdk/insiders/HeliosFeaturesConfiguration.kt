/*
 * Gathers host-supplied dependencies through a builder block and registers them, together with the
 * feature modules, in the SDK's own Koin container. start runs the caller's block on a Builder,
 * build checks the two required values, and startKoin loads a root module holding those values
 * ahead of the feature modules. Required values not set on the builder are taken from the
 * container if already registered there. The file also adds lazy ViewModel delegates for
 * activities and fragments that resolve from the SDK container's root scope.
 */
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
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HeliosFeaturesConfiguration private constructor(
    private val heliosConfiguration: HeliosConfiguration,
    customerContextProvider: (suspend () -> CustomerContext),
    tokenManager: TokenManager,
    okHttpConfig: OkHttpConfig = OkHttpConfig { },
    adLoadCallback: suspend (AdRequestDataV2, Boolean, String) -> AdData,
) {

    // Each definition returns the value captured by the constructor, so every lookup of these
    // types yields the exact instance the builder supplied.
    private val rootModule: Module = module {
        single<suspend () -> CustomerContext> { customerContextProvider }
        single<TokenManager> { tokenManager }
        single<OkHttpConfig> { okHttpConfig }
        single<suspend (AdRequestDataV2, Boolean, String) -> AdData> { adLoadCallback }
    }

    fun startKoin() {
        // With allowOverride set, a definition already in the container, or one repeated by a
        // later module in this list, is replaced instead of raising an error, so calling start
        // again re-registers without failing.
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
        /**
         * If build throws because a required value is missing, the exception leaves start before
         * any module is loaded.
         */
        fun start(
            heliosConfiguration: HeliosConfiguration,
            config: Builder.() -> Unit
        ): HeliosFeaturesConfiguration {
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

        /**
         * The default block leaves the OkHttp client builder unchanged.
         */
        private var okHttpConfig: OkHttpConfig = OkHttpConfig { }

        /**
         * Loads ad data for a request; by default it reports an error status.
         */
        var adLoadCallback: suspend (AdRequestDataV2, Boolean, String) -> AdData = { _, _, _ ->
            AdData(ComponentMessage.ProgressStatus.ON_ERROR)
        }

        /**
         * Each call replaces the stored block, so only the last configuration is applied; blocks
         * do not accumulate.
         */
        fun okHttpConfig(config: OkHttpClient.Builder.() -> Unit) {
            okHttpConfig = OkHttpConfig { config(it) }
        }

        /**
         * An explicitly set provider wins. Otherwise one already registered in the container, such
         * as from an earlier start whose root module bound it, is reused. If neither exists, build
         * fails with IllegalArgumentException.
         */
        private fun validateCustomerContextProvider(): suspend () -> CustomerContext =
            if (this::customerContextProvider.isInitialized) {
                customerContextProvider
            } else {
                heliosConfiguration.koin.getOrNull<suspend () -> CustomerContext>()
                    ?: throw IllegalArgumentException(
                        "CustomerContextProvider not supplied to HeliosFeaturesConfiguration. " +
                            "Please make sure to specify it on initialization."
                    )
            }

        /**
         * Same order of precedence as the customer context provider: a set value first, then a
         * registered TokenManager, otherwise IllegalArgumentException.
         */
        private fun validateTokenManager(): TokenManager =
            if (this::tokenManager.isInitialized) {
                tokenManager
            } else {
                heliosConfiguration.koin.getOrNull<TokenManager>()
                    ?: throw IllegalArgumentException(
                        "${TokenManager::class.qualifiedName} not supplied to HeliosFeaturesConfiguration. " +
                            "Please make sure to specify it on initialization."
                    )
            }

        /**
         * Arguments are evaluated in order, so when both required values are missing, the error
         * reports the customer context provider first.
         */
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

private typealias OriginalLazy<T> = Lazy<T>

@OptIn(KoinInternalApi::class)
internal inline fun <reified VM : ViewModel> ComponentActivity.lazyViewModel(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): OriginalLazy<VM> {
    // The block runs on first access to the delegate, and SYNCHRONIZED makes it run only once even
    // under concurrent first access. Reading it before the activity is attached to its application
    // fails, because viewModelStore is not yet available.
    return lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolve against the SDK's own Koin instance rather than the host app's
        val scope = HeliosConfiguration.koin.scopeRegistry.rootScope
        // A supplied extras producer takes precedence; otherwise the activity's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
        // The ViewModel is kept in the activity's viewModelStore, so it survives configuration
        // changes and is shared with other lookups of the same type and qualifier.
        resolveViewModel(
            VM::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}

@OptIn(KoinInternalApi::class)
internal inline fun <reified VM : ViewModel> Fragment.lazyViewModel(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): OriginalLazy<VM> {
    // Same resolution as the activity version, but the fragment's own viewModelStore scopes the
    // ViewModel to this fragment rather than to its host activity.
    return lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolve against the SDK's own Koin instance rather than the host app's
        val scope = HeliosConfiguration.koin.scopeRegistry.rootScope
        val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
        resolveViewModel(
            VM::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
