/*
 * A stateless menu action singleton; without an equals override, compare it by identity.
 */
package account.menu;

public final class MenuActionB extends MenuAction {
public static final MenuActionB INSTANCE = new MenuActionB();
}
