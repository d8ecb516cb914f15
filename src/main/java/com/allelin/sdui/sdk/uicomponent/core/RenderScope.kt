/*
 * Gives a render lambda the component being rendered, its page context and a way to get ViewModels
 * by class.
 */
package com.allelin.sdui.sdk.uicomponent.core

import androidx.lifecycle.ViewModel
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import kotlin.reflect.KClass

interface RenderScope {
    val component: UiComponent<UiComponentData>
    val pageContext: PageContext
    fun <T : ViewModel> viewModel(vmClass: KClass<T>): T
}
