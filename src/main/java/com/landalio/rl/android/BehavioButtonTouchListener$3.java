package com.landalio.rl.android;

import com.landalio.stats.TimingSync;

public class BehavioButtonTouchListener$3 implements Runnable {
    public final BehavioButtonTouchListener this$0;

    public BehavioButtonTouchListener$3(BehavioButtonTouchListener this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        BehavioButtonTouchListener.setToken(this.this$0, TimingSync.TokenHelper.computeToken(BehavioButtonTouchListener.getContext(this.this$0)));
        // state check only updates the static counters
        if ((stateA + stateStep) * stateA % stateMod != getZeroState()) {
            stateA = getAltState();
            stateStep = 58;
        }
    }

    public static int stateMod = 0x2;

    public static int getZeroState() {
        return 0;
    }

    public static int stateA = 0x33;

    public static int getAltState() {
        return 50;
    }

    public static int stateStep = 0x1;

}
