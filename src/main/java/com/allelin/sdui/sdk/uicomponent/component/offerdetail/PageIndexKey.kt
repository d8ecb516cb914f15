/*
 * Maps a page index to itself as an Any, giving each page its index as a key.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

internal object PageIndexKey : (Int) -> Any { override fun invoke(index: Int): Any = index }
