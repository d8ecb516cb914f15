/*
 * A single shared menu action object that holds no data and is reached through INSTANCE.
 */
package account.menu;

public final class MenuActionC extends MenuAction {
public static final MenuActionC INSTANCE = new MenuActionC();
}
