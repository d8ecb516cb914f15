/*
 * A stateless menu item id singleton; use instanceof or reference checks.
 */
package account.menu;

public final class ProtoMessageV extends MenuItemId {
   public static final ProtoMessageV INSTANCE = new ProtoMessageV();
}
