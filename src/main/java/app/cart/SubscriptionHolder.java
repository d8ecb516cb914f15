package app.cart;

public final class SubscriptionHolder {
    /**
     * Parent view model
     */
    public final CartManagerViewModel parent;

    /**
     * Each holder creates and owns its own container.
     */
    public final io.reactivex.disposables.b_2 disposables;

    public SubscriptionHolder(CartManagerViewModel parent) {
        this.parent = parent;
        this.disposables = new io.reactivex.disposables.b_2();
    }
}
