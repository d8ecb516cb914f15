/*
 * A stateless menu item id singleton; with no equals override, values compare by identity.
 */
package account.menu;

public final class ProtoMessageC extends MenuItemId {
       public static final ProtoMessageC INSTANCE = new ProtoMessageC();
}
