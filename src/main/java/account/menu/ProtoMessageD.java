/*
 * A menu item id with no data, reached only through INSTANCE.
 */
package account.menu;

public final class ProtoMessageD extends MenuItemId {
   public static final ProtoMessageD INSTANCE = new ProtoMessageD();
}
