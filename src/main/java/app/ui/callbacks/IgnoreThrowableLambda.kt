package app.ui.callbacks

import app.di5.Option
import kotlin.jvm.internal.Lambda

/**
 * Maps any error to an empty [Option].
 */
internal object IgnoreThrowableLambda : Lambda<Option<*>>(1), (Throwable) -> Option<*> {
    /**
     * Every error, of any type, becomes Option.None, and the throwable is dropped.
     */
    override fun invoke(p1: Throwable): Option<*> = Option.None
}
