/*
 * A field-less menu item id, shared through a single INSTANCE.
 */
package account.menu;

public final class ProtoMessageB extends MenuItemId {
    public static final ProtoMessageB INSTANCE = new ProtoMessageB();
}
