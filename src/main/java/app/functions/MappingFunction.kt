/*
 * Wraps a Kotlin one-argument function as an RxJava Function for operators such as map.
 */
package app.functions

import io.reactivex.functions.Function

fun Function1<Any?, Any>.asFunction(): Function<Any, Any> = Function { this(it) }
