/*
 * Closed set of row actions for an account list: a chevron row, a toggle row and a plain text row.
 * Each subclass writes its own value equality, hashing and text form. ChevronAction and
 * SwitchAction compare their AccountStep with ==, so two actions match only when they hold the
 * very same step object.
 */
package app.account.list;

public abstract class ListAction {

    public static final class ChevronAction extends ListAction {
        public final AccountStep action;

        public ChevronAction(AccountStep action) {
            this.action = action;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChevronAction)) {
                return false;
            }
            ChevronAction chevronAction = (ChevronAction) obj;
            // Compares by identity; hashCode uses the step's own hash, so equal actions always
            // hash equally.
            return this.action == chevronAction.action;
        }

        @Override
        public final int hashCode() {
            // A null action makes this throw NullPointerException.
            return this.action.hashCode();
        }

        @Override
        public final String toString() {
            return "ChevronAction(action=" + this.action + ")";
        }
    }

    public static final class SwitchAction extends ListAction {
        public final boolean isToggled;
        public final AccountStep action;

        /**
         * The step comes first and the flag second, the reverse of the field order.
         */
        public SwitchAction(AccountStep accountStep, boolean z) {
            this.isToggled = z;
            this.action = accountStep;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchAction)) {
                return false;
            }
            SwitchAction switchAction = (SwitchAction) obj;
            if (this.isToggled != switchAction.isToggled) {
                return false;
            }
            return this.action == switchAction.action;
        }

        @Override
        public final int hashCode() {
            int toggled = this.isToggled ? 1 : 0;
            // Example: a toggled action hashes to action.hashCode() + 31 and an untoggled one to
            // action.hashCode(), so the flag changes the hash.
            return this.action.hashCode() + toggled * 31;
        }

        @Override
        public final String toString() {
            return "SwitchAction(isToggled=" + this.isToggled + ", action=" + this.action + ")";
        }
    }

    /**
     * Holds no state, so every TextAction equals every other and all of them hash to 0.
     */
    public static final class TextAction extends ListAction {

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextAction)) {
                return false;
            }
            ((TextAction) obj).getClass();
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            // The text is fixed because there are no fields to print.
            return "TextAction(textResource=0, action=null)";
        }
    }
}
