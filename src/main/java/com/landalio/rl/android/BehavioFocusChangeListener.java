package com.landalio.rl.android;

import android.graphics.Rect;
import android.view.View;

import com.landalio.stats.CharKeyB;
import com.landalio.stats.ChunkBuffer;
import com.landalio.stats.EditTextMonitor;
import com.landalio.stats.SplitMixRandom;
import com.landalio.stats.StringDecoder;
import com.landalio.stats.XorShiftRandom;
import com.landalio.stats.XorShiftRandom2;

import java.util.WeakHashMap;

public class BehavioFocusChangeListener implements View.OnFocusChangeListener {
    private EditTextMonitor viewTracker;
    private View.OnFocusChangeListener delegate;
    private ChunkBuffer eventRecorder;
    private static final String TAG;
    private WeakHashMap<View, View> focusedViews = new WeakHashMap<>();
    private WeakHashMap<View, View> blurredViews = new WeakHashMap<>();

    public BehavioFocusChangeListener(ChunkBuffer eventRecorder, EditTextMonitor viewTracker, View.OnFocusChangeListener delegate) {
        this.eventRecorder = eventRecorder;
        this.viewTracker = viewTracker;
        this.delegate = delegate;
    }

    public View.OnFocusChangeListener getDelegate() {
        return this.delegate;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String tag = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151cb9), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce2));
        StringBuilder message = new StringBuilder().append(StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151ccd), (char) (CharKeyB.getKeySeed() ^ 0x37363a2), (char) (XorShiftRandom.nextInt() ^ 0x8a151ced))).append(v.toString());
        int separatorKey = SplitMixRandom.nextSeed();
        int checkStateB = BehavioFocusChangeListener.checkStateB;
        // state check only updates the static counters
        if ((checkStateA + checkStateB) * checkStateB % checkBase != 0) {
            BehavioFocusChangeListener.checkStateB = getBaseSeed();
            checkStateA = getBaseSeed();
        }
        LogBridge.i(tag, message.append(StringDecoder.decodeShortInterned("", (char) (separatorKey ^ 0xbfc2dd8b), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcc))).append(hasFocus).toString());
        WeakHashMap<View, View> viewMap;
        if (hasFocus) {
            viewMap = this.focusedViews;
        } else {
            viewMap = this.blurredViews;
        }
        // guards against re-entrant calls for the same view
        if (viewMap.containsKey(v)) {
            LogBridge.w(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c85), (char) (XorShiftRandom.nextInt() ^ 0x8a151ced)), StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61424), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61427)));
            return;
        }
        viewMap.put(v, v);
        if (this.delegate != null) {
            this.delegate.onFocusChange(v, hasFocus);
        }
        viewMap.remove(v);
        this.viewTracker.onFocusChanged(hasFocus, 0, new Rect());
        this.eventRecorder.addBKEvent(hasFocus ? StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614a2), (char) (XorShiftRandom2.nextInt() ^ 0xf7f614f7), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61426)) : StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614cc), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef)), this.viewTracker.getFieldName());
    }

    public static int checkBase = 0x2;

    public static int getBaseSeed() {
        return 0x2d;
    }

    public static int checkStateB = 0x61;

    public static int checkStateA = 0x1;

    public static int checkStateC;

    static {
        int tagKey = XorShiftRandom.nextInt() ^ 0x8a151c6d;
        int checkStateB = BehavioFocusChangeListener.checkStateB;
        if ((checkStateA + checkStateB) * checkStateB % checkBase != checkStateC) {
            BehavioFocusChangeListener.checkStateB = getBaseSeed();
            checkStateC = 87;
        }
        TAG = StringDecoder.decodeLongInterned("", (char) tagKey, (char) (XorShiftRandom.nextInt() ^ 0x8a151c53), (char) (CharKeyB.getKeySeed() ^ 0x373639a));
    }

}
