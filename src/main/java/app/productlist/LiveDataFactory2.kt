package app.productlist

class LiveDataFactory2 : Function0<androidx.lifecycle.v_2<Any?>> {
    /**
     * Each call returns a new instance; FACTORY shares only the factory.
     */
    override fun invoke() = androidx.lifecycle.v_2<Any?>()

    companion object {
        val FACTORY = LiveDataFactory2()
    }
}
