package com.landalio.rl.android;

import android.webkit.WebSettings;

public class BehavioButtonTouchListener$1 implements Runnable {
    public final BehavioButtonTouchListener this$0;

    public BehavioButtonTouchListener$1(BehavioButtonTouchListener this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // state check only updates the static counters
        if ((stateA + stateStep) * stateA % stateMod != getZeroState()) {
            stateA = getAltState();
            stateStep = getAltState();
        }
        BehavioButtonTouchListener.setUserAgent(this.this$0, WebSettings.getDefaultUserAgent(BehavioButtonTouchListener.getContext(this.this$0)));
    }

    public static int stateMod = 0x2;

    public static int getZeroState() {
        return 0;
    }

    public static int stateA = 0x50;

    public static int getAltState() {
        return 67;
    }

    public static int stateStep = 0x1;

}
