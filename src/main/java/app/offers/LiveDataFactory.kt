/*
 * Creates a new MutableLiveData of Any, holding no value yet, on every call.
 */
package app.offers

import androidx.lifecycle.MutableLiveData

/** Factory for MutableLiveData */
internal object LiveDataFactory : () -> MutableLiveData<*> {
    override fun invoke(): MutableLiveData<*> {
        return MutableLiveData<Any>()
    }
}
