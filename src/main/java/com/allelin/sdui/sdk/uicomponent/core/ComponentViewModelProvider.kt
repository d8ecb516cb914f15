/*
 * Creates or reuses a component's ViewModel in the page's ViewModelStoreOwner, keyed per
 * component, then checks that it is a ComponentViewModel and renders the component into it. The
 * RenderScope overload only unpacks its component and page context. Instantiation failures are
 * rethrown as IllegalArgumentException naming the ViewModel class and component id.
 */
package com.allelin.sdui.sdk.uicomponent.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.ComponentViewModel
import kotlin.reflect.KClass

/**
 * Provides an interface for creating ViewModels tied to their associated components
 */
class ComponentViewModelProvider(
) {
    /**
     * NewInstanceFactory builds ViewModels through their no-argument constructor, so any class
     * requested here needs one.
     */
    private val vmFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    @Suppress("ThrowsCount")
    private fun error(
        viewModelClass: KClass<out ViewModel>,
        component: UiComponent<UiComponentData>,
        cause: Throwable
    ): Nothing =
        throw IllegalArgumentException(
            "Attempted to instantiate ViewModel ${viewModelClass.qualifiedName} (component " +
                    "\"${component.id.identifier}\") without providing a factory capable of " +
                    "instantiating it.",
            cause
        )

    internal fun <T : ViewModel> create(
        viewModelClass: KClass<T>,
        renderScope: RenderScope
    ): T = create(viewModelClass, renderScope.component, renderScope.pageContext)

    /**
     * Should be re-used from [androidx.lifecycle.ViewModelStore] if it exists already in the parent [ViewModelStoreOwner]
     */
    fun <T : ViewModel> create(
        viewModelClass: KClass<T>,
        component: UiComponent<UiComponentData>,
        pageContext: PageContext,
    ): T {
        // Throws IllegalStateException when the page context no longer yields an owner.
        val viewModelFactoryOwner: ViewModelStoreOwner =
            checkNotNull(pageContext.viewModelStoreOwner.get()) {
                "ComponentViewModelProvider pageContext.viewModelStoreOwner is null"
            }

        val vm = try {
            // The key prefers instanceId, then contentId, then getInstanceKey(); components
            // resolving to the same key in one owner receive the same stored ViewModel.
            ViewModelProvider(
                viewModelFactoryOwner,
                vmFactory
            )[component.instanceId
                ?: component.contentId
                ?: component.getInstanceKey()
                , viewModelClass.java]

        } catch (e: InstantiationException) {
            error(viewModelClass, component, e)
        } catch (e: RuntimeException) {
            error(viewModelClass, component, e)
        }

        // Non-component ViewModels are rejected only after they have been created and stored under
        // the key.
        if (vm !is ComponentViewModel<*>) {
            val viewModelClassName = vm::class.qualifiedName
            throw IllegalStateException(
                "ViewModel $viewModelClassName for component ${component.id.identifier} " +
                        "is not an instance of ${ComponentViewModel::class.qualifiedName}."
            )
        }

        // Runs on every call, including when an existing ViewModel was reused, so render must
        // tolerate repeated calls.
        vm.render(pageContext, component)
        return vm
    }
}
