package app.productlist

import androidx.lifecycle.MutableLiveData

object LiveDataFactory3 : Function0<MutableLiveData<Any?>> {
    /**
     * Each call returns a new holder with no value set.
     */
    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}
