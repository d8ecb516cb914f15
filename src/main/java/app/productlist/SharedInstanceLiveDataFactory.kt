package app.productlist

class SharedInstanceLiveDataFactory : Function0<androidx.lifecycle.MutableLiveData<Any?>> {
    /**
     * Each call returns a new instance; FACTORY shares only the factory.
     */
    override fun invoke() = androidx.lifecycle.MutableLiveData<Any?>()

    companion object {
        val FACTORY = SharedInstanceLiveDataFactory()
    }
}
