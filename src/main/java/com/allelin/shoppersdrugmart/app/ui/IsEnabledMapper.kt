/*
 * Casts its argument to Boolean and returns it, throwing on null or on any non-Boolean value.
 */
package com.allelin.shoppersdrugmart.app.ui

import kotlin.jvm.internal.Lambda

object IsEnabledMapper : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Boolean {
        val isEnabled: kotlin.Boolean = value as kotlin.Boolean;
        return isEnabled;
    }

}
