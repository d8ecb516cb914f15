package pharmacy.ui.callbacks

import app.di5.Option
import kotlin.jvm.internal.Lambda

// Maps any error to an empty option
internal object IgnoreThrowableAction : Lambda<Option<Any?>?>(1), Function1<Throwable, Option<Any?>?> {

  override fun invoke(it : Throwable) : Option<Any?>? {
    // Every error, whatever its type, becomes Option.None, so the failure itself is dropped.
    return Option.None
  }
}
