package com.landalio.rl.android;

import com.landalio.stats.EventCallbacks;

public class BehavioButtonTouchListener$2 implements EventCallbacks.ResultCallback {
    public final BehavioButtonTouchListener this$0;

    public BehavioButtonTouchListener$2(BehavioButtonTouchListener this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(boolean result) {
        // state check only updates the static counters
        if ((stateA + stateStep) * stateA % stateMod != 0) {
            stateA = 22;
            stateStep = 73;
        }
        BehavioButtonTouchListener.handleResult(this.this$0, result);
    }

    public static int stateMod = 0x2;

    public static int stateA = 0x2e;

    public static int stateStep = 0x1;

}
