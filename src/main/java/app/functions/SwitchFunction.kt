/*
 * Adapts a Kotlin one-argument function to RxJava Function or Predicate form.
 */
package app.functions

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

fun Function1<Any?, Any?>.asFunction(): Function<Any, Any> = Function { this(it) }

/**
 * Throws if the wrapped function returns a non-Boolean.
 */
fun Function1<Any?, Any?>.asPredicate(): Predicate<Any> = Predicate { this(it) as Boolean }
