/*
 * Exposes whether the on-screen keyboard is showing as Compose state, by reading the window's IME
 * insets before each draw of the current view. A DisposableEffect registers the pre-draw listener
 * and removes it when the effect leaves composition or its key changes.
 */
package com.allelin.sdui.sdk.uicomponent.util

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun getKeyboardState(): State<Boolean> {
    val view = LocalView.current
    val isImeVisible = remember { mutableStateOf(false) }
    val keyboardHeight = remember { mutableStateOf<Int?>(0) }
    // Keyed on the software keyboard controller, so a new controller disposes the old listener and
    // registers a fresh one.
    DisposableEffect(LocalSoftwareKeyboardController.current) {
        // Re-reads the IME visibility and height from the window insets before each draw
        val listener =
            ViewTreeObserver.OnPreDrawListener {
                isImeVisible.value =
                    ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
                keyboardHeight.value =
                    ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom
                // Returning true lets the draw proceed, so the listener only observes.
                true
            }
        view.viewTreeObserver.addOnPreDrawListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
    // Reading isImeVisible.value here makes the caller recompose when the flag flips; missing root
    // insets count as not visible.
    return rememberUpdatedState(isImeVisible.value)
}
