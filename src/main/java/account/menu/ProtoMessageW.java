/*
 * A field-less menu item id shared as one INSTANCE; it compares by identity.
 */
package account.menu;

public final class ProtoMessageW extends MenuItemId {
 public static final ProtoMessageW INSTANCE = new ProtoMessageW();
}
