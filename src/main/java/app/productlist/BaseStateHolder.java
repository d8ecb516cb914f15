package app.productlist;

/**
 * Common supertype for state values such as EmptyMarker; declares no members.
 */
public abstract class BaseStateHolder {
}
