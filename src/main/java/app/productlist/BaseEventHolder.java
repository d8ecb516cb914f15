package app.productlist;

/**
 * Empty abstract class with no members; it only gives subclasses a shared supertype.
 */
public abstract class BaseEventHolder {
}
