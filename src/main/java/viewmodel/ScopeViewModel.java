package viewmodel;

import androidx.lifecycle.ViewModel;

import logging.KoinLogLevel;
import logging.KoinLogger;

import scope.Scope;
import scope.ScopeCloser;

public final class ScopeViewModel extends ViewModel {
    public Scope scope;

    @Override
    public final void onCleared() {
        super.onCleared();
        Scope scope = this.scope;
        if (scope != null) {
            if (!scope.closed) {
                KoinLogger logger = scope.koin.logger;
                String message = "Closing scope " + this.scope;
                KoinLogLevel level = KoinLogLevel.DEBUG;
                if (logger.isAt(level)) {
                    logger.log(level, message);
                }
                ScopeCloser closer = new ScopeCloser(scope);
                synchronized (scope) {
                    closer.invoke();
                }
            }
        }
        this.scope = null;
    }
}
