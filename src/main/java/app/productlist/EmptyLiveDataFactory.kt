package app.productlist

import androidx.lifecycle.MutableLiveData

object EmptyLiveDataFactory : Function0<MutableLiveData<Any?>> {
    /**
     * Each call returns a new holder with no value set.
     */
    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}
