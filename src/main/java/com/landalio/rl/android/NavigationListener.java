package com.landalio.rl.android;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landalio.stats.CharKeyB;
import com.landalio.stats.ClipboardListener;
import com.landalio.stats.SplitMixRandom;
import com.landalio.stats.StringDecoder;
import com.landalio.stats.XorShiftRandom;
import com.landalio.stats.XorShiftRandom2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class NavigationListener implements ViewGroup.OnHierarchyChangeListener {
    private BehavioButtonTouchListener touchListener = null;
    private boolean observeChildren;
    private long startTime;
    private SyncedJSONArray events;
    public NavigationListener(ViewGroup containerView) {
        this(containerView, false);
    }

    public NavigationListener(ViewGroup containerView, boolean observeChildren) {
        this.observeChildren = observeChildren;
        startTime = SystemClock.uptimeMillis();
        events = new SyncedJSONArray();
        addSpanEntry(StringDecoder.decodeShortInterned("\u000b", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61413), (char) (XorShiftRandom.nextInt() ^ 0x8a151cee)), 0, startTime);
        List<EditText> editTexts = collectEditTexts(containerView);
        attachFocusListeners(editTexts);
    }

    public static void logEvent(NavigationListener navigationListener, String action, long timestamp, String target) {
        navigationListener.addEntry(action, timestamp, target);
    }

    public static String describeView(NavigationListener navigationListener, View view) {
        return navigationListener.viewText(view);
    }

    public static long getStartTime(NavigationListener navigationListener) {
        return navigationListener.startTime;
    }

    private void addEntry(String action, long timestamp, String target) {
        JSONArray entry = new JSONArray()
                .put(action)
                .put(timestamp)
                .put(target);
        events.put(entry);
    }

    private ClipboardListener createClipboardListener(final String target) {
        return new ClipboardListener() {
            @Override
            public void onCopy() {
                logEvent(NavigationListener.this, StringDecoder.decodeLongInterned("?", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd7f), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddb0), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61421)), SystemClock.uptimeMillis() - startTime, target);
            }

            @Override
            public void onCut() {
                logEvent(NavigationListener.this, StringDecoder.decodeShortInterned("B", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd9a), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc2)), SystemClock.uptimeMillis() - startTime, target);
            }

            @Override
            public void onPaste() {
                logEvent(NavigationListener.this, StringDecoder.decodeLongInterned("]", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dda8), (char) (XorShiftRandom.nextInt() ^ 0x8a151c86), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61424)), SystemClock.uptimeMillis() - startTime, target);
            }
        };
    }

    private String viewText(View view) {
        String result = "";
        if (view instanceof EditText) {
            if (touchListener != null && touchListener.getFieldName((EditText) view) != null) {
                result = touchListener.getFieldName((EditText) view);
            } else {
                result = ((EditText) view).toString();
            }
        }
        return result;
    }

    private void attachFocusListeners(List<EditText> editTexts) {
        for (EditText editText : editTexts) {
            final View.OnFocusChangeListener previousListener = editText.getOnFocusChangeListener();
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (previousListener != null) {
                        previousListener.onFocusChange(v, hasFocus);
                    }
                    String hit = describeView(NavigationListener.this, v);
                    if (hasFocus) {
                        logEvent(NavigationListener.this, StringDecoder.decodeShortInterned("+", (char) (XorShiftRandom.nextInt() ^ 0x8a151c0a), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddca)), SystemClock.uptimeMillis() - startTime, hit);
                    } else {
                        logEvent(NavigationListener.this, StringDecoder.decodeShortInterned("}", (char) (XorShiftRandom.nextInt() ^ 0x8a151cf7), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef)), SystemClock.uptimeMillis() - startTime, hit);
                    }
                }
            });
        }
    }

    private List<EditText> collectEditTexts(ViewGroup viewGroup) {
        List<EditText> editTexts = new ArrayList<EditText>();
        if (observeChildren) {
            viewGroup.setOnHierarchyChangeListener(this);
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                List<EditText> r = collectEditTexts((ViewGroup) child);
                editTexts.addAll(r);
            } else if (child instanceof EditText) {
                editTexts.add((EditText) child);
            }
        }
        return editTexts;
    }

    private void addSpanEntry(String action, long startTimestamp, long endTimestamp) {
        JSONArray entry = new JSONArray()
                .put(action)
                .put(startTimestamp)
                .put(endTimestamp);
        events.put(entry);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        List<EditText> editTexts = new ArrayList<EditText>();
        if (child instanceof ViewGroup) {
            editTexts.addAll(collectEditTexts((ViewGroup) child));
        } else if (child instanceof EditText) {
            editTexts.add((EditText) child);
        }
        attachFocusListeners(editTexts);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {

    }

    public void logElapsed() {
        long currentTime = SystemClock.uptimeMillis();
        addSpanEntry(StringDecoder.decodeLongInterned("\u001a", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd67), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61448), (char) (CharKeyB.nextKey() ^ 0x373639d)), currentTime - startTime, currentTime);
    }

    public void reset() {
        events.clear();
        startTime = SystemClock.uptimeMillis();
    }

    public void logMark() {
        long endTime = SystemClock.uptimeMillis();
        addSpanEntry(StringDecoder.decodeLongInterned("q", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddb4), (char) (XorShiftRandom2.nextInt() ^ 0xf7f614aa), (char) (CharKeyB.nextKey() ^ 0x373639e)), endTime - startTime, endTime);
    }

    public JSONArray getEvents() {
        return events.getJSONArray();
    }

    public void setBehavioButtonTouchListener(BehavioButtonTouchListener behavioButtonTouchListener) {
        this.touchListener = behavioButtonTouchListener;
    }
}
