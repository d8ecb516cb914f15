/*
 * A stateless menu action singleton; checks against it can use instanceof or reference equality.
 */
package account.menu;

public final class MenuActionD extends MenuAction {
public static final MenuActionD INSTANCE = new MenuActionD();
}
