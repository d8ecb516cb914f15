/*
 * Keeps one UI state in a StateFlow and changes it by applying a transform to the current value.
 */
package com.allelin.sdui.sdk.uicomponent.core.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MviState<State : UiState>(defaultUiState: State) {
    private val _uiState: MutableStateFlow<State> = MutableStateFlow(
        value = defaultUiState
    )
    val uiStateFlow: StateFlow<State> = _uiState.asStateFlow()

    fun setState(block: State.() -> State) {
        val newState = block(_uiState.value)
        // Only a value that differs by equals is written, so returning an equal copy leaves the
        // flow untouched.
        if (newState != _uiState.value) {
            _uiState.update {
                newState
            }
        }
    }
}
