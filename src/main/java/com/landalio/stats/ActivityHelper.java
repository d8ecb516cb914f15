package com.landalio.stats;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import decor.DecorViewHandler;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ActivityHelper {

    private static final String logTag = StringCipher.decodeTwoKey("",
            (char) (CipherSeed.seed() ^ 0x8a151c10),
            (char) (CipherMask.mask() ^ 0xbfc2ddc3));

    private ActivityHelper() {
    }

    /**
     * On API 26 and above, passes the decor view of the activity behind the context to DecorViewHandler.
     */
    public static final void applyToDecorView(final Context context) {
        final String logMessagePrefix = StringCipher.decodeThreeKey("",
                (char) (CipherMask.mask() ^ 0xbfc2dde2),
                (char) (CipherSeed.seed() ^ 0x8a151c32),
                (char) (CipherSalt.salt() ^ 0x373639b))
                + context + StringCipher.decodeTwoKey("",
                (char) (CipherMask.mask() ^ 0xbfc2dd88),
                (char) (CipherSeed.seed() ^ 0x8a151ceb));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Activity currentActivity = findActivity(context);
                LogBridge.d(StringCipher.decodeTwoKey("",
                        (char) (CipherSalt.salt() ^ 0x37363df),
                        (char) (CipherSalt.salt() ^ 0x373639f)),
                        logMessagePrefix + StringCipher.decodeTwoKey("",
                        (char) (CipherKey.key() ^ 0xf7f614ff),
                        (char) (CipherKey.key() ^ 0xf7f61427)) + currentActivity);
                if (currentActivity == null) {
                    return;
                }
                Window w = currentActivity.getWindow();
                LogBridge.d(StringCipher.decodeThreeKey("",
                        (char) (CipherSeed.seed() ^ 0x8a151ce1),
                        (char) (CipherMask.mask() ^ 0xbfc2ddc7),
                        (char) (CipherKey.key() ^ 0xf7f61421)),
                        logMessagePrefix + StringCipher.decodeThreeKey("",
                        (char) (CipherSeed.seed() ^ 0x8a151cfb),
                        (char) (CipherMask.mask() ^ 0xbfc2dd57),
                        (char) (CipherSeed.seed() ^ 0x8a151ce9)) + w);
                if (w == null) {
                    return;
                }
                DecorViewHandler.apply(w.getDecorView());
            } catch (ClassCastException e) {
                LogBridge.w(StringCipher.decodeTwoKey("",
                        (char) (CipherMask.mask() ^ 0xbfc2dd95),
                        (char) (CipherSalt.salt() ^ 0x373639e)), logMessagePrefix, e);
            }
        }
    }

    public static Activity findActivity(final Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Returns the view itself if it is a ViewGroup, otherwise logs and returns a new FrameLayout.
     */
    public static ViewGroup findViewGroup(final View activity, final Context c) {
        if (activity instanceof ViewGroup) {
            return (ViewGroup) activity;
        }
        final List<View> found = new ArrayList<>();
        final Queue<View> queue = new LinkedList<>();
        queue.add(activity);
        while (!queue.isEmpty()) {
            final View view = queue.remove();
            found.add(view);
            if (view instanceof ViewGroup) {
                return (ViewGroup) view;
            }
        }
        LogBridge.i(StringCipher.decodeThreeKey("",
                (char) (CipherMask.mask() ^ 0xbfc2dd4b),
                (char) (CipherMask.mask() ^ 0xbfc2dd57),
                (char) (CipherKey.key() ^ 0xf7f61422)),
                StringCipher.decodeThreeKey("",
                (char) (CipherKey.key() ^ 0xf7f6145d),
                (char) (CipherMask.mask() ^ 0xbfc2dd52),
                (char) (CipherMask.mask() ^ 0xbfc2ddcb)));
        return new FrameLayout(c);
    }
}
