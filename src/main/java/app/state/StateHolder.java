package app.state;

import dx.MutableValue;
import dx.MutableValues;

import app.di5.Option;

import ik.BooleanSubject;

import app.beauty.SalesFloorEmployee;

public final class StateHolder {

    /**
     * Holds None until a value is emitted.
     */
    public final BooleanSubject<Option<SalesFloorEmployee>> stateSubject =
            BooleanSubject.createDefault(Option.None.NONE);

    public final MutableValue version = MutableValues.create(0);

    /**
     * Same object as version, not a copy.
     */
    public final MutableValue currentVersion = this.version;

}
