package app.dashboard2

import android.location.Location
import app.di5.Option

/**
 * Maps any error of the location lookup to an empty [Option].
 */
object ErrorSink : Function1<Throwable, Option<Location>> {
    override fun invoke(input: Throwable): Option<Location> {
        // The throwable is discarded, so the stream ends with one empty value instead of failing.
        @Suppress("UNCHECKED_CAST")
        val location = Option.None as Option<Location>
        return location
    }
}
