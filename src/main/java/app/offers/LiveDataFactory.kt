package app.offers

import androidx.lifecycle.v_2

/** Factory for androidx.lifecycle.v_2 */
internal object LiveDataFactory : () -> v_2<*> {
    /**
     * Each call returns a new instance; nothing is shared between callers.
     */
    override fun invoke(): v_2<*> {
        return v_2<Any>()
    }
}
