/*
 * A stateless menu item id singleton; compare it by reference to INSTANCE.
 */
package account.menu;

public final class ProtoMessageA extends MenuItemId {
    public static final ProtoMessageA INSTANCE = new ProtoMessageA();
}
