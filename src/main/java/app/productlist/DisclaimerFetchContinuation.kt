/*
 * Suspends while the view model's sort repository fetches the disclaimer for the code.
 */
package app.productlist

suspend fun fetchDisclaimer(vm: ProductListViewModel, code: String): Any {
    return vm.sortRepository.getDisclaimer(code)
}
