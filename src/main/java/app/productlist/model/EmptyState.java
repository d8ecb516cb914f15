/*
 * A field-less list item subclass; nothing overrides equals, so instances compare by identity.
 */
package app.productlist.model;

public final class EmptyState extends ItemBase {}
