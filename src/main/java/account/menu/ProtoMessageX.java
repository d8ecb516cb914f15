/*
 * A stateless menu item id singleton, reached through INSTANCE and compared by reference.
 */
package account.menu;

public final class ProtoMessageX extends MenuItemId {
   public static final ProtoMessageX INSTANCE = new ProtoMessageX();
}
