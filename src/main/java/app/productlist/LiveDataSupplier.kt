package app.productlist

private object LiveDataSupplier : Function0<Any> {
    /**
     * Each invocation evaluates the factory again rather than reusing an earlier result.
     */
    override fun invoke() : Any {
                                                return androidx.lifecycle.MutableLiveData<DepartmentViewModel.SearchClickEvents>()
                                            }
}
