/*
 * ViewModel that holds an optional Koin scope and, when the ViewModel is cleared, closes that
 * scope if it is still open. Before closing it logs a DEBUG message, but only if the logger is
 * enabled at that level. The close runs while synchronized on the scope object. The field is set
 * to null in every case, so this object never closes the same scope twice.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import org.koin.core.scope.Scope;

public final class ScopeViewModel extends ViewModel {
    public Scope scope;

    @Override
    public final void onCleared() {
        super.onCleared();
        Scope scope = this.scope;
        if (scope != null) {
            if (!scope.getClosed()) {
                Logger logger = scope.getKoin().getLogger();
                String message = "Closing scope " + this.scope;
                Level level = Level.DEBUG;
                if (logger.isAt(level)) {
                    logger.log(level, message);
                }
                synchronized (scope) {
                    scope.close();
                }
            }
        }
        this.scope = null;
    }
}
