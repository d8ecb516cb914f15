/*
 * True only for Option.None; every Option.Some gives false.
 */
package app.bag.mapping

import app.di5.Option

internal val IsEmptyResultCheck: (Option<*>) -> Boolean = {
    it is Option.None
}
