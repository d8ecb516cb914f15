/*
 * Returns a fresh MutableLiveData with no initial value every time it is invoked.
 */
package app.productlist

import androidx.lifecycle.MutableLiveData

object MutableStateFactory : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
