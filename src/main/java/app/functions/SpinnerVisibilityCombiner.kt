package app.functions

import io.reactivex.functions.BiFunction

/** The spinner shows while loading, on screens that enable it. */
class SpinnerVisibilityCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(loading: Boolean, enabled: Boolean): Boolean = loading && enabled
}
