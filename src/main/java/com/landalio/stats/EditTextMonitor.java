package com.landalio.stats;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.j0_2;

import com.landalio.rl.android.LogBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditTextMonitor
{
    // State of the integrity checks spread through the methods below.
    public static int guardModulus = 2;
    public static int guardOffset;
    public static int guardState;
    public static int guardRemainder;

    private static final String logTag;
    public static final String DEFAULT_FIELD_NAME;
    private static int nextId;

    public final Context context;
    public EditText editText;
    public EditTextRecorder recorder;
    public String fieldType;
    public int inputType;
    public int autofillType;
    public int imeOptions;
    private int id;
    private String fieldName = StringCipher.decodePair("",
            (char) (CipherKey.value() ^ 0xf7f614f1), (char) (CipherKey.value() ^ 0xf7f61421));
    private boolean virtualFlag = true;
    private int eventCount = 0;
    private int lastKeyCode = -1;


    static {
        guardState = 95;
        guardOffset = 1;
        logTag = StringCipher.decodeTriple("", (char) (CipherKey.value() ^ 0xf7f6142f),
                (char) (CipherMask.value() ^ 0x373639a), (char) (CipherKey.value() ^ 0xf7f61425));
        int nameKey = CipherSalt.value() ^ 0xbfc2dd38;
        int offsetSeed = guardSeed() + guardOffset;
        if (guardSeed() * offsetSeed % guardModulus != guardRemainder) {
            guardState = guardSeed();
            guardRemainder = guardSeed();
        }
        DEFAULT_FIELD_NAME = StringCipher.decodePair("", (char) nameKey,
                (char) (CipherSeed.value() ^ 0x8a151ce8));
        nextId = 0;
    }

    private EditTextMonitor(Context context, EditText editText, String fieldType, int id) {
        this.context = context;
        this.editText = editText;
        this.fieldType = fieldType;
        this.id = id;
        this.recorder = new EditTextRecorder(fieldType, this.fieldName, editText);
        init();
        loadEditTextState();
    }

    private static Context unwrapActivity(Context context) {
        guardState = 0;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private void loadEditTextState() {
        EditText view = getEditText();
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != guardRemainder) {
            guardState = guardSeed();
            guardRemainder = 44;
        }
        if (view == null) {
            return;
        }
        this.inputType = view.getInputType();
        this.imeOptions = view.getImeOptions();
        if (Build.VERSION.SDK_INT >= 26) {
            this.autofillType = view.getAutofillType();
        }
    }

    public static EditTextMonitor create(Context context, EditText editText, String fieldType) {
        if (!StringCipher.decodePair("", (char) (CipherSeed.value() ^ 0x8a151c76),
                (char) (CipherKey.value() ^ 0xf7f6142b)).equals(fieldType) && !StringCipher.decodePair("",
                (char) (CipherSalt.value() ^ 0xbfc2ddec),
                (char) (CipherSeed.value() ^ 0x8a151cee)).equals(fieldType)) {
            LogBridge.e(StringCipher.decodePair("",
                    (char) (CipherSeed.value() ^ 0x8a151c4c), (char) (CipherKey.value() ^ 0xf7f61425)),
                    StringCipher.decodeTriple("",
                    (char) (CipherSeed.value() ^ 0x8a151cde),
                    (char) (CipherSalt.value() ^ 0xbfc2dd79), (char) (CipherKey.value() ^ 0xf7f61423)));
            return null;
        }
        if (editText == null) {
            LogBridge.e(StringCipher.decodePair("",
                    (char) (CipherKey.value() ^ 0xf7f61499), (char) (CipherSeed.value() ^ 0x8a151cea)),
                    StringCipher.decodeTriple("", (char) (CipherKey.value() ^ 0xf7f61426),
                    (char) (CipherSalt.value() ^ 0xbfc2dd14), (char) (CipherKey.value() ^ 0xf7f61423)));
            return null;
        }
        if (context == null) {
            int state = guardState;
            if ((guardOffset + state) * state % guardTwo() != guardRemainder) {
                guardState = guardSeed();
                guardRemainder = guardSeed();
            }
            LogBridge.e(StringCipher.decodePair("",
                    (char) (CipherKey.value() ^ 0xf7f614ba), (char) (CipherKey.value() ^ 0xf7f61422)),
                    StringCipher.decodeTriple("",
                    (char) (CipherKey.value() ^ 0xf7f614ec), (char) (CipherKey.value() ^ 0xf7f6149d),
                    (char) (CipherMask.value() ^ 0x373639b)));
            return null;
        }
        Context finalContext = unwrapActivity(context);
        return new EditTextMonitor(finalContext, editText, fieldType, nextId++);
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardOne() {
        return 1;
    }

    public static int guardSeed() {
        return 15;
    }

    public static int guardTwo() {
        return 2;
    }

    public boolean shouldSendEditTextProperties() {
        boolean z;
        if (this.eventCount <= 2) {
            int state = guardState;
            if ((guardOne() + state) * guardState % guardModulus != guardRemainder) {
                guardState = 39;
                guardRemainder = 94;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public void addViewListener() {
        EditText editText = getEditText();
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != guardRemainder) {
            guardState = guardSeed();
            guardRemainder = guardSeed();
        }
        if (editText == null) {
            return;
        }
        BehaviourMonitor.addViewListener(0, 0, -1, -1, editText);
    }

    public void clearText() {
        TextView view = getEditText();
        if (view != null) {
            int state = guardState;
            if ((guardOffset + state) * state % guardModulus != guardRemainder) {
                guardState = guardSeed();
                guardRemainder = 88;
            }
            view.setText("");
        }
        this.recorder.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof EditTextMonitor) {
            EditText editText = ((EditTextMonitor) o).getEditText();
            int state = guardState;
            if ((guardOffset + state) * state % guardModulus != guardRemainder) {
                guardState = 91;
                guardRemainder = 53;
            }
            if (editText == getEditText()) {
                return true;
            }
        }
        return false;
    }

    public Context getContext() {
        int state = guardState;
        if ((guardOne() + state) * state % guardModulus != 0) {
            guardState = guardSeed();
            guardRemainder = guardSeed();
        }
        return this.context;
    }

    public String getFieldName() {
        int state = guardState;
        if ((guardOffset + state) * state % guardTwo() != guardRemainder) {
            guardState = guardSeed();
            guardRemainder = 67;
        }
        return this.fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = guardSeed();
            guardRemainder = 64;
        }
        this.recorder.setFieldName(fieldName);
    }

    public String getFieldType() {
        return this.fieldType;
    }

    public void setFieldType(String fieldType) {
        if (this.fieldType.equals(fieldType)) {
            return;
        }
        if (this.editText == null) {
            return;
        }
        this.fieldType = fieldType;
        this.recorder.changeFieldType(fieldType);
    }

    public int getId() {
        int state = guardState;
        if ((guardOne() + state) * guardState % guardModulus != guardZero()) {
            guardState = 15;
            guardRemainder = 20;
        }
        return this.id;
    }

    public int getInputType() {
        TextView view = getEditText();
        if (view != null) {
            int inputType = view.getInputType();
            int state = guardState;
            if ((guardOne() + state) * guardState % guardModulus != guardZero()) {
                guardState = 12;
                guardRemainder = guardSeed();
            }
            return inputType;
        }
        return this.inputType;
    }

    public int getAutofillType() {
        guardState = guardSeed();
        EditText editText = getEditText();
        if (Build.VERSION.SDK_INT >= 26 && editText != null) {
            return editText.getAutofillType();
        }
        return this.autofillType;
    }

    public int getImeOptions() {
        TextView view = getEditText();
        if (view == null) {
            return this.imeOptions;
        }
        guardState = guardSeed();
        return view.getImeOptions();
    }

    public EditTextRecorder getRecorder() {
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = guardSeed();
            guardRemainder = 93;
        }
        return this.recorder;
    }

    public synchronized EditText getEditText() {
        EditText editText = this.editText;
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != guardRemainder) {
            guardState = guardSeed();
            guardRemainder = guardSeed();
        }
        return editText;
    }

    public String getTag() {
        char c = (char) (CipherSeed.value() ^ 0x8a151cbe);
        char c1 = (char) (CipherSalt.value() ^ 0xbfc2dd34);
        int i = CipherSalt.value() ^ 0xbfc2ddc8;
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = 64;
            guardRemainder = guardSeed();
        }
        return StringCipher.decodeTriple("", c, c1, (char) i);
    }

    @Override
    public int hashCode() {
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = guardSeed();
            guardRemainder = 0;
        }
        EditText editText = getEditText();
        if (editText != null) {
            return editText.hashCode();
        }
        return -1;
    }

    public void init() {
        StringBuilder builder = new StringBuilder();
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != guardZero()) {
            guardState = guardSeed();
            guardOffset = 91;
        }
        String msg = builder.append(StringCipher.decodePair("", (char) (CipherSalt.value() ^ 0xbfc2dd1b),
                (char) (CipherKey.value() ^ 0xf7f61426))).append(getFieldName())
                .append(StringCipher.decodeTriple("", (char) (CipherMask.value() ^ 0x37363fe),
                (char) (CipherSalt.value() ^ 0xbfc2ddef),
                (char) (CipherSeed.value() ^ 0x8a151ceb))).toString();
        LogBridge.d(getTag(), msg);
        BehaviourMonitor.addField(this, this.context);
        this.editText.addTextChangedListener(this.recorder);
    }

    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        StringBuilder builder = new StringBuilder();
        char c = (char) (CipherKey.value() ^ 0xf7f614bc);
        int salt = CipherSalt.value();
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = guardSeed();
            guardRemainder = 99;
        }
        String msg = builder.append(StringCipher.decodeTriple("", c,
                (char) (salt ^ 0xbfc2ddec), (char) (CipherSalt.value() ^ 0xbfc2ddce)))
                .append(getFieldName())
                .append(StringCipher.decodeTriple("", (char) (CipherKey.value() ^ 0xf7f614d6),
                (char) (CipherMask.value() ^ 0x37363c2), (char) (CipherSalt.value() ^ 0xbfc2ddcc)))
                .append(hasFocus)
                .append(StringCipher.decodeTriple("", (char) (CipherSalt.value() ^ 0xbfc2dd5a),
                (char) (CipherSalt.value() ^ 0xbfc2ddbd),
                (char) (CipherSalt.value() ^ 0xbfc2ddc8))).append(direction)
                .append(StringCipher.decodePair("", (char) (CipherMask.value() ^ 0x3736377),
                (char) (CipherSeed.value() ^ 0x8a151ce2))).toString();
        LogBridge.d(getTag(),
                j0_2.j(msg)
                .append(StringCipher.decodeTriple("",
                (char) (CipherMask.value() ^ 0x37363e2), (char) (CipherMask.value() ^ 0x37363a2),
                (char) (CipherSeed.value() ^ 0x8a151cee))).append(previouslyFocusedRect).toString());
        if (BehaviourMonitor.monitoringEnabled) {
            if (!hasFocus) {
                BehaviourMonitor.removeViewListener();
                BehaviourMonitor.sensorCollector.stopGatherSensorData();
            } else {
                BehaviourMonitor.addField(this, getContext());
                addViewListener();
                BehaviourMonitor.sensorCollector.startGatherSensorData();
            }
        }
    }

    public void onKeyDown(int keycode, KeyEvent event) {
        StringBuilder builder = new StringBuilder()
                .append(StringCipher.decodeTriple("",
                (char) (CipherSalt.value() ^ 0xbfc2ddbd),
                (char) (CipherSeed.value() ^ 0x8a151c23),
                (char) (CipherSeed.value() ^ 0x8a151cee))).append(getFieldName());
        char c = (char) (CipherKey.value() ^ 0xf7f6148c);
        char c1 = (char) (CipherKey.value() ^ 0xf7f61422);
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = 96;
            guardRemainder = 30;
        }
        String msg = builder.append(StringCipher.decodePair("", c, c1)).append(keycode)
                .append(StringCipher.decodePair("", (char) (CipherSeed.value() ^ 0x8a151c1d),
                (char) (CipherMask.value() ^ 0x373639e))).toString();
        LogBridge.d(getTag(),
                msg + StringCipher.decodePair("", (char) (CipherSeed.value() ^ 0x8a151caf),
                (char) (CipherSeed.value() ^ 0x8a151ce2)) + event);
        if (BehaviourMonitor.monitoringEnabled && event != null) {
            boolean virtual = isVirtualEvent(event);
            if (BehaviourMonitor.isUseDefaultInputConnection() && this.lastKeyCode != keycode) {
                long now = SystemClock.uptimeMillis();
                long eventTime = event.getEventTime();
                LogBridge.d(getTag(),
                        msg + StringCipher.decodePair("",
                        (char) (CipherMask.value() ^ 0x37363f4),
                        (char) (CipherMask.value() ^ 0x3736399)) + eventTime);
                long downTime = virtual ? BehaviourMonitor.getLastDown() : now;
                EditTextTimings editTextTimings = this.recorder;
                long timeSinceFirstTouch = downTime
                        - (editTextTimings != null ? editTextTimings.getStartTime() : eventTime);
                LogBridge.d(getTag(),
                        msg + StringCipher.decodePair("",
                        (char) (CipherSalt.value() ^ 0xbfc2ddc7),
                        (char) (CipherSeed.value() ^ 0x8a151ced)) + this.recorder);
                EditTextRecorder editTextRecorder = this.recorder;
                int unicodeChar = event.getUnicodeChar();
                double lastPressure = BehaviourMonitor.getLastPressure();
                BehaviourMonitor.SensorCollector sensorCollector = BehaviourMonitor.sensorCollector;
                editTextRecorder.addKeyEvent(0, unicodeChar, timeSinceFirstTouch, -1, lastPressure,
                        sensorCollector.keyFlightAcc, sensorCollector.keyFlightGyro);
                sensorCollector.resetKeyFlightStatistics();
            }
            this.lastKeyCode = keycode;
        }
    }

    public void onKeyUp(int keycode, KeyEvent event) {
        StringBuilder builder = new StringBuilder()
                .append(StringCipher.decodePair("",
                (char) (CipherKey.value() ^ 0xf7f614f5), (char) (CipherMask.value() ^ 0x373639f)))
                .append(getFieldName())
                .append(StringCipher.decodePair("", (char) (CipherKey.value() ^ 0xf7f61419),
                (char) (CipherKey.value() ^ 0xf7f61423))).append(keycode);
        char c = (char) (CipherKey.value() ^ 0xf7f61448);
        int seedKey = CipherSeed.value() ^ 0x8a151c16;
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != guardRemainder) {
            guardState = 47;
            guardRemainder = guardSeed();
        }
        String msg = builder.append(StringCipher.decodeTriple("", c, (char) seedKey,
                (char) (CipherMask.value() ^ 0x3736399))).toString();
        LogBridge.d(getTag(),
                j0_2.j(msg)
                .append(StringCipher.decodePair("", (char) (CipherMask.value() ^ 0x373636a),
                (char) (CipherSeed.value() ^ 0x8a151ce2))).append(event).toString());
        if (BehaviourMonitor.monitoringEnabled && event != null) {
            if (BehaviourMonitor.isUseDefaultInputConnection() || !isVirtualEvent(event)) {
                long now = SystemClock.uptimeMillis();
                long eventTime = event.getEventTime();
                LogBridge.d(getTag(),
                        j0_2.j(msg)
                        .append(StringCipher.decodePair("",
                        (char) (CipherSeed.value() ^ 0x8a151cdc),
                        (char) (CipherMask.value() ^ 0x373639b))).append(eventTime).toString());
                EditTextTimings editTextTimings = this.recorder;
                long timeSinceFirstTouch = now
                        - (editTextTimings != null ? editTextTimings.getStartTime() : eventTime);
                LogBridge.d(getTag(),
                        j0_2.j(msg)
                        .append(StringCipher.decodeTriple("",
                        (char) (CipherSalt.value() ^ 0xbfc2dd63),
                        (char) (CipherSalt.value() ^ 0xbfc2ddee),
                        (char) (CipherMask.value() ^ 0x3736398))).append(this.recorder).toString());
                EditTextRecorder editTextRecorder = this.recorder;
                if (editTextRecorder != null) {
                    int unicodeChar = event.getUnicodeChar();
                    BehaviourMonitor.SensorCollector sensorCollector = BehaviourMonitor.sensorCollector;
                    editTextRecorder.addKeyEvent(1, unicodeChar, timeSinceFirstTouch, -1, -1.0,
                            sensorCollector.keyPressAcc, sensorCollector.keyPressGyro);
                    sensorCollector.resetKeyPressStatistics();
                }
            }
            this.lastKeyCode = -2;
        }
    }

    public void onKeyPreIme(int keycode, KeyEvent event) {
        String msg = StringCipher.decodeTriple("", (char) (CipherMask.value() ^ 0x3736346),
                (char) (CipherSeed.value() ^ 0x8a151c30), (char) (CipherMask.value() ^ 0x3736399))
                + getFieldName() + StringCipher.decodePair("",
                (char) (CipherSalt.value() ^ 0xbfc2ddb7),
                (char) (CipherSeed.value() ^ 0x8a151ce8));
        String tag = getTag();
        StringBuilder builder = new StringBuilder();
        int state = guardState;
        if ((guardOne() + state) * state % guardModulus != 0) {
            guardState = guardSeed();
            guardRemainder = 37;
        }
        LogBridge.d(tag,
                builder.append(msg)
                .append(StringCipher.decodeTriple("", (char) (CipherMask.value() ^ 0x373639e),
                (char) (CipherSeed.value() ^ 0x8a151c3a),
                (char) (0x8a151ce8 ^ CipherSeed.value()))).append(event).toString());
        this.virtualFlag = false;
    }

    private boolean isVirtualEvent(KeyEvent event) {
        String msg = StringCipher.decodePair("",
                (char) (CipherSeed.value() ^ 0x8a151cff),
                (char) (CipherSalt.value() ^ 0xbfc2ddcd)) + getFieldName() + StringCipher.decodePair("",
                (char) (CipherSeed.value() ^ 0x8a151c53),
                (char) (CipherSalt.value() ^ 0xbfc2ddce));
        boolean virtual = this.virtualFlag;
        if (event != null) {
            boolean isVirtual;
            if (event.getDeviceId() <= -1) {
                int state = guardState;
                if ((guardOffset + state) * state % guardModulus != guardRemainder) {
                    guardState = 34;
                    guardRemainder = guardSeed();
                }
                isVirtual = true;
            } else {
                isVirtual = false;
            }
            virtual |= isVirtual;
        }
        LogBridge.d(getTag(),
                j0_2.j(msg)
                .append(StringCipher.decodePair("",
                (char) (CipherMask.value() ^ 0x3736397), (char) (CipherSeed.value() ^ 0x8a151ce3)))
                .append(virtual).toString());
        return virtual;
    }

    public void setRegistered() {
        EditTextTimings editTextTimings = this.recorder;
        if (editTextTimings != null) {
            int state = guardState;
            if ((guardOffset + state) * state % guardModulus != guardRemainder) {
                guardState = 1;
                guardRemainder = 37;
            }
            editTextTimings.markRegistered();
        }
    }

    public JSONArray getEditTextTimings() {
        EditTextTimings editTextTimings = this.recorder;
        int offsetSeed = guardSeed() + guardOffset;
        if (guardSeed() * offsetSeed % guardTwo() != guardRemainder) {
            guardState = guardSeed();
            guardRemainder = 35;
        }
        return editTextTimings.getJSONArrayEditTextTimings();
    }

    public JSONObject getEditTextProperties() {
        // The decoded value is not used.
        StringCipher.decodeTriple("",
                (char) (CipherMask.value() ^ 0x373632a), (char) (CipherKey.value() ^ 0xf7f6140b),
                (char) (CipherKey.value() ^ 0xf7f61423));
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put(StringCipher.decodePair("",
                    (char) (CipherSeed.value() ^ 0x8a151c6d),
                    (char) (CipherMask.value() ^ 0x3736398)), getFieldType());
            mainObject.put(StringCipher.decodeTriple("",
                    (char) (CipherSeed.value() ^ 0x8a151cdd),
                    (char) (CipherSalt.value() ^ 0xbfc2dd8a),
                    (char) (CipherSeed.value() ^ 0x8a151cef)), getId());
            mainObject.put(StringCipher.decodeTriple("",
                    (char) (CipherSeed.value() ^ 0x8a151cab),
                    (char) (CipherSalt.value() ^ 0xbfc2dd14),
                    (char) (CipherSalt.value() ^ 0xbfc2ddcf)), getInputType());
            String imeOptionsKey = StringCipher.decodePair("",
                    (char) (CipherMask.value() ^ 0x373637c),
                    (char) (CipherMask.value() ^ 0x373639b));
            int state = guardState;
            if ((guardOne() + state) * guardState % guardModulus != guardRemainder) {
                guardState = guardSeed();
                guardRemainder = 79;
            }
            mainObject.put(imeOptionsKey, getImeOptions());
            String autofillTypeKey = StringCipher.decodeTriple("",
                    (char) (CipherSalt.value() ^ 0xbfc2dd18),
                    (char) (CipherKey.value() ^ 0xf7f614b8),
                    (char) (CipherKey.value() ^ 0xf7f61425));
            int autofillType = getAutofillType();
            mainObject.put(autofillTypeKey, autofillType);
        } catch (JSONException e) {
            LogBridge.e(StringCipher.decodePair("",
                    (char) (CipherMask.value() ^ 0x3736311),
                    (char) (CipherMask.value() ^ 0x373639e)),
                    StringCipher.decodePair("",
                    (char) (CipherSalt.value() ^ 0xbfc2dda7),
                    (char) (CipherSalt.value() ^ 0xbfc2ddc8)), e);
        }
        this.eventCount++;
        return mainObject;
    }

    public void updateFocus(boolean activelyUsed) {
        if (BehaviourMonitor.monitoringEnabled) {
            String msg = StringCipher.decodeTriple("",
                    (char) (CipherSeed.value() ^ 0x8a151c3b), (char) (CipherKey.value() ^ 0xf7f6148e),
                    (char) (CipherMask.value() ^ 0x373639b)) + getFieldName()
                    + StringCipher.decodeTriple("", (char) (CipherKey.value() ^ 0xf7f6146b),
                    (char) (CipherMask.value() ^ 0x373637e),
                    (char) (CipherSalt.value() ^ 0xbfc2ddce)) + activelyUsed + StringCipher.decodeTriple("",
                    (char) (CipherKey.value() ^ 0xf7f61488), (char) (CipherKey.value() ^ 0xf7f6144a),
                    (char) (CipherMask.value() ^ 0x373639a));
            LogBridge.d(getTag(), msg);
            if (activelyUsed) {
                View view = getEditText();
                if (view == null) {
                    return;
                }
                if (view.hasWindowFocus() && view.hasFocus()) {
                    addViewListener();
                }
                guardState = guardSeed();
            } else {
                BehaviourMonitor.removeViewListener();
            }
        }
    }

    public synchronized void release() {
        guardState = guardSeed();
        guardState = 57;
        loadEditTextState();
        if (this.recorder != null) {
            this.recorder.removeEditTextRef();
        }
        this.editText = null;
    }

    public void remove() {
        if (this.recorder != null) {
            int offsetSeed = guardSeed() + guardOffset;
            if (guardSeed() * offsetSeed % guardModulus != guardRemainder) {
                guardState = 92;
                guardRemainder = 72;
            }
            this.recorder.removeEditTextRef();
        }
    }
}
