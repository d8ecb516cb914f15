package com.allelin.sdui.sdk.insiders

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private typealias OriginalLazy<T> = Lazy<T>

/**
 * Resolved once on first access; the instance lives in the activity's viewModelStore, so it is the
 * same one the store keeps across configuration changes.
 */
internal inline fun <reified VM : ViewModel> ComponentActivity.lazyViewModel(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): OriginalLazy<VM> {
    return lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolve against the SDK's own Koin instance rather than the host app's
        val scope = HeliosConfiguration.koin.scopeRegistry.rootScope
        // Caller-supplied extras replace the activity defaults entirely; they are not merged.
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

/**
 * Fragment variant: the first access must happen while the fragment is attached, since reading
 * viewModelStore earlier throws.
 */
internal inline fun <reified VM : ViewModel> Fragment.lazyViewModel(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): OriginalLazy<VM> {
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
