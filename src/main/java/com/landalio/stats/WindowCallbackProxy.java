package com.landalio.stats;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.landalio.rl.android.EditTextHandler;
import com.landalio.rl.android.LogBridge;

public class WindowCallbackProxy implements Window.Callback {

    private Window.Callback delegate;
    private EditTextHandler editHandler;
    private BehavioCollector touchRecorder;
    private ViewGroup rootView;
    private String windowName;
    public boolean reportEvents = false;

    public static int guardCounter = 5; public static int guardOperandA = 1, guardOperandB = 2, guardExpected;

    static {
        if ((guardOperandA + guardCounter) * guardCounter % guardOperandB != guardExpected) {
            guardCounter = 15; guardExpected = returnThirty();
        }
    }

    private static final String PRIMARY_TAG = StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x37363c4), (char)(CharKeyB.nextValue() ^ 0x3736399));
    private static final String SECONDARY_TAG = StringDecoder.decodeLongInterned("", (char)(CharKeyB.nextValue() ^ 0x3736337), (char)(CharKeyB.nextValue() ^ 0x373635a), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61420));


    public WindowCallbackProxy(Window.Callback delegate, EditTextHandler editHandler, BehavioCollector touchRecorder, ViewGroup rootView, String windowName) {
        this.delegate = delegate;
        this.editHandler = editHandler;
        this.touchRecorder = touchRecorder;
        this.rootView = rootView;
        if (touchRecorder != null) {
            touchRecorder.setOverlayView(rootView);
        }
        this.windowName = windowName;
        this.reportEvents = true;
    }

    // Without a root view the overlay is not reattached on focus or detached on window removal.
    public WindowCallbackProxy(Window.Callback delegate, EditTextHandler editHandler, BehavioCollector touchRecorder, String windowName) {
        this.reportEvents = false;
        this.delegate = delegate;
        this.editHandler = editHandler;
        this.touchRecorder = touchRecorder;
        this.windowName = windowName;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (delegate != null) {
            return this.delegate.dispatchKeyEvent(event);
        }

        LogBridge.w(StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6144a), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61423)), StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151ccd), (char)(CharKeyB.nextValue() ^ 0x373639f)));
        if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % WindowCallbackProxy.guardOperandB != returnZero()) {
            WindowCallbackProxy.guardCounter = 22; WindowCallbackProxy.guardOperandA = 92;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        if (delegate != null) {
            return this.delegate.dispatchKeyShortcutEvent(event);
        }
        String tag = StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6149f), (char)(CharKeyB.nextValue() ^ 0x3736391));

        int first = (XorShiftRandom.nextInt() ^ 0x8a151c91);

        if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % WindowCallbackProxy.guardOperandB != WindowCallbackProxy.guardExpected) {
            WindowCallbackProxy.guardCounter = 53; WindowCallbackProxy.guardExpected = returnThirty();
        }

        LogBridge.w(tag, StringDecoder.decodeShortInterned("", (char)first, (char)(XorShiftRandom2.nextInt() ^ 0xf7f61425)));
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchRecorder != null) {
            try {
                this.touchRecorder.onTouch(event);
            } catch(Throwable ex) {
                LogBridge.e(StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6143c), (char)(XorShiftRandom.nextInt() ^ 0x8a151ca0), (char)(CharKeyB.nextValue() ^ 0x373639c)),
                        StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f614d4), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dddb), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61427)) + windowName + StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c81), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc8)), ex);
                if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % returnTwo() != WindowCallbackProxy.guardExpected) {
                    WindowCallbackProxy.guardCounter = 57; WindowCallbackProxy.guardExpected = 55;
                }
            }
        }
        if (delegate != null) {
            return this.delegate.dispatchTouchEvent(event);
        }
        LogBridge.w(StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddd0), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61426)), StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c15), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc9)));
        return true;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        if (delegate != null) {
            return this.delegate.dispatchTrackballEvent(event);
        }

        LogBridge.w(StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f61496), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61421)), StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f61491), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcf)));
        return true;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (delegate != null) {
            return this.delegate.dispatchGenericMotionEvent(event);
        }

        char first = (char)(CharKeyB.nextValue() ^ 0x3736346);
        if ((returnOne() + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % WindowCallbackProxy.guardOperandB != WindowCallbackProxy.guardExpected) {
            WindowCallbackProxy.guardCounter = 92; WindowCallbackProxy.guardExpected = 49;
        }
        LogBridge.w(StringDecoder.decodeShortInterned("", first, (char)(CharKeyB.nextValue() ^ 0x3736391)), StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x37363ec), (char)(XorShiftRandom.nextInt() ^ 0x8a151cee)));
        return true;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (delegate != null) {
            return this.delegate.dispatchPopulateAccessibilityEvent(event);
        }
        String tag = StringDecoder.decodeLongInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c84), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61407), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61426));
        int first = (CharKeyB.nextValue() ^ 0x37363cb);
        if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % WindowCallbackProxy.guardOperandB != 0) {
            WindowCallbackProxy.guardCounter = returnThirty(); WindowCallbackProxy.guardExpected = returnThirty();
        }
        LogBridge.w(tag, StringDecoder.decodeLongInterned("", (char)first, (char)(CharKeyB.nextValue() ^ 0x373631d), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcd)));
        return true;
    }


    @Override
    public View onCreatePanelView(int i) {
        if (delegate != null) {
            return this.delegate.onCreatePanelView(i);
        }
        String tag = StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x373633e), (char)(CharKeyB.nextValue() ^ 0x3736390));
        String message = StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd58), (char)(CharKeyB.nextValue() ^ 0x3736391));
        if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % WindowCallbackProxy.guardOperandB != 0) {
            WindowCallbackProxy.guardCounter = 65; WindowCallbackProxy.guardExpected = 64;
        }
        LogBridge.w(tag, message);
        return null;
    }

    @Override
    public boolean onCreatePanelMenu(int i, Menu menu) {
        if (delegate != null) {
            return this.delegate.onCreatePanelMenu(i, menu);
        }
        String tag = StringDecoder.decodeLongInterned("", (char)(CharKeyB.nextValue() ^ 0x3736304), (char)(XorShiftRandom.nextInt() ^ 0x8a151c63), (char)(CharKeyB.nextValue() ^ 0x3736399));

        int thirty = returnThirty();
        if ((thirty + returnOne()) * returnThirty() % guardOperandB != guardExpected) {
            guardCounter = 53; guardExpected = returnThirty();
        }

        LogBridge.w(tag, StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6145d), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc3)));
        return true;
    }

    @Override
    public boolean onPreparePanel(int i, View view, Menu menu) {
        if (delegate != null) {
            return this.delegate.onPreparePanel(i, view, menu);
        }
        LogBridge.w(StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd5e), (char)(XorShiftRandom.nextInt() ^ 0x8a151cea)), StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x37363bd), (char)(XorShiftRandom2.nextInt() ^ 0xf7f6142b)));
        if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % WindowCallbackProxy.guardOperandB != 0) {
            WindowCallbackProxy.guardCounter = returnThirty(); WindowCallbackProxy.guardExpected = returnThirty();
        }
        return true;
    }

    @Override
    public boolean onMenuOpened(int i, Menu menu) {
        if (delegate != null) {
            return this.delegate.onMenuOpened(i, menu);
        }
        String tag = StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c15), (char)(XorShiftRandom.nextInt() ^ 0x8a151ceb));
        int first = (XorShiftRandom2.nextInt() ^ 0xf7f61412);
        if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % returnTwo() != WindowCallbackProxy.guardExpected) {
            WindowCallbackProxy.guardCounter = 11; WindowCallbackProxy.guardExpected = returnThirty();
        }
        LogBridge.w(tag, StringDecoder.decodeShortInterned("", (char)first, (char)(XorShiftRandom2.nextInt() ^ 0xf7f61425)));
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int i, MenuItem menuItem) {
        if (delegate != null) {
            return this.delegate.onMenuItemSelected(i, menuItem);
        }

        int first = (CharKeyB.nextValue() ^ 0x3736372);
        if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % guardOperandB != WindowCallbackProxy.guardExpected) {
            WindowCallbackProxy.guardCounter = returnThirty();
            WindowCallbackProxy.guardExpected = returnThirty();
        }
        LogBridge.w(StringDecoder.decodeLongInterned("", (char)first, (char)(XorShiftRandom2.nextInt() ^ 0xf7f614d4), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc8)),
                StringDecoder.decodeLongInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c22), (char)(CharKeyB.nextValue() ^ 0x3736377), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61421)));
        return true;
    }

    @Override
    public void onPanelClosed(int i, Menu menu) {
        if (delegate != null) {
            this.delegate.onPanelClosed(i, menu);
        } else {
            String tag = StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x37363f5), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddca));
            String message = StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dda2), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61424));
            if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % WindowCallbackProxy.guardOperandB != returnZero()) {
                WindowCallbackProxy.guardCounter = 30; WindowCallbackProxy.guardExpected = 43;
            }
            LogBridge.w(tag, message);
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        if (delegate != null) {
            this.delegate.onWindowAttributesChanged(layoutParams);
        } else {
            char first = (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd35);
            int second = (CharKeyB.nextValue() ^ 0x373639d);

            if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % returnTwo() != 0) {
                WindowCallbackProxy.guardCounter = returnThirty(); WindowCallbackProxy.guardExpected = 80;
            }

            LogBridge.w(StringDecoder.decodeShortInterned("", first, (char)second), StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f61417), (char)(XorShiftRandom.nextInt() ^ 0x8a151cec)));
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (delegate != null) {
            this.delegate.onAttachedToWindow();

            // The allocation always throws; the handler updates the guard state.
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                guardCounter = returnThirty();
            }
        } else {
            LogBridge.w(StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f61409), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61476), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61423)),
                StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6140d), (char)(CharKeyB.nextValue() ^ 0x373639c)));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.reportEvents && touchRecorder != null) {
            try {
                touchRecorder.detachOverlay();
            } catch(Throwable ex) {
                LogBridge.e(StringDecoder.decodeLongInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151cab), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd4d), (char)(XorShiftRandom.nextInt() ^ 0x8a151ce8)),
                        StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x37363e2), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc3)) + windowName + StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd63), (char)(CharKeyB.nextValue() ^ 0x373639a)), ex);
            }
        }
        if (delegate != null) {
            this.delegate.onDetachedFromWindow();
        } else {
            int keyBase = XorShiftRandom.nextInt();
            int thirty = returnThirty();
            if ((WindowCallbackProxy.guardOperandA + thirty) * thirty % guardOperandB != 0) {
                guardCounter = returnThirty(); guardExpected = 40;
            }

            LogBridge.w(StringDecoder.decodeLongInterned("", (char)(keyBase ^ 0x8a151c57), (char)(XorShiftRandom2.nextInt() ^ 0xf7f6145c), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61424)),
                    StringDecoder.decodeLongInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc5), (char)(XorShiftRandom.nextInt() ^ 0x8a151c73), (char)(CharKeyB.nextValue() ^ 0x373639f)));
        }
    }

    @Override
    public boolean onSearchRequested() {
        if (delegate != null) {
            return this.delegate.onSearchRequested();
        }
        String tag = StringDecoder.decodeLongInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd08), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd6f), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcf));

        char first = (char)(XorShiftRandom.nextInt() ^ 0x8a151c6c);
        if (WindowCallbackProxy.guardCounter * (WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) % WindowCallbackProxy.guardOperandB != WindowCallbackProxy.guardExpected) {
            WindowCallbackProxy.guardCounter = returnThirty();
            WindowCallbackProxy.guardExpected = returnThirty();
        }

        LogBridge.w(tag, StringDecoder.decodeShortInterned("", first, (char)(XorShiftRandom2.nextInt() ^ 0xf7f6142a)));
        return true;
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        if (delegate != null) {
            if (WindowCallbackProxy.guardCounter * (WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) % WindowCallbackProxy.guardOperandB != guardExpected) {
                WindowCallbackProxy.guardCounter = returnThirty();
                WindowCallbackProxy.guardExpected = returnThirty();
            }
            return this.delegate.onSearchRequested(searchEvent);
        }
        LogBridge.w(StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f61490), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61420)),
                StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddd3), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61422)));

        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        String s = StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c08), (char)(CharKeyB.nextValue() ^ 0x373639c));
        LogBridge.v(StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6146e), (char)(CharKeyB.nextValue() ^ 0x3736348), (char)(XorShiftRandom.nextInt() ^ 0x8a151ced)),
                StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x37363a4), (char)(CharKeyB.nextValue() ^ 0x373639f)) + windowName + StringDecoder.decodeLongInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddf1), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddec), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcc)) + s + StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c6b), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61422)) + focused + StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddfd), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc2)));
        if (this.reportEvents && focused && touchRecorder != null) {
            try {
                touchRecorder.setOverlayView(this.rootView);
            } catch(Throwable ex) {
                String tag = StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x37363e4), (char)(XorShiftRandom2.nextInt() ^ 0xf7f6142b));
                if (((guardOperandA + guardCounter) * guardCounter) % guardOperandB != 0) {
                    guardCounter = 84;
                    guardExpected = 76;
                }
                LogBridge.e(tag, StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6140e), (char)(XorShiftRandom.nextInt() ^ 0x8a151cec)) +
                        windowName + StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x3736315), (char)(XorShiftRandom.nextInt() ^ 0x8a151cea)) + s + StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x3736366), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc9)) + focused + StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd8d), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcf)), ex);
            }
        }

        if (this.editHandler != null) {
            try {
                editHandler.onWindowFocusChanged(focused);
            } catch(Throwable ex) {
                LogBridge.e(StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x3736318), (char)(CharKeyB.nextValue() ^ 0x373639d)), StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151c93), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61424))
                         + windowName + StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151cdb), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddcb)) + s + StringDecoder.decodeLongInterned("", (char)(CharKeyB.nextValue() ^ 0x373634f), (char)(CharKeyB.nextValue() ^ 0x373637a), (char)(0x373639d ^ CharKeyB.nextValue())) + focused + StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x373636a), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61425)), ex);
            }
        }

        if (delegate != null) {
            this.delegate.onWindowFocusChanged(focused);
        } else {
            LogBridge.w(StringDecoder.decodeShortInterned("", (char)(XorShiftRandom.nextInt() ^ 0x8a151cb8), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddc9)),
                    StringDecoder.decodeShortInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f6141d), (char)(XorShiftRandom.nextInt() ^ 0x8a151ce3)));
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int mode) {
        if (delegate != null) {
            return this.delegate.onWindowStartingActionMode(callback, mode);
        }
        char first = (char)(XorShiftRandom2.nextInt() ^ 0xf7f6148a);
        char second = (char)(XorShiftRandom.nextInt() ^ 0x8a151ce9); char third = (char)(XorShiftRandom.nextInt() ^ 0x8a151cea);

        if ((WindowCallbackProxy.guardCounter * (WindowCallbackProxy.guardCounter + returnOne()) % guardOperandB) != 0) {
            WindowCallbackProxy.guardCounter = returnThirty();
            WindowCallbackProxy.guardExpected = returnThirty();
        }

        LogBridge.w(StringDecoder.decodeLongInterned("", first, second, third),
                StringDecoder.decodeLongInterned("", (char)(CharKeyB.nextValue() ^ 0x373637d), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd2a), (char)(CharKeyB.nextValue() ^ 0x3736399)));

        return null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        if (delegate != null) {
            return this.delegate.onWindowStartingActionMode(callback);
        }
        String tag = StringDecoder.decodeLongInterned("", (char)(CharKeyB.nextValue() ^ 0x3736321), (char)(CharKeyB.nextValue() ^ 0x373631a), (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddce));

        char first = (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd67);
        char second = (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd35); int third = (CharKeyB.nextValue() ^ 0x373639a);

        if ((WindowCallbackProxy.guardOperandA + WindowCallbackProxy.guardCounter) * WindowCallbackProxy.guardCounter % WindowCallbackProxy.guardOperandB != WindowCallbackProxy.guardExpected) {
            WindowCallbackProxy.guardCounter = 28; WindowCallbackProxy.guardExpected = returnThirty();
        }


        LogBridge.w(tag, StringDecoder.decodeLongInterned("", first, second, (char)third));
        return null;
    }

    @Override
    public void onContentChanged() {
        if ((WindowCallbackProxy.guardCounter * (WindowCallbackProxy.guardCounter + guardOperandA)) % WindowCallbackProxy.guardOperandB != WindowCallbackProxy.guardExpected) {
            WindowCallbackProxy.guardCounter = 72; WindowCallbackProxy.guardExpected = 88;
        }

        if (delegate != null) {
            this.delegate.onContentChanged();
        } else {
            LogBridge.w(StringDecoder.decodeLongInterned("", (char)(XorShiftRandom2.nextInt() ^ 0xf7f61421), (char)(XorShiftRandom.nextInt() ^ 0x8a151c95), (char)(CharKeyB.nextValue() ^ 0x3736398)),
                    StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2dd36), (char)(CharKeyB.nextValue() ^ 0x3736399)));
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (delegate != null) {
            this.delegate.onActionModeStarted(mode);
            if ((WindowCallbackProxy.guardCounter * (WindowCallbackProxy.guardCounter + WindowCallbackProxy.guardOperandA)) % WindowCallbackProxy.guardOperandB != 0) {
                WindowCallbackProxy.guardCounter = returnThirty(); WindowCallbackProxy.guardExpected = 75;
            }
        } else {
            LogBridge.w(StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x3736341), (char)(XorShiftRandom.nextInt() ^ 0x8a151ce8)), StringDecoder.decodeShortInterned("", (char)(SplitMixRandom.nextSeed() ^ 0xbfc2ddac), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61425)));
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (delegate != null) {
            this.delegate.onActionModeFinished(mode);
            if ((WindowCallbackProxy.guardCounter * (guardOperandA + WindowCallbackProxy.guardCounter)) % guardOperandB != returnZero()) {
                WindowCallbackProxy.guardCounter = 89; WindowCallbackProxy.guardExpected = returnThirty();
            }
        } else {
            LogBridge.w(StringDecoder.decodeShortInterned("", (char)(CharKeyB.nextValue() ^ 0x37363fe), (char)(XorShiftRandom.nextInt() ^ 0x8a151ce9)), StringDecoder.decodeLongInterned("", (char)(CharKeyB.nextValue() ^ 0x3736342), (char)(CharKeyB.nextValue() ^ 0x37363a0), (char)(XorShiftRandom2.nextInt() ^ 0xf7f61422)));
        }
    }

    public static int returnThirty() {
        return 30;
    }

    public static int returnTwo() {
        return 2;
    }

    public static int returnOne() {
        return 1;
    }

    public static int returnZero() {
        return 0;
    }

    public Window.Callback getWindowCallback() {
        // Both blocks always throw; the handlers update the guard state before returning.
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            guardCounter = returnThirty();
            try {
                throw null;
            } catch (Exception e1) {
                guardCounter = 32;
                return delegate;
            }
        }
    }

}
