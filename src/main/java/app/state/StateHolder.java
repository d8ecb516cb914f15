/*
 * Holds shared state: a relay that starts as None and replays the latest optional employee to new
 * subscribers, and a state flow counter that starts at 0.
 */
package app.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.di5.Option;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.beauty.SalesFloorEmployee;

public final class StateHolder {

    public final BehaviorRelay<Option<SalesFloorEmployee>> stateSubject =
            BehaviorRelay.createDefault(Option.None.NONE);

    public final MutableStateFlow version = StateFlowKt.MutableStateFlow(0);

    /**
     * Same object as version, not a copy, so both names see every update.
     */
    public final MutableStateFlow currentVersion = this.version;

}
