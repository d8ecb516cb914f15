/*
 * A closed set of three menu events, each a field-less singleton nested in the abstract base.
 * Because no class overrides equals, handlers tell the events apart by instanceof or by reference
 * to each INSTANCE.
 */
package account.menu;

public abstract class MenuEvent {
    public static final class First extends MenuEvent {
        public static final First INSTANCE = new First();
    }

    public static final class Second extends MenuEvent {
        public static final Second INSTANCE = new Second();
    }

    public static final class Third extends MenuEvent {
        public static final Third INSTANCE = new Third();
    }
}
