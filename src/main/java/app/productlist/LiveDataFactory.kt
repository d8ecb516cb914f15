/*
 * Each call makes a new, empty MutableLiveData, so callers never share an instance.
 */
package app.productlist

import androidx.lifecycle.MutableLiveData

object LiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> = MutableLiveData()
}
