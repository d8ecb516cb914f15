package app.account

import app.di5.Option

/**
 * True when the pair's second element, cast to Option, holds no value.
 */
private val HasNoUserData = { it: Pair<*, *> -> (it.second as Option<*>).getOrNull() == null }
