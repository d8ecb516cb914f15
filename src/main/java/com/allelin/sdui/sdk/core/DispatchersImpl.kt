/*
 * Maps each dispatcher straight to the matching kotlinx.coroutines.Dispatchers member. Because the
 * class is internal, it can only be constructed inside this module.
 */
package com.allelin.sdui.sdk.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

internal class DispatchersImpl : Dispatchers {

    override val io: CoroutineDispatcher =
        kotlinx.coroutines.Dispatchers.IO

    /**
     * Typed as the subtype MainCoroutineDispatcher, so code holding this class gets members such
     * as immediate.
     */
    override val main: MainCoroutineDispatcher =
        kotlinx.coroutines.Dispatchers.Main

    override val default: CoroutineDispatcher =
        kotlinx.coroutines.Dispatchers.Default

    override val unconfined: CoroutineDispatcher =
        kotlinx.coroutines.Dispatchers.Unconfined
}
