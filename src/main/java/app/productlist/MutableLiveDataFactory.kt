/*
 * Creates a new, empty MutableLiveData with no initial value on each call.
 */
package app.productlist

import androidx.lifecycle.MutableLiveData

object MutableLiveDataFactory : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
