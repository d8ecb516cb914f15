/*
 * A menu item id with no fields; all uses share a single INSTANCE.
 */
package account.menu;

public final class ProtoMessageY extends MenuItemId {
    public static final ProtoMessageY INSTANCE = new ProtoMessageY();
}
