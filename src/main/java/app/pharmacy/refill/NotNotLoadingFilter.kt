/*
 * Predicate that keeps only Option values that are not Option.None.
 */
package app.pharmacy.refill

import app.di5.Option

internal val NotNotLoadingFilter = { item: Option<*> ->
    item != Option.None
}
