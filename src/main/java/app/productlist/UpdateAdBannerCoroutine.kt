package app.productlist

import app.model.Result

suspend fun updateAdBanner(viewModel: CheckoutConfirmationViewModel) {
    when (val result = viewModel.paymentRepository.getSdmAppShopPage()) {
        is Result.Success<*> -> {
            // A failure, null data, or a missing or empty item list leaves the current banner
            // untouched.
            result.data?.let {
                it.layout.content.components?.items?.let { list ->
                    if (list.isNotEmpty()) {
                        viewModel.bannerLazy.value.value = list
                    }
                }
            }
        }
        else -> {}
    }
}
