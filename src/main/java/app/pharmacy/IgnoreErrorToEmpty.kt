/*
 * Maps any Throwable to Option.None, so the stream continues with an empty value.
 */
package app.pharmacy

import app.di5.Option

object IgnoreErrorToEmpty : Function1<Throwable, Any> {
    override fun invoke(p: Throwable): Any = Option.None
}
