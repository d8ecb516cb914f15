/*
 * Cleanup for a Compose disposable effect: when the effect leaves composition, it stops the
 * refresh timer of the ad loader held in a State.
 */
package ads.compose;

import com.allelin.ldmediasuite.htmlads.AdLoader;
import com.allelin.ldmediasuite.htmlads.AdRefreshTimer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

public final class AdsDisposable implements DisposableEffectResult {
 public final State viewState;

    public AdsDisposable(State state) {
        viewState = state;
    }

    @Override
    public final void dispose() {
        // The State is read at dispose time, so the loader current at disposal is used, not the
        // one present when this object was built; a value that is not an AdLoader throws
        // ClassCastException.
        AdRefreshTimer adRefreshTimer = ((AdLoader) viewState.getValue()).timeoutTimer;
        if (adRefreshTimer != null) {
            adRefreshTimer.stop();
        }
    }
}
