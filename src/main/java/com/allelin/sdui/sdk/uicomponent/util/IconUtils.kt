/*
 * Turns an image model into a Compose painter and reports progress through a shared loading-state
 * holder. A resource id or a vector is available at once, so the state is set to LOADED right
 * away. A String is loaded with Coil, and the request listener sets LOADED or ERROR when the
 * request finishes. A null model or any other type gives no painter and leaves the state
 * unchanged.
 */
package com.allelin.sdui.sdk.uicomponent.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState

@Composable
fun getIconPainter(model: Any?, loadingState: MutableState<ImageLoadingState>): Painter? {
    return when (model) {
        null -> null
        is Int -> {
            loadingState.value = ImageLoadingState.LOADED
            painterResource(id = model)
        }
        is String -> {
            val context = LocalContext.current
            // Start and cancel leave the state as it was, so only a finished request changes it.
            val listener = object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    // No-op
                }

                override fun onCancel(request: ImageRequest) {
                    // No-op
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    loadingState.value = ImageLoadingState.ERROR
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    loadingState.value = ImageLoadingState.LOADED
                }
            }
            rememberAsyncImagePainter(
                ImageRequest.Builder(context).data(model).listener(listener).build(),
            ).also {
                // Besides backing the painter, the same request is enqueued on the context's Coil
                // image loader; this runs on each composition that reaches this branch.
                Coil.imageLoader(context)
                    .enqueue(it.request)
            }
        }
        is ImageVector -> {
            loadingState.value = ImageLoadingState.LOADED
            rememberVectorPainter(model)
        }

        else -> null
    }
}
