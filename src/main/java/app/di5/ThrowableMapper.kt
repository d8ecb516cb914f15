/*
 * RxJava Function that ignores its input and returns a constant chosen by type: 0 gives an empty
 * string, 1 gives Unit and any other value gives SortOption.ErrorState.
 */
package app.di5

import app.beauty.SortOption
import io.reactivex.functions.Function

class ThrowableMapper(val type: Int) : Function<Any, Any> {
    override fun apply(throwable: Any): Any {
        when (type) {
            0 -> {
                return ""
            }
            1 -> {
                return Unit
            }
            else -> {
                return SortOption.ErrorState
            }
        }
    }
}
