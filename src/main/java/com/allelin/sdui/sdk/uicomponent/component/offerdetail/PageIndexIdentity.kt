/*
 * Returns the given page index unchanged, so each index serves as its own key.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

internal object PageIndexIdentity : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
