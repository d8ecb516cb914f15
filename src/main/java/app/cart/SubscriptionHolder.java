/*
 * Pairs a cart view model with its own RxJava composite disposable, which starts empty, so
 * subscriptions made for that parent can be held together.
 */
package app.cart;

public final class SubscriptionHolder {
    /**
     * Parent view model
     */
    public final CartManagerViewModel parent;

    public final io.reactivex.disposables.CompositeDisposable disposables;

    public SubscriptionHolder(CartManagerViewModel parent) {
        this.parent = parent;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }
}
