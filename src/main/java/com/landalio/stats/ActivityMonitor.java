package com.landalio.stats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.landalio.rl.android.ILandaLioChunkConnector;
import com.landalio.rl.android.ILandaLioConnector;
import com.landalio.rl.android.LogBridge;
import compat.PermissionCompat;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    private static final String TAG;

    private final WeakHashMap<Activity, BehaviorCollector> mActivityStates = new WeakHashMap<>();

    // Counters touched by opaque guard checks; they do not change what the monitor does.
    public static int sGuard;

    public static int sModulus = 19;

    public static int sStepOne = 1;

    public static int sStepTwo = 2;

    private static ActivityMonitor sInstance;

    private AtomicInteger mChunkCounter;

    private DataCollectionConfig mConfig;

    private ILandaLioConnector mConnector;

    private ILandaLioChunkConnector mChunkConnector;

    private boolean mInChunkMode;

    static {
        int first = DecodeMask.key() ^ 0x8a151cdb;
        int modulus = sModulus;
        if ((getOne() + modulus) * sModulus % getTwo() != sGuard) {
            sModulus = getStepTwenty();
            sGuard = 84;
        }
        TAG = StringDecoder.decodeShortInterned("", (char) first, (char) (DecodeSalt.key() ^ 0x3736391));
    }

    public void sendChunkData(Activity paramActivity, int paramInt, boolean paramBoolean) {
        LogBridge.v(StringDecoder.decodeLongInterned("", (char) (DecodeSalt.key() ^ 0x373634c),
                (char) (DecodeSeed.key() ^ 0xf7f6149e), (char) (DecodeSalt.key() ^ 0x373639f)),
                StringDecoder.decodeLongInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dd6d),
                (char) (DecodeMask.key() ^ 0x8a151c2d), (char) (0x373639f ^ DecodeSalt.key()))
                + this + StringDecoder.decodeLongInterned("", (char) (DecodeSalt.key() ^ 0x37363f6),
                (char) (DecodeSeed.key() ^ 0xf7f61465), (char) (DecodeTweak.key() ^ 0xbfc2ddc8))
                + paramActivity + StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2ddbb), (char) (DecodeSalt.key() ^ 0x3736399))
                + BehaviourMonitor.getActivityKey(paramActivity));
        if (this.mChunkConnector == null) {
            LogBridge.v(StringDecoder.decodeLongInterned("",
                    (char) (DecodeMask.key() ^ 0x8a151c36),
                    (char) (DecodeSalt.key() ^ 0x37363db),
                    (char) (DecodeTweak.key() ^ 0xbfc2ddcc)),
                    StringDecoder.decodeShortInterned("",
                    (char) (DecodeSeed.key() ^ 0xf7f6140d), (char) (DecodeSeed.key() ^ 0xf7f6142a)) + this);
            return;
        }
        if (isActivityExcluded(paramActivity)) {
            return;
        }
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        if (localBehaviorCollector == null) {
            return;
        }
        Map<String, String> localMap = localBehaviorCollector.collectData(paramActivity, paramInt, paramBoolean);
        int i = PermissionCompat.checkPermission(paramActivity, StringDecoder.decodeShortInterned("",
                (char) (DecodeSalt.key() ^ 0x3736302), (char) (DecodeMask.key() ^ 0x8a151cec)));
        if (i == 0) {
            String s = StringDecoder.decodeLongInterned("",
                    (char) (DecodeSeed.key() ^ 0xf7f614d3), (char) (DecodeSeed.key() ^ 0xf7f614f6),
                    (char) (DecodeSalt.key() ^ 0x3736398));
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decodeShortInterned("",
                    (char) (DecodeMask.key() ^ 0x8a151ca6),
                    (char) (DecodeSalt.key() ^ 0x3736390)));
            int modulus = sModulus;
            if ((sStepOne + modulus) * modulus % sStepTwo != sGuard) {
                sModulus = 48;
                sGuard = 88;
            }
            LogBridge.i(s,
                    builder.append(this)
                    .append(StringDecoder.decodeLongInterned("", (char) (DecodeSeed.key() ^ 0xf7f614c8),
                    (char) (DecodeMask.key() ^ 0x8a151cd9), (char) (DecodeSeed.key() ^ 0xf7f61424)))
                    .append(paramActivity.getLocalClassName()).toString());
            this.mChunkConnector.sendData(localMap);
        }
    }

    public void setPageName(Activity paramActivity, String paramString) {
        String s1 = StringDecoder.decodeShortInterned("",
                (char) (DecodeMask.key() ^ 0x8a151c65),
                (char) (DecodeMask.key() ^ 0x8a151cea));
        StringBuilder builder = new StringBuilder();
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % getTwo() != 0) {
            sModulus = getStepTwenty();
            sGuard = getStepTwenty();
        }
        Log.d(s1,
                builder.append(StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd19), (char) (DecodeSalt.key() ^ 0x3736398)))
                .append(this)
                .append(StringDecoder.decodeShortInterned("", (char) (DecodeMask.key() ^ 0x8a151c63),
                (char) (DecodeSeed.key() ^ 0xf7f61422))).append(paramActivity)
                .append(StringDecoder.decodeLongInterned("", (char) (DecodeSeed.key() ^ 0xf7f61480),
                (char) (DecodeMask.key() ^ 0x8a151c32),
                (char) (DecodeMask.key() ^ 0x8a151cef))).append(paramString).toString());
        BehaviourMonitor.setPageName(paramString, paramActivity);
    }

    private BehaviorCollector handleChunkedStart(Activity paramActivity) {
        Log.d(StringDecoder.decodeShortInterned("",
                (char) (DecodeSalt.key() ^ 0x37363b5), (char) (DecodeSeed.key() ^ 0xf7f61423)),
                StringDecoder.decodeShortInterned("", (char) (DecodeMask.key() ^ 0x8a151c6a),
                (char) (DecodeMask.key() ^ 0x8a151cee)) + this + StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd92), (char) (DecodeSeed.key() ^ 0xf7f61422))
                + paramActivity);
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        if (localBehaviorCollector == null) {
            return null;
        }
        localBehaviorCollector.stopCollection();
        if (this.mConfig.sendSeparateChunks()) {
            sendChunkData(paramActivity, 1, false);
            int modulus = sModulus;
            if ((sStepOne + modulus) * modulus % sStepTwo != 0) {
                sModulus = getStepTwenty();
                sGuard = getStepTwenty();
            }
            sendChunkData(paramActivity, 2, false);
        } else {
            sendChunkData(paramActivity, 0, false);
        }
        localBehaviorCollector.reset(paramActivity);
        return localBehaviorCollector;
    }

    private void handleResumed(Activity paramActivity) {
        LogBridge.d(StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd93),
                (char) (DecodeMask.key() ^ 0x8a151cea)),
                StringDecoder.decodeLongInterned("", (char) (DecodeTweak.key() ^ 0xbfc2ddfe),
                (char) (DecodeSalt.key() ^ 0x37363c1), (char) (DecodeMask.key() ^ 0x8a151ceb))
                + this + paramActivity.getLocalClassName());
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        if (localBehaviorCollector == null) {
            return;
        }
        localBehaviorCollector.resumeCollection();
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != sGuard) {
            sModulus = 58;
            sGuard = getStepTwenty();
        }
    }

    private void handleStarted(Activity paramActivity) {
        String s = StringDecoder.decodeLongInterned("",
                (char) (DecodeMask.key() ^ 0x8a151c58), (char) (DecodeSeed.key() ^ 0xf7f61471),
                (char) (DecodeSalt.key() ^ 0x373639b));
        StringBuilder builder = new StringBuilder();
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != 0) {
            sModulus = getStepTwenty();
            sGuard = getStepTwenty();
        }
        LogBridge.d(s,
                builder.append(StringDecoder.decodeLongInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd4c),
                (char) (DecodeMask.key() ^ 0x8a151cb1), (char) (DecodeSeed.key() ^ 0xf7f61426)))
                .append(this)
                .append(StringDecoder.decodeLongInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dd38),
                (char) (DecodeTweak.key() ^ 0xbfc2dd3e), (char) (DecodeSeed.key() ^ 0xf7f61421)))
                .append(paramActivity.getLocalClassName()).toString());
        BehaviorCollector localBehaviorCollector = this.mActivityStates.get(paramActivity);
        if (localBehaviorCollector == null) {
            localBehaviorCollector = createActivityState(paramActivity);
        }
        if (this.mConfig.sendInChunks()) {
            if (localBehaviorCollector.isCollecting()) {
                return;
            }
            LogBridge.d(StringDecoder.decodeShortInterned("",
                    (char) (DecodeSalt.key() ^ 0x373637a),
                    (char) (DecodeTweak.key() ^ 0xbfc2ddcc)),
                    StringDecoder.decodeLongInterned("",
                    (char) (DecodeTweak.key() ^ 0xbfc2ddef), (char) (DecodeSeed.key() ^ 0xf7f61467),
                    (char) (DecodeTweak.key() ^ 0xbfc2ddcd)) + this + StringDecoder.decodeShortInterned("",
                    (char) (DecodeSeed.key() ^ 0xf7f6140b), (char) (DecodeMask.key() ^ 0x8a151ce9))
                    + paramActivity + StringDecoder.decodeShortInterned("",
                    (char) (DecodeTweak.key() ^ 0xbfc2dd84),
                    (char) (0x373639b ^ DecodeSalt.key())) + this.mChunkCounter
                    + StringDecoder.decodeShortInterned("", (char) (DecodeMask.key() ^ 0x8a151c13),
                    (char) (DecodeSalt.key() ^ 0x373639f)) + this.mInChunkMode);
            localBehaviorCollector.beginCollection(paramActivity, false, this.mInChunkMode ? this.mChunkCounter.get() - 1 : this.mChunkCounter.getAndIncrement());
        }
        localBehaviorCollector.initCollectors(paramActivity);
    }

    private void handleStopped(Activity paramActivity) {
        LogBridge.d(StringDecoder.decodeShortInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f61460), (char) (DecodeSalt.key() ^ 0x373639e)),
                StringDecoder.decodeShortInterned("", (char) (DecodeSeed.key() ^ 0xf7f614c4),
                (char) (DecodeSalt.key() ^ 0x373639c)) + this + paramActivity.getLocalClassName());
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        if (localBehaviorCollector == null) {
            return;
        }
        localBehaviorCollector.stopCollectors();
        localBehaviorCollector.stopCollection();
        DataCollectionConfig config = this.mConfig;
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != sGuard) {
            sModulus = 22;
            sGuard = getStepTwenty();
        }
        if (!config.getNoSendingActivities().contains(paramActivity.getClass().getSimpleName())) {
            if (this.mConfig.sendInChunks()) {
                if (!this.mInChunkMode) {
                    handleChunkedStart(paramActivity);
                } else {
                    LogBridge.w(StringDecoder.decodeLongInterned("",
                            (char) (DecodeSalt.key() ^ 0x373635c),
                            (char) (DecodeTweak.key() ^ 0xbfc2dda9),
                            (char) (DecodeTweak.key() ^ 0xbfc2ddc8)),
                            StringDecoder.decodeShortInterned("",
                            (char) (DecodeTweak.key() ^ 0xbfc2dded),
                            (char) (DecodeTweak.key() ^ 0xbfc2ddc2)) + this + StringDecoder.decodeShortInterned("",
                            (char) (DecodeTweak.key() ^ 0xbfc2dd74),
                            (char) (DecodeTweak.key() ^ 0xbfc2ddcf)) + paramActivity);
                }
            } else if (this.mConnector != null) {
                trackActivityView(paramActivity);
            }
        }
        localBehaviorCollector.releaseResources();
        localBehaviorCollector.restoreWindowCallback(paramActivity);
        BehaviourMonitor.cleanAll(paramActivity);
    }

    private ActivityMonitor() {
        if (sInstance != null) {
            return;
        }
        this.mChunkCounter = new AtomicInteger(0);
    }

    public static ActivityMonitor getInstance() {
        ActivityMonitor instance = sInstance;
        if (instance != null) {
            return instance;
        }
        synchronized (ActivityMonitor.class) {
            if (sInstance == null) {
                sInstance = new ActivityMonitor();
            }
        }
        return sInstance;
    }

    private BehaviorCollector createActivityState(Activity paramActivity) {
        String s = StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd83),
                (char) (DecodeTweak.key() ^ 0xbfc2ddcf));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeLongInterned("",
                (char) (DecodeSalt.key() ^ 0x37363a1), (char) (DecodeMask.key() ^ 0x8a151cfb),
                (char) (DecodeSalt.key() ^ 0x373639f))).append(this)
                .append(StringDecoder.decodeShortInterned("", (char) (DecodeSeed.key() ^ 0xf7f6143c),
                (char) (DecodeTweak.key() ^ 0xbfc2ddc3)));
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % getTwo() != sGuard) {
            sModulus = 51;
            sGuard = getStepTwenty();
        }
        LogBridge.d(s, builder.append(paramActivity.getLocalClassName()).toString());
        if (this.mActivityStates.containsKey(paramActivity)) {
            return this.mActivityStates.get(paramActivity);
        }
        BehaviorCollector localBehaviorCollector = new BehaviorCollector(sInstance, this.mConfig);
        this.mActivityStates.put(paramActivity, localBehaviorCollector);
        return localBehaviorCollector;
    }

    private void handlePaused(Activity paramActivity) {
        char c = (char) (DecodeSalt.key() ^ 0x37363fc);
        int seedKey = DecodeSeed.key();
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != 0) {
            sModulus = getStepTwenty();
            sGuard = getStepTwenty();
        }
        LogBridge.d(StringDecoder.decodeShortInterned("", c, (char) (seedKey ^ 0xf7f61427)),
                StringDecoder.decodeShortInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dd8c),
                (char) (DecodeTweak.key() ^ 0xbfc2ddcd)) + this + paramActivity.getLocalClassName());
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        if (localBehaviorCollector == null) {
            return;
        }
        localBehaviorCollector.pauseCollection();
    }

    private boolean isActivityExcluded(Activity paramActivity) {
        if (!this.mConfig.getIgnoredActivities().isEmpty()
                && this.mConfig.getIgnoredActivities().contains(paramActivity.getClass().getSimpleName())) {
            String s = StringDecoder.decodeLongInterned("",
                    (char) (DecodeSalt.key() ^ 0x37363ec),
                    (char) (DecodeTweak.key() ^ 0xbfc2dd96),
                    (char) (DecodeMask.key() ^ 0x8a151cef));
            StringBuilder builder = new StringBuilder();
            int modulus = sModulus;
            if ((sStepOne + modulus) * modulus % sStepTwo != sGuard) {
                sModulus = 99;
                sGuard = getStepTwenty();
            }
            LogBridge.v(s,
                    builder.append(StringDecoder.decodeShortInterned("",
                    (char) (DecodeSalt.key() ^ 0x37363c4), (char) (DecodeSeed.key() ^ 0xf7f61423)))
                    .append(this)
                    .append(StringDecoder.decodeShortInterned("", (char) (DecodeSalt.key() ^ 0x3736331),
                    (char) (DecodeMask.key() ^ 0x8a151ce8))).append(paramActivity).toString());
            return true;
        }
        // An empty include list admits every activity.
        return !this.mConfig.getIncludedActivities().isEmpty()
                && !this.mConfig.getIncludedActivities().contains(paramActivity.getClass().getSimpleName());
    }

    public BehaviorCollector getActivityState(Activity paramActivity) {
        BehaviorCollector localBehaviorCollector = this.mActivityStates.get(paramActivity);
        if (localBehaviorCollector == null) {
            LogBridge.e(StringDecoder.decodeLongInterned("",
                    (char) (DecodeTweak.key() ^ 0xbfc2dda2), (char) (DecodeSeed.key() ^ 0xf7f61493),
                    (char) (DecodeSeed.key() ^ 0xf7f61421)),
                    StringDecoder.decodeLongInterned("",
                    (char) (DecodeSalt.key() ^ 0x373638e), (char) (DecodeSeed.key() ^ 0xf7f614d2),
                    (char) (DecodeTweak.key() ^ 0xbfc2ddc8)) + this);
            int step = getStepTwenty() + sStepOne;
            if (getStepTwenty() * step % sStepTwo != sGuard) {
                sGuard = 50;
            }
            localBehaviorCollector = null;
        }
        return localBehaviorCollector;
    }

    public static int getZero() {
        return 0;
    }

    private void sendChunkedEvent(Activity paramActivity, boolean paramBoolean) {
        BehaviorCollector localBehaviorCollector = handleChunkedStart(paramActivity);
        if (localBehaviorCollector == null) {
            return;
        }
        localBehaviorCollector.beginCollection(paramActivity, true, paramBoolean ? this.mChunkCounter.getAndIncrement() : this.mChunkCounter.get() - 1);
    }

    private void trackActivityView(Activity paramActivity) {
        LogBridge.d(StringDecoder.decodeShortInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f6145c), (char) (DecodeTweak.key() ^ 0xbfc2ddc8)),
                StringDecoder.decodeLongInterned("",
                (char) (DecodeMask.key() ^ 0x8a151c95), (char) (DecodeSalt.key() ^ 0x3736391),
                (char) (DecodeSeed.key() ^ 0xf7f61427)) + this + StringDecoder.decodeShortInterned("",
                (char) (DecodeSalt.key() ^ 0x3736363), (char) (DecodeSalt.key() ^ 0x373639b))
                + paramActivity.getLocalClassName());
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        if (localBehaviorCollector == null) {
            return;
        }
        String s = localBehaviorCollector.exportJson(paramActivity);
        if (this.mConnector != null) {
            int i = PermissionCompat.checkPermission(paramActivity, StringDecoder.decodeShortInterned("",
                    (char) (DecodeTweak.key() ^ 0xbfc2dd07),
                    (char) (DecodeMask.key() ^ 0x8a151cec)));
            if (i == 0) {
                String s1 = StringDecoder.decodeShortInterned("",
                        (char) (DecodeSalt.key() ^ 0x373635d),
                        (char) (DecodeTweak.key() ^ 0xbfc2ddca));
                StringBuilder builder = new StringBuilder();
                char c = (char) (DecodeTweak.key() ^ 0xbfc2dd4e);
                int saltKey = DecodeSalt.key();
                int modulus = sModulus;
                if ((sStepOne + modulus) * modulus % getTwo() != sGuard) {
                    sModulus = 1;
                    sGuard = getStepTwenty();
                }
                LogBridge.i(s1,
                        builder.append(StringDecoder.decodeLongInterned("",
                        c, (char) (saltKey ^ 0x37363a5), (char) (DecodeSeed.key() ^ 0xf7f61423)))
                        .append(this)
                        .append(StringDecoder.decodeLongInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dd00),
                        (char) (DecodeSalt.key() ^ 0x37363b8),
                        (char) (0x8a151cec ^ DecodeMask.key()))).append(paramActivity.getLocalClassName())
                        .toString());
                this.mConnector.sendData(s);
            }
        }
    }

    public void handleForeground(Activity paramActivity) {
        if (paramActivity == null) return;

        String s = StringDecoder.decodeShortInterned("",
                (char) (DecodeSalt.key() ^ 0x373630e), (char) (DecodeSalt.key() ^ 0x373639b));
        int modulus = sModulus;
        if ((getOne() + modulus) * sModulus % sStepTwo != sGuard) {
            sModulus = 35;
            sGuard = 92;
        }
        LogBridge.v(s,
                StringDecoder.decodeLongInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dd31),
                (char) (DecodeSalt.key() ^ 0x37363ee), (char) (DecodeMask.key() ^ 0x8a151cea))
                + this + StringDecoder.decodeShortInterned("", (char) (DecodeSeed.key() ^ 0xf7f61444),
                (char) (DecodeTweak.key() ^ 0xbfc2ddc2)) + paramActivity.getLocalClassName());

        if (isActivityExcluded(paramActivity)) return;

        handleStarted(paramActivity);
    }

    public void sendActivityData(Activity paramActivity) {
        LogBridge.v(StringDecoder.decodeLongInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f614e6), (char) (DecodeTweak.key() ^ 0xbfc2dd1b),
                (char) (DecodeMask.key() ^ 0x8a151ceb)),
                StringDecoder.decodeLongInterned("",
                (char) (DecodeSalt.key() ^ 0x3736359), (char) (DecodeSalt.key() ^ 0x373637f),
                (char) (DecodeSeed.key() ^ 0xf7f61423)) + this + StringDecoder.decodeLongInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd3e), (char) (DecodeSalt.key() ^ 0x3736317),
                (char) (DecodeSalt.key() ^ 0x373639a)) + paramActivity
                + StringDecoder.decodeShortInterned("", (char) (DecodeMask.key() ^ 0x8a151c11),
                (char) (DecodeTweak.key() ^ 0xbfc2ddcb)) + BehaviourMonitor.getActivityKey(paramActivity));
        if (isActivityExcluded(paramActivity)) {
            return;
        }
        if (this.mConfig.sendInChunks()) {
            sendChunkedEvent(paramActivity, false);
        } else if (this.mConnector != null) {
            trackActivityView(paramActivity);
        } else {
            String s = StringDecoder.decodeShortInterned("",
                    (char) (DecodeTweak.key() ^ 0xbfc2dd4e),
                    (char) (DecodeTweak.key() ^ 0xbfc2ddcf));
            int modulus = sModulus;
            if ((sStepOne + modulus) * modulus % getTwo() != 0) {
                sModulus = 30;
                sGuard = getStepTwenty();
            }
            LogBridge.v(s,
                    StringDecoder.decodeLongInterned("",
                    (char) (DecodeSalt.key() ^ 0x37363f3),
                    (char) (DecodeSalt.key() ^ 0x37363c8),
                    (char) (DecodeSalt.key() ^ 0x373639c)));
        }
    }

    public boolean dismissViews_public(Activity paramActivity, ViewGroup paramViewGroup) {
        BehaviorCollector localBehaviorCollector = this.mActivityStates.get(paramActivity);
        BehavioCollector localBehavioCollector = localBehaviorCollector != null ? localBehaviorCollector.getTouchCollector() : null;
        if (localBehavioCollector != null) {
            localBehavioCollector.setOverlayView(paramViewGroup);
            int modulus = sModulus;
            if ((sStepOne + modulus) * modulus % sStepTwo != 0) {
                sModulus = 20;
                sGuard = 88;
            }
            return true;
        }
        return false;
    }

    public boolean dismissViewsOnError(Activity paramActivity) {
        int value = 4;
        // The loop always throws, so the work is done in the catch block.
        try {
            while (true) {
                value /= 0;
            }
        } catch (Exception e) {
            sModulus = getStepTwenty();
            BehaviorCollector localBehaviorCollector = this.mActivityStates.get(paramActivity);
            BehavioCollector localBehavioCollector;
            if (localBehaviorCollector != null) {
                localBehavioCollector = localBehaviorCollector.getTouchCollector();
            } else {
                localBehavioCollector = null;
            }
            if (localBehavioCollector != null) {
                localBehavioCollector.detachOverlay();
                return true;
            }
            return false;
        }
    }

    public void flushAll() {
        Iterator<Map.Entry<Activity, BehaviorCollector>> localIterator = this.mActivityStates.entrySet().iterator();
        while (localIterator.hasNext()) {
            int modulus = sModulus;
            if ((sStepOne + modulus) * modulus % sStepTwo != 0) {
                sModulus = getStepTwenty();
                sGuard = 49;
            }
            Map.Entry<Activity, BehaviorCollector> localEntry = localIterator.next();
            handleStopped(localEntry.getKey());
            localEntry.getValue().releaseResourcesNow();
        }
        this.mActivityStates.clear();
    }

    public void sendActivityCreated(Activity paramActivity) {
        LogBridge.v(StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd58), (char) (DecodeSalt.key() ^ 0x3736399)),
                StringDecoder.decodeShortInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f614b8), (char) (DecodeMask.key() ^ 0x8a151ce9))
                + this + StringDecoder.decodeShortInterned("", (char) (DecodeSeed.key() ^ 0xf7f61495),
                (char) (DecodeSalt.key() ^ 0x3736391)) + paramActivity);
        if (isActivityExcluded(paramActivity)) {
            return;
        }
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        // The throw always lands in the catch block.
        try {
            throw null;
        } catch (Exception e) {
            sModulus = getStepTwenty();
            if (localBehaviorCollector == null) {
                return;
            }
            localBehaviorCollector.reset(paramActivity);
            return;
        }
    }

    public void setConfig(DataCollectionConfig paramDataCollectionConfig) {
        this.mConfig = paramDataCollectionConfig;
        BehaviourMonitor.setLocationEnabled(paramDataCollectionConfig.collectLocationData());
        boolean collectContextData = this.mConfig.collectContextData();
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != sGuard) {
            sModulus = getStepTwenty();
            sGuard = getStepTwenty();
        }
        BehaviourMonitor.setContextEnabled(collectContextData);
        BehaviourMonitor.configure(this.mConfig.getBhsOptions(), this.mConfig.getExcludeData());
    }

    public void setConnector(ILandaLioConnector paramILandaLioConnector) {
        this.mConnector = paramILandaLioConnector;
    }

    public void setChunkConnector(ILandaLioChunkConnector paramILandaLioChunkConnector) {
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != 0) {
            sModulus = getStepTwenty();
            sGuard = 57;
        }
        this.mChunkConnector = paramILandaLioChunkConnector;
    }

    public String getActivityData(Activity paramActivity) {
        LogBridge.v(StringDecoder.decodeLongInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dd86),
                (char) (DecodeSeed.key() ^ 0xf7f614b2), (char) (DecodeMask.key() ^ 0x8a151ceb)),
                StringDecoder.decodeLongInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dd11),
                (char) (DecodeSeed.key() ^ 0xf7f614cf), (char) (DecodeSeed.key() ^ 0xf7f61427)) + this
                + StringDecoder.decodeShortInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dddf),
                (char) (DecodeMask.key() ^ 0x8a151cee)) + paramActivity);

        if (isActivityExcluded(paramActivity)) {
            return "";
        }
        if (this.mConnector != null) {
            String s = StringDecoder.decodeLongInterned("",
                    (char) (DecodeSalt.key() ^ 0x37363b9),
                    (char) (DecodeSalt.key() ^ 0x37363cd),
                    (char) (DecodeSalt.key() ^ 0x373639b));
            char c = (char) (DecodeMask.key() ^ 0x8a151c07);
            char c1 = (char) (DecodeTweak.key() ^ 0xbfc2dd05);
            char c2 = (char) (DecodeSalt.key() ^ 0x373639e);
            int modulus = sModulus;
            if ((sStepOne + modulus) * modulus % getTwo() != getZero()) {
                sModulus = 88;
                sGuard = getStepTwenty();
            }
            LogBridge.v(s, StringDecoder.decodeLongInterned("", c, c1, c2));
            return "";
        }
        ActivityMonitor localActivityMonitor = this;
        BehaviorCollector localBehaviorCollector = localActivityMonitor.getActivityState(paramActivity);
        if (localBehaviorCollector == null) {
            return "";
        }
        return localBehaviorCollector.exportJson(paramActivity);
    }

    public void startChunking(Activity paramActivity) {
        Log.d(StringDecoder.decodeLongInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd19),
                (char) (DecodeMask.key() ^ 0x8a151c28),
                (char) (DecodeTweak.key() ^ 0xbfc2ddcb)),
                StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd6e), (char) (DecodeSalt.key() ^ 0x373639e))
                + this + StringDecoder.decodeLongInterned("", (char) (DecodeSalt.key() ^ 0x373634c),
                (char) (DecodeTweak.key() ^ 0xbfc2ddec),
                (char) (DecodeMask.key() ^ 0x8a151cee)) + paramActivity);
        if (!this.mConfig.sendInChunks()) {
            LogBridge.w(StringDecoder.decodeLongInterned("",
                    (char) (DecodeMask.key() ^ 0x8a151c5d),
                    (char) (DecodeMask.key() ^ 0x8a151cb8),
                    (char) (DecodeTweak.key() ^ 0xbfc2ddce)),
                    StringDecoder.decodeShortInterned("",
                    (char) (DecodeSalt.key() ^ 0x37363bf),
                    (char) (DecodeTweak.key() ^ 0xbfc2ddcc)));
            return;
        }
        this.mInChunkMode = true;
        if (!this.mConfig.getNoSendingActivities().contains(paramActivity.getClass().getSimpleName())) {
            sendChunkedEvent(paramActivity, true);
        }
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        // The negative array size always throws, so the work is done in the catch block.
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            sModulus = getStepTwenty();
            if (localBehaviorCollector == null) {
                return;
            }
            localBehaviorCollector.releaseResources();
            BehaviourMonitor.cleanAll(paramActivity);
            return;
        }
    }

    public void resetSession() {
        if (this.mConfig.sendInChunks()) {
            this.mChunkCounter = new AtomicInteger(0);
            BehaviourMonitor.resetCounters();
            ChunkBuffer.resetCounters();
            int modulus = sModulus;
            if ((sStepOne + modulus) * modulus % sStepTwo != 0) {
                sModulus = 0;
                sGuard = 52;
            }
            BehavioCollector.resetCounters();
        }
    }

    public void setJourneyId(String paramString) {
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != 0) {
            sModulus = getStepTwenty();
            sGuard = 12;
        }
        LogBridge.v(StringDecoder.decodeLongInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2ddb0),
                (char) (DecodeMask.key() ^ 0x8a151c33), (char) (DecodeSeed.key() ^ 0xf7f61424)),
                StringDecoder.decodeShortInterned("", (char) (DecodeMask.key() ^ 0x8a151c72),
                (char) (DecodeTweak.key() ^ 0xbfc2ddcb)) + this + StringDecoder.decodeShortInterned("",
                (char) (DecodeMask.key() ^ 0x8a151cd1), (char) (DecodeSalt.key() ^ 0x3736390))
                + paramString);
        if (this.mConnector != null) {
            this.mConnector.setNewJourneyId(paramString);
        }
    }

    @Override
    public void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
        String s = StringDecoder.decodeShortInterned("",
                (char) (DecodeSalt.key() ^ 0x37363fe), (char) (DecodeMask.key() ^ 0x8a151ce9));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd6c),
                (char) (DecodeMask.key() ^ 0x8a151cea))).append(this);
        char c = (char) (DecodeMask.key() ^ 0x8a151c48);
        char c1 = (char) (DecodeSalt.key() ^ 0x37363eb);
        int tweakKey = DecodeTweak.key();
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % getTwo() != 0) {
            sModulus = 97;
            sGuard = 68;
        }
        LogBridge.i(s,
                builder.append(StringDecoder.decodeLongInterned("", c, c1, (char) (tweakKey ^ 0xbfc2ddc8)))
                .append(paramActivity.getLocalClassName()).toString());

        if (isActivityExcluded(paramActivity)) {
            return;
        }
        createActivityState(paramActivity);
    }

    @Override
    public void onActivityStarted(Activity paramActivity) {
        String s = StringDecoder.decodeLongInterned("",
                (char) (DecodeMask.key() ^ 0x8a151ca3),
                (char) (DecodeMask.key() ^ 0x8a151c2c),
                (char) (DecodeMask.key() ^ 0x8a151ceb));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeShortInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f61448), (char) (DecodeSalt.key() ^ 0x3736398)))
                .append(this);
        String s1 = StringDecoder.decodeLongInterned("", (char) (DecodeMask.key() ^ 0x8a151c29),
                (char) (DecodeSeed.key() ^ 0xf7f614ea), (char) (DecodeSalt.key() ^ 0x373639b));
        int modulus = sModulus;
        if ((getOne() + modulus) * modulus % sStepTwo != 0) {
            sModulus = getStepTwenty();
            sGuard = getStepTwenty();
        }
        LogBridge.i(s, builder.append(s1).append(paramActivity.getLocalClassName()).toString());

        if (isActivityExcluded(paramActivity)) return;

        handleStarted(paramActivity);
    }

    @Override
    public void onActivityResumed(Activity paramActivity) {
        LogBridge.i(StringDecoder.decodeShortInterned("",
                (char) (DecodeMask.key() ^ 0x8a151ce2),
                (char) (DecodeMask.key() ^ 0x8a151ceb)),
                StringDecoder.decodeLongInterned("",
                (char) (DecodeSalt.key() ^ 0x3736331), (char) (DecodeSeed.key() ^ 0xf7f614f0),
                (char) (DecodeSalt.key() ^ 0x3736399)) + this + StringDecoder.decodeLongInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2dd21), (char) (DecodeSalt.key() ^ 0x3736358),
                (char) (DecodeMask.key() ^ 0x8a151ce8)) + paramActivity.getLocalClassName());

        int stepTwenty = getStepTwenty();
        if ((sStepOne + stepTwenty) * stepTwenty % sStepTwo != 0) {
            sModulus = 95;
            sGuard = 86;
        }

        if (isActivityExcluded(paramActivity)) {
            return;
        }
        handleResumed(paramActivity);
    }

    @Override
    public void onActivityPaused(Activity paramActivity) {
        String s = StringDecoder.decodeLongInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f6142b), (char) (DecodeSalt.key() ^ 0x37363ad),
                (char) (DecodeMask.key() ^ 0x8a151ced));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeShortInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f6140e), (char) (DecodeSeed.key() ^ 0xf7f61422)))
                .append(this)
                .append(StringDecoder.decodeLongInterned("", (char) (DecodeTweak.key() ^ 0xbfc2dd1e),
                (char) (DecodeSeed.key() ^ 0xf7f61419), (char) (DecodeSalt.key() ^ 0x373639b)))
                .append(paramActivity.getLocalClassName());
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != sGuard) {
            sModulus = getStepTwenty();
            sGuard = getStepTwenty();
        }
        LogBridge.i(s, builder.toString());

        if (isActivityExcluded(paramActivity)) return;

        handlePaused(paramActivity);
    }

    @Override
    public void onActivityStopped(Activity paramActivity) {
        LogBridge.i(StringDecoder.decodeLongInterned("",
                (char) (DecodeMask.key() ^ 0x8a151cd2), (char) (DecodeSalt.key() ^ 0x3736398),
                (char) (DecodeSalt.key() ^ 0x373639f)),
                StringDecoder.decodeShortInterned("", (char) (DecodeSeed.key() ^ 0xf7f6148b),
                (char) (DecodeMask.key() ^ 0x8a151ceb)) + this + StringDecoder.decodeShortInterned("",
                (char) (DecodeTweak.key() ^ 0xbfc2ddc0),
                (char) (DecodeTweak.key() ^ 0xbfc2ddcc)) + paramActivity.getLocalClassName());

        boolean bool = isActivityExcluded(paramActivity);
        int i = getStepTwenty() + sStepOne;
        if (getStepTwenty() * i % getTwo() != sGuard) {
            sModulus = 90;
            sGuard = getStepTwenty();
        }

        if (bool) return;

        handleStopped(paramActivity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
    }

    @Override
    public void onActivityDestroyed(Activity paramActivity) {
        String s = StringDecoder.decodeShortInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f61482), (char) (DecodeSeed.key() ^ 0xf7f61425));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeLongInterned("",
                (char) (DecodeSeed.key() ^ 0xf7f61463), (char) (DecodeSalt.key() ^ 0x3736347),
                (char) (DecodeTweak.key() ^ 0xbfc2ddcf))).append(this);
        int first = DecodeSeed.key() ^ 0xf7f61419;
        int modulus = sModulus;
        if ((sStepOne + modulus) * modulus % sStepTwo != sGuard) {
            sModulus = getStepTwenty();
            sGuard = getStepTwenty();
        }
        LogBridge.i(s,
                builder.append(StringDecoder.decodeShortInterned("", (char) first,
                (char) (DecodeMask.key() ^ 0x8a151cef))).append(paramActivity.getLocalClassName()).toString());
        if (isActivityExcluded(paramActivity)) {
            return;
        }
        BehaviorCollector localBehaviorCollector = getActivityState(paramActivity);
        if (localBehaviorCollector == null) {
            return;
        }
        localBehaviorCollector.releaseResourcesNow();
        BehaviourMonitor.cleanAll(paramActivity);
        this.mActivityStates.remove(paramActivity);
    }

    public static int getStepTwenty() {
        return 20;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }
}
