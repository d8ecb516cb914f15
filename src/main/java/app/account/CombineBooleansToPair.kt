/*
 * RxJava combiner that pairs two booleans in argument order, so the first argument becomes the
 * pair's first.
 */
package app.account

import io.reactivex.functions.BiFunction

class CombineBooleansToPair : BiFunction<Boolean, Boolean, Pair<Boolean,Boolean>> {
    override fun apply(t1: Boolean, t2: Boolean): Pair<Boolean,Boolean> {
        return Pair(t1,t2)
    }
}
