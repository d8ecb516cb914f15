/*
 * Concrete interactor that passes its coroutine scope straight to the base class constructor.
 */
package app.ui;

import qr.AppScope;

import we.BaseInteractor;

public final class Interactor extends BaseInteractor {
    public Interactor(final AppScope coroutineScope) {
        super(coroutineScope);
    }
}
