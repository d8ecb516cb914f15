/*
 * Abstracts the four coroutine dispatchers so that callers can be handed them instead of using
 * kotlinx.coroutines.Dispatchers directly.
 */
package com.allelin.sdui.sdk.core

import kotlinx.coroutines.CoroutineDispatcher

interface Dispatchers {

    val io: CoroutineDispatcher

    val main: CoroutineDispatcher

    val default: CoroutineDispatcher

    val unconfined: CoroutineDispatcher
}
