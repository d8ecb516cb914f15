/*
 * Defines an exception that carries a numeric error code, an optional message and an optional
 * cause. Only this module can construct it.
 */
package com.allelin.sdui.sdk.core

class SduiException internal constructor(
    val errorCode: Int,
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception()
