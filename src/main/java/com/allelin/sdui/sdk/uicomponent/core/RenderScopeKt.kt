/*
 * Reified shortcut: viewModel<T>() passes T::class on to RenderScope.viewModel.
 */
package com.allelin.sdui.sdk.uicomponent.core

import androidx.lifecycle.ViewModel

inline fun <reified T : ViewModel> RenderScope.viewModel(): T = viewModel(T::class)
