package app.productlist;

/**
 * Stateless singleton; use INSTANCE rather than creating new copies.
 */
public final class EmptyMarker extends BaseStateHolder {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
