/*
 * Disposable effect result that releases the held AdLoader when the effect leaves composition or
 * its keys change.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.runtime.DisposableEffectResult
import com.allelin.ldmediasuite.htmlads.AdLoader

class ProductTileGridAdLoaderDisposable(private val adLoader: AdLoader) :
    DisposableEffectResult {
    override fun dispose() {
        adLoader.release()
    }
}
