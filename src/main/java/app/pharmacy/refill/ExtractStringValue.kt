/*
 * Reads the option's value through getOrThrow and casts it to a nullable string.
 */
package app.pharmacy.refill

import app.di5.Option

private object ExtractStringValue : Function1<Option<*>, String?> {
    override fun invoke(p1: Option<*>): String? = p1.getOrThrow() as String?
}
