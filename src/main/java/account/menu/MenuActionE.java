/*
 * A menu action value with no fields, shared as one INSTANCE throughout.
 */
package account.menu;

public final class MenuActionE extends MenuAction {
public static final MenuActionE INSTANCE = new MenuActionE();
}
