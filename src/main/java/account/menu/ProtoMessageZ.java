/*
 * A stateless menu item id singleton; without an equals override, compare it by identity.
 */
package account.menu;

public final class ProtoMessageZ extends MenuItemId {
   public static final ProtoMessageZ INSTANCE = new ProtoMessageZ();
}
