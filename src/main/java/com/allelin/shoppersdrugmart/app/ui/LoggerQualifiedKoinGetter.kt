/*
 * Looks up a function from String to Unit bound under a given string qualifier in the Koin scope
 * of callbacks, once per invoke.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class LoggerQualifiedKoinGetter(@JvmField val callbacks: ComponentCallbacks, qualifier: StringQualifier) : Lambda<Any>(0), Function0<Any> {
    /**
     * Koin matches the definition by this qualifier as well as by type, so an unbound name throws.
     */
    @JvmField
    val qualifier: Qualifier = qualifier

    override fun invoke(): Any {
        return callbacks.getKoinScope().get<Function1<String, Unit>>(qualifier);
    }

}
