/*
 * A stateless menu action singleton; compare it with INSTANCE by reference.
 */
package account.menu;

public final class MenuActionA extends MenuAction {
public static final MenuActionA INSTANCE = new MenuActionA();
}
