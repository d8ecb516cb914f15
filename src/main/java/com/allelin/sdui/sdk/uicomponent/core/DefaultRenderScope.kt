/*
 * Binds one component and its page context into a RenderScope, so viewModel() resolves through the
 * shared provider using exactly this scope's component and page context.
 */
package com.allelin.sdui.sdk.uicomponent.core

import androidx.lifecycle.ViewModel
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import kotlin.reflect.KClass

class DefaultRenderScope(
    private val componentViewModelProvider: ComponentViewModelProvider,
    override val pageContext: PageContext,
    override val component: UiComponent<UiComponentData>,
) : RenderScope {
    override fun <T : ViewModel> viewModel(vmClass: KClass<T>): T =
        componentViewModelProvider.create(vmClass, this)
}
