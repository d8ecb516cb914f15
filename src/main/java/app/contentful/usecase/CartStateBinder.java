/*
 * Implements CartStateProvider by holding the given ContentfulRepository in a public final field
 * set once at construction.
 */
package app.contentful.usecase;

import app.cart.viewmodel.ContentfulRepository;

import app.cart.provider.CartStateProvider;

public final class CartStateBinder implements CartStateProvider {
    public final ContentfulRepository viewModel;

    public CartStateBinder(ContentfulRepository viewModel) {
        this.viewModel = viewModel;
    }
}
