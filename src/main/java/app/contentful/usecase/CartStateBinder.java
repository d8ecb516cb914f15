package app.contentful.usecase;

import app.cart.viewmodel.CartViewModel2;

import app.cart.provider.CartStateProvider;

/**
 * Only stores the given view model. The field is final, so it never changes.
 */
public final class CartStateBinder implements CartStateProvider {
    public final CartViewModel2 viewModel;

    public CartStateBinder(CartViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
