/*
 * A stateless menu action singleton; without an equals override, compare it by identity.
 */
package account.menu;

public final class MenuActionF extends MenuAction {
public static final MenuActionF INSTANCE = new MenuActionF();
}
