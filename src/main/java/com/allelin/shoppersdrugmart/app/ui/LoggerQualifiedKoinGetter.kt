package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import injection.KoinContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import qualifier.LoggerQualifier
import qualifier.Qualifier

class LoggerQualifiedKoinGetter(@JvmField val callbacks: ComponentCallbacks, qualifier: LoggerQualifier) : Lambda<Any>(0), Function0<Any> {
    @JvmField
    val qualifier: Qualifier = qualifier

    override fun invoke(): Any {
        // The qualifier is required because several Koin bindings can share the plain
        // Function1<String, Unit> type; without it another binding may match.
        return KoinContext.getKoin(callbacks).get<Function1<String, Unit>>(null, qualifier);
    }

}
