package app.functions

import io.reactivex.functions.BiFunction

/** The loading background shows while loading, on screens that enable it. */
class LoadingBackgroundCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(loading: Boolean, enabled: Boolean): Boolean = loading && enabled
}
