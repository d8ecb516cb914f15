package app.offers

import androidx.lifecycle.MutableLiveData as v_2

/** Factory for MutableLiveData */
internal object LiveDataFactory : () -> v_2<*> {
    /**
     * Each call returns a new instance; nothing is shared between callers.
     */
    override fun invoke(): v_2<*> {
        return v_2<Any>()
    }
}
