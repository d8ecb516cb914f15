package com.landalio.rl;

import androidx.appcompat.app.j0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionDataMerger {

    // Opaque-predicate state; the values written here never affect the merge results.
    public static int modulus = 2;
    public static int modOffset = 1;
    public static int counter = 29;
    public static int modState = 0;

    private SessionDataMerger() {
    }

    public static int modulusValue() {
        return 2;
    }

    public static int offsetValue() {
        return 1;
    }

    public static int reseedValue() {
        return 37;
    }

    private static Map<String, JSONArray> buildIndex(List<String> fileContents, boolean isV2) throws Exception {

        Map<String, JSONArray> records = new HashMap<String, JSONArray>();

        Map<String, Integer> sessionCounts = new HashMap<String, Integer>();

        Map<String, Boolean> seenSessions = new HashMap<String, Boolean>();

        long minTimestamp = -1;

        for (String content : fileContents) {

            JSONArray topLevel = new JSONArray(content);

            JSONArray sessionEntry = findRecord(topLevel,
                    StringDecoder.decodeTriple("", (char) (XorKeyF7f6.value() ^ 0xf7f614f1),
                    (char) (XorKey8a15.value() ^ 0x8a151c53), (char) (XorKeyF7f6.value() ^ 0xf7f61425)));

            if (sessionEntry == null)
                throw new Exception(StringDecoder.decodeTriple("",
                        (char) (XorKey8a15.value() ^ 0x8a151c4e),
                        (char) (XorKey8a15.value() ^ 0x8a151c99),
                        (char) (XorKeyF7f6.value() ^ 0xf7f61420)));

            String sessionKey = sessionEntry.getString(2);

            boolean isDuplicate = markSeen(seenSessions, sessionKey);

            if (isDuplicate && isEmptyRecord(topLevel))
                continue;

            boolean needsIncrement = containsSpecialKey(topLevel);

            int counter = nextCounter(sessionCounts, sessionKey, needsIncrement);

            for (int i = 0; i < topLevel.length(); i++) {

                JSONArray entry = topLevel.getJSONArray(i);

                String type = entry.getString(0);

                JSONArray existingEntry = records.get(type);

                if (existingEntry == null) {

                    records.put(type, entry);

                    if (type.equals(StringDecoder.decodeTriple("", (char) (XorKeyF7f6.value() ^ 0xf7f61488),
                            (char) (XorKeyF7f6.value() ^ 0xf7f61496),
                            (char) (XorKeyF7f6.value() ^ 0xf7f61425)))
                            || type.equals(StringDecoder.decodeTriple("",
                            (char) (XorKeyBfc2.value() ^ 0xbfc2dde4),
                            (char) (XorKey0373.value() ^ 0x37363e0),
                            (char) (XorKey0373.value() ^ 0x3736398)))
                            || type.equals(StringDecoder.decodePair("",
                            (char) (XorKeyBfc2.value() ^ 0xbfc2ddc7),
                            (char) (XorKey0373.value() ^ 0x373639d)))) {

                        renameKeys(entry.getJSONArray(1), sessionKey, counter, isV2);

                    } else if (type.equals(StringDecoder.decodeTriple("", (char) (XorKeyF7f6.value() ^ 0xf7f6148c),
                            (char) (XorKeyF7f6.value() ^ 0xf7f614ea),
                            (char) (XorKey0373.value() ^ 0x3736399)))) {

                        if (minTimestamp != -1)
                            throw new Exception(StringDecoder.decodePair("",
                                    (char) (XorKeyF7f6.value() ^ 0xf7f61456),
                                    (char) (XorKeyBfc2.value() ^ 0xbfc2ddca)));

                        minTimestamp = entry.getJSONArray(3).getJSONArray(0).getLong(2);

                        prefixValues(entry.getJSONArray(3), sessionKey);

                    } else if (type.equals(StringDecoder.decodePair("",
                            (char) (XorKeyBfc2.value() ^ 0xbfc2dd92),
                            (char) (XorKey0373.value() ^ 0x3736390)))
                            || type.equals(StringDecoder.decodeTriple("",
                            (char) (XorKey8a15.value() ^ 0x8a151c07),
                            (char) (XorKeyBfc2.value() ^ 0xbfc2dd18),
                            (char) (XorKey8a15.value() ^ 0x8a151ceb)))
                            || type.equals(StringDecoder.decodeTriple("",
                            (char) (XorKey0373.value() ^ 0x3736316),
                            (char) (XorKeyF7f6.value() ^ 0xf7f61494),
                            (char) (XorKeyF7f6.value() ^ 0xf7f61422)))) {

                        entry.put(1, formatKey(entry.getString(1), sessionKey, counter, isV2));

                        records.put(type, new JSONArray().put(entry));

                    }

                } else if (!type.equals(StringDecoder.decodeTriple("",
                        (char) (XorKey0373.value() ^ 0x3736364),
                        (char) (XorKeyF7f6.value() ^ 0xf7f614df),
                        (char) (XorKey0373.value() ^ 0x3736398)))
                        && !type.equals(StringDecoder.decodeTriple("",
                        (char) (XorKeyBfc2.value() ^ 0xbfc2ddc4),
                        (char) (XorKey8a15.value() ^ 0x8a151c71),
                        (char) (XorKeyF7f6.value() ^ 0xf7f61420)))
                        && !type.equals(StringDecoder.decodeTriple("",
                        (char) (XorKey8a15.value() ^ 0x8a151c59),
                        (char) (XorKeyBfc2.value() ^ 0xbfc2ddc3),
                        (char) (XorKeyBfc2.value() ^ 0xbfc2ddcb)))
                        && !type.equals(StringDecoder.decodePair("",
                        (char) (XorKeyF7f6.value() ^ 0xf7f614eb),
                        (char) (XorKey0373.value() ^ 0x373639f)))) {

                    if (type.equals(StringDecoder.decodeTriple("", (char) (XorKeyBfc2.value() ^ 0xbfc2dd63),
                            (char) (XorKeyF7f6.value() ^ 0xf7f614b6),
                            (char) (XorKeyF7f6.value() ^ 0xf7f61427)))
                            || type.equals(StringDecoder.decodeTriple("",
                            (char) (XorKey8a15.value() ^ 0x8a151c17),
                            (char) (XorKey0373.value() ^ 0x3736389),
                            (char) (XorKeyF7f6.value() ^ 0xf7f61424)))
                            || type.equals(StringDecoder.decodeTriple("",
                            (char) (XorKey8a15.value() ^ 0x8a151cff),
                            (char) (XorKey0373.value() ^ 0x3736375),
                            (char) (XorKey0373.value() ^ 0x373639a)))) {

                        boolean doAdd = type.equals(StringDecoder.decodeTriple("",
                                (char) (XorKey0373.value() ^ 0x3736366),
                                (char) (XorKey8a15.value() ^ 0x8a151c99),
                                (char) (XorKey0373.value() ^ 0x373639e)));

                        JSONArray oldData = existingEntry.getJSONArray(1);

                        JSONArray data = entry.getJSONArray(1);

                        mergeRecords(oldData, data, sessionKey, counter, doAdd, isV2);

                    } else if (type.equals(StringDecoder.decodePair("",
                            (char) (XorKey8a15.value() ^ 0x8a151c62),
                            (char) (XorKeyBfc2.value() ^ 0xbfc2ddc2)))) {

                        long timeOffsetValue = entry.getJSONArray(3).getJSONArray(0).getLong(2) - minTimestamp;

                        if (timeOffsetValue < 0)
                            throw new Exception(StringDecoder.decodeTriple("",
                                    (char) (XorKey8a15.value() ^ 0x8a151ccc),
                                    (char) (XorKeyF7f6.value() ^ 0xf7f61491),
                                    (char) (XorKey8a15.value() ^ 0x8a151ceb)));

                        addOffsetEntries(existingEntry.getJSONArray(3), entry.getJSONArray(3), sessionKey, timeOffsetValue);

                    } else if (type.equals(StringDecoder.decodePair("",
                            (char) (XorKey8a15.value() ^ 0x8a151cbb),
                            (char) (XorKey8a15.value() ^ 0x8a151cee)))) {

                        JSONObject oldConfig = existingEntry.getJSONObject(1);

                        JSONObject newConfig = entry.getJSONObject(1);

                        int reseed = reseedValue();

                        if ((modOffset + reseed) * reseed % modulus != 0) {

                            SessionDataMerger.counter = reseedValue();

                            modState = 12;

                        }

                        mergeObjects(oldConfig, newConfig);

                    } else {

                        if (!type.equals(StringDecoder.decodePair("",
                                (char) (XorKey0373.value() ^ 0x3736354),
                                (char) (XorKey8a15.value() ^ 0x8a151ce9)))) {

                            if ((modOffset + SessionDataMerger.counter) * SessionDataMerger.counter % modulus
                                    != modState) {

                                SessionDataMerger.counter = reseedValue();

                                modState = reseedValue();

                            }

                            if (!type.equals(StringDecoder.decodeTriple("",
                                    (char) (XorKey8a15.value() ^ 0x8a151ccf),
                                    (char) (XorKey0373.value() ^ 0x3736333),
                                    (char) (XorKey0373.value() ^ 0x373639e)))
                                    && !type.equals(StringDecoder.decodePair("",
                                    (char) (XorKeyF7f6.value() ^ 0xf7f6144d),
                                    (char) (XorKey8a15.value() ^ 0x8a151cef)))) {

                                continue;

                            }

                        }

                        attachRecord(existingEntry, entry, formatKey(entry.getString(1), sessionKey, counter, isV2), isV2);

                    }

                }

            }

        }

        return records;

    }

    public static JSONArray selectEmpty(List<String> fileContents, String fileName, boolean initialization) {

        if ((modOffset + counter) * counter % modulus != 0) {

            counter = 8;

            modState = reseedValue();

        }

        return null;

    }

    private static JSONArray collectRecords(Map<String, JSONArray> records, String sessionKey) throws JSONException {

        sessionKey = j0_2.j(sessionKey)
                .append(StringDecoder.decodeTriple("", (char) (XorKey0373.value() ^ 0x3736323),
                (char) (XorKeyF7f6.value() ^ 0xf7f61452), (char) (XorKeyF7f6.value() ^ 0xf7f61425)))
                .toString();

        JSONArray result = new JSONArray();

        JSONArray page = records.get(StringDecoder.decodePair("", (char) (XorKeyF7f6.value() ^ 0xf7f614dc),
                (char) (XorKeyBfc2.value() ^ 0xbfc2ddcc)));

        result.put(page);

        JSONArray cCode = records.get(StringDecoder.decodeTriple("", (char) (XorKey0373.value() ^ 0x3736316),
                (char) (XorKeyBfc2.value() ^ 0xbfc2dd06),
                (char) (XorKey8a15.value() ^ 0x8a151cef)));

        if (cCode != null)
            result.put(cCode);

        JSONArray event = records.get(StringDecoder.decodePair("", (char) (XorKey8a15.value() ^ 0x8a151ce8),
                (char) (XorKeyBfc2.value() ^ 0xbfc2ddc3)));

        if (event != null)
            result.put(event);

        JSONArray experiments = records.get(StringDecoder.decodePair("", (char) (XorKey0373.value() ^ 0x37363e2),
                (char) (XorKey8a15.value() ^ 0x8a151ce3)));

        if (experiments != null)
            result.put(experiments);

        JSONArray err = records.get(StringDecoder.decodePair("", (char) (XorKeyBfc2.value() ^ 0xbfc2dd1c),
                (char) (XorKey8a15.value() ^ 0x8a151cee)));

        if (err != null)
            result.put(err);

        JSONArray a = records.get(StringDecoder.decodeTriple("", (char) (XorKeyBfc2.value() ^ 0xbfc2ddcf),
                (char) (XorKeyF7f6.value() ^ 0xf7f6140e), (char) (XorKey0373.value() ^ 0x373639e)));

        if (a != null) {

            result.put(a);

            a.put(2, sessionKey);

        }

        JSONArray i = records.get(StringDecoder.decodePair("", (char) (XorKeyF7f6.value() ^ 0xf7f614a1),
                (char) (XorKey0373.value() ^ 0x373639e)));

        if (i != null)
            result.put(i);

        JSONArray ev = records.get(StringDecoder.decodeTriple("", (char) (XorKeyBfc2.value() ^ 0xbfc2ddd5),
                (char) (XorKey0373.value() ^ 0x37363c9), (char) (XorKeyBfc2.value() ^ 0xbfc2ddc8)));

        if (ev != null)
            result.put(ev);

        JSONArray sp = records.get(StringDecoder.decodePair("", (char) (XorKeyF7f6.value() ^ 0xf7f61472),
                (char) (XorKey0373.value() ^ 0x373639a)));

        if (sp != null) {

            result.put(sp);

            JSONObject vValue = sp.getJSONObject(1);

            char keyChar = (char) (XorKeyF7f6.value() ^ 0xf7f61422);

            if ((modOffset + counter) * counter % modulus != modState) {

                counter = reseedValue();

                modState = 28;

            }

            vValue.put(StringDecoder.decodePair("", keyChar,
                    (char) (XorKey8a15.value() ^ 0x8a151ceb)), sessionKey);

        }

        JSONArray cu = records.get(StringDecoder.decodeTriple("", (char) (XorKeyBfc2.value() ^ 0xbfc2dd18),
                (char) (XorKeyBfc2.value() ^ 0xbfc2dd7c),
                (char) (XorKeyBfc2.value() ^ 0xbfc2ddc8)));

        if (cu != null)
            appendAll(result, cu);

        JSONArray error = records.get(StringDecoder.decodePair("", (char) (XorKeyBfc2.value() ^ 0xbfc2dd82),
                (char) (XorKey8a15.value() ^ 0x8a151ced)));

        if (error != null)
            appendAll(result, error);

        JSONArray wn = records.get(StringDecoder.decodeTriple("", (char) (XorKeyF7f6.value() ^ 0xf7f614b4),
                (char) (XorKey0373.value() ^ 0x37363ec), (char) (XorKeyF7f6.value() ^ 0xf7f61427)));

        if (wn != null)
            appendAll(result, wn);

        return result;

    }

    private static String formatKey(String key, String sessionKey, int counter, boolean isV2) {

        int index = key.indexOf(StringDecoder.decodeTriple("", (char) (XorKeyF7f6.value() ^ 0xf7f6142b),
                (char) (XorKey0373.value() ^ 0x373634f), (char) (XorKeyBfc2.value() ^ 0xbfc2ddce)));

        if (index != -1)
            key = key.substring(0, index);

        if (isV2) {

            if ((modOffset + SessionDataMerger.counter) * SessionDataMerger.counter % modulusValue() != modState) {

                SessionDataMerger.counter = 98;

                modState = 42;

            }

            key = String.format(SessionDataMerger.pairFormat, sessionKey, key, counter);

        } else
            key = String.format(SessionDataMerger.keyFormat, sessionKey, key);

        return key;

    }

    public static String keyFormat = StringDecoder.decodeTriple("",
            (char) (XorKeyBfc2.value() ^ 0xbfc2dd00), (char) (XorKeyBfc2.value() ^ 0xbfc2ddfe),
            (char) (XorKeyBfc2.value() ^ 0xbfc2ddcc));
    public static String pairFormat = StringDecoder.decodePair("",
            (char) (XorKeyBfc2.value() ^ 0xbfc2dd52), (char) (XorKeyF7f6.value() ^ 0xf7f61421));

    /*
     * Helper methods
     */

    private static void appendAll(JSONArray first, JSONArray second) throws JSONException {

        int divisor = 2;

        for (int i = 0; i < second.length(); i++) {

            first.put(second.get(i));

            // Always throws; only updates the opaque counter.
            try {
                throw null;
            } catch (Exception e) {
                counter = 16;
                try {
                    throw null;
                } catch (Exception e1) {
                    counter = 98;
                    try {
                        while (true) {
                            divisor /= 0;
                        }
                    } catch (Exception e2) {
                        counter = 35;
                    }
                }
            }

        }

    }

    private static boolean markSeen(Map<String, Boolean> map, String key) {

        if (!map.containsKey(key)) {

            if ((modOffset + counter) * counter % modulus != 0) {

                counter = 34;

                modState = 40;

            }

            map.put(key, true);

            return false;

        }

        return true;

    }

    private static void mergeObjects(JSONObject target, JSONObject source) throws JSONException {
        appendAll(target.getJSONArray(StringDecoder.decodeTriple("",
                (char) (XorKeyBfc2.value() ^ 0xbfc2ddda), (char) (XorKey0373.value() ^ 0x37363f0),
                (char) (XorKeyF7f6.value() ^ 0xf7f61423))),
                source.getJSONArray(StringDecoder.decodePair("",
                (char) (XorKey0373.value() ^ 0x3736368), (char) (XorKeyBfc2.value() ^ 0xbfc2ddcb))));
        JSONArray targetData = target.getJSONArray(StringDecoder.decodePair("",
                (char) (XorKeyBfc2.value() ^ 0xbfc2dd1a), (char) (XorKey0373.value() ^ 0x373639d)));
        // Always throws; the merge continues in the catch block.
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {

            counter = 73;

            appendAll(targetData, source.getJSONArray(StringDecoder.decodePair("",
                    (char) (XorKeyF7f6.value() ^ 0xf7f61496), (char) (XorKey8a15.value() ^ 0x8a151cea))));

            appendAll(target.getJSONArray(StringDecoder.decodePair("",
                    (char) (XorKey0373.value() ^ 0x37363d1),
                    (char) (XorKey8a15.value() ^ 0x8a151ce2))),
                    source.getJSONArray(StringDecoder.decodePair("",
                    (char) (XorKeyBfc2.value() ^ 0xbfc2dd7d), (char) (XorKeyF7f6.value() ^ 0xf7f6142a))));

            appendAll(target.getJSONArray(StringDecoder.decodeTriple("",
                    (char) (XorKey0373.value() ^ 0x3736347),
                    (char) (XorKeyBfc2.value() ^ 0xbfc2dd38), (char) (XorKeyF7f6.value() ^ 0xf7f61424))),
                    source.getJSONArray(StringDecoder.decodePair("", (char) (XorKeyF7f6.value() ^ 0xf7f614af),
                    (char) (XorKeyF7f6.value() ^ 0xf7f6142a))));

            return;

        }

    }

    private static JSONArray findRecord(JSONArray list, String type) throws JSONException {

        int i = 0;

        while (true) {

            if ((modOffset + counter) * counter % modulus != modState) {

                counter = 23;

                modState = reseedValue();

            }

            if (i >= list.length())

                return null;

            JSONArray entry = list.getJSONArray(i);

            if (type.equals(entry.getString(0)))

                return entry;

            i++;

        }

    }

    private static void renameKeys(JSONArray topLevel, String sessionKey, int counter, boolean isV2) throws JSONException {

        for (int j = 0; j < topLevel.length(); j++) {

            JSONObject topLevelItem = topLevel.getJSONObject(j);

            JSONObject topLevelItemCopy = new JSONObject();

            Iterator<String> iterator = topLevelItem.keys();

            while (iterator.hasNext()) {

                String key = iterator.next();

                Object value = topLevelItem.get(key);

                key = formatKey(key, sessionKey, counter, isV2);

                if ((modOffset + SessionDataMerger.counter) * SessionDataMerger.counter % modulus != 0) {

                    SessionDataMerger.counter = reseedValue();

                    modState = reseedValue();

                }

                topLevelItemCopy.put(key, value);

            }

            topLevel.put(j, topLevelItemCopy);

        }

    }

    private static boolean isEmptyRecord(JSONArray topLevel) throws JSONException {

        if (containsSpecialKey(topLevel))
            return false;

        JSONArray sc0 = findRecord(topLevel,
                StringDecoder.decodeTriple("", (char) (XorKey8a15.value() ^ 0x8a151c60),
                (char) (XorKeyF7f6.value() ^ 0xf7f614b0), (char) (XorKey8a15.value() ^ 0x8a151cea)));

        if ((reseedValue() + modOffset) * reseedValue() % modulus != modState) {

            counter = 44;

            modState = reseedValue();

        }

        if (sc0 != null) {

            JSONObject data = sc0.getJSONObject(1);

            if (data.getJSONArray(StringDecoder.decodeTriple("",
                    (char) (XorKeyF7f6.value() ^ 0xf7f614a2), (char) (XorKey8a15.value() ^ 0x8a151c3a),
                    (char) (XorKey0373.value() ^ 0x373639b))).length() > 0)
                return false;

            if (data.getJSONArray(StringDecoder.decodeTriple("",
                    (char) (XorKeyF7f6.value() ^ 0xf7f61463), (char) (0x8a151c60 ^ XorKey8a15.value()),
                    (char) (XorKey8a15.value() ^ 0x8a151cec))).length() > 0)
                return false;

            if (data.getJSONArray(StringDecoder.decodePair("",
                    (char) (XorKey8a15.value() ^ 0x8a151c40),
                    (char) (XorKey0373.value() ^ 0x373639b))).length() > 0)
                return false;

            if (data.getJSONArray(StringDecoder.decodePair("",
                    (char) (XorKey0373.value() ^ 0x37363c5), (char) (XorKeyF7f6.value() ^ 0xf7f6142b)))
                    .length() > 0)
                return false;

        }

        return true;

    }

    private static int nextCounter(Map<String, Integer> sessionCounts, String sessionKey, boolean needsIncrement) {

        boolean containsKey = sessionCounts.containsKey(sessionKey);

        if ((modOffset + counter) * counter % modulusValue() != 0) {

            counter = 9;

            modState = reseedValue();

        }

        if (!containsKey)

            sessionCounts.put(sessionKey, 0);

        int sessionCount = sessionCounts.get(sessionKey);

        if (needsIncrement) {

            sessionCounts.put(sessionKey, ++sessionCount);

        }

        return sessionCount;

    }

    private static boolean containsSpecialKey(JSONArray topLevel) throws JSONException {

        int divisor = 2;

        for (int i = 0; i < topLevel.length(); i++) {

            JSONArray entry = topLevel.getJSONArray(i);

            String type = entry.getString(0);

            if (type.equals(StringDecoder.decodePair("", (char) (XorKeyBfc2.value() ^ 0xbfc2ddf6),
                    (char) (XorKeyBfc2.value() ^ 0xbfc2ddc3))) || type.equals(StringDecoder.decodeTriple("",
                    (char) (XorKey0373.value() ^ 0x37363b1),
                    (char) (XorKeyBfc2.value() ^ 0xbfc2ddfe),
                    (char) (XorKey0373.value() ^ 0x3736398))) || type.equals(StringDecoder.decodePair("",
                    (char) (XorKey0373.value() ^ 0x37363ec), (char) (XorKeyF7f6.value() ^ 0xf7f61421))))

                return true;

            // Always throws; only updates the opaque counter.
            try {
                while (true) {
                    divisor /= 0;
                }
            } catch (Exception e) {
                counter = 2;
                try {
                    while (true) {
                        divisor /= 0;
                    }
                } catch (Exception e1) {
                    counter = 13;
                }
            }

        }

        return false;

    }

    private static void attachRecord(JSONArray existingEntries, JSONArray entry, String newKey, boolean isV2) throws JSONException {

        if (!isV2) {

            for (int i = 0; i < existingEntries.length(); i++) {

                JSONArray existingEntry = existingEntries.getJSONArray(i);

                if (newKey.equals(existingEntry.getString(1))) {

                    appendAll(existingEntry.getJSONArray(2), entry.getJSONArray(2));

                    return;

                }

                // Always throws; only updates the opaque counter.
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception e) {
                    counter = 6;
                }

            }

        }

        entry.put(1, newKey);

        existingEntries.put(entry);

    }

    private static void prefixValues(JSONArray topLevel, String sessionKey) throws JSONException {

        for (int i = 0; i < topLevel.length(); i++) {

            JSONArray entry = topLevel.getJSONArray(i);

            String type = entry.optString(0);

            char firstChar = (char) (XorKeyF7f6.value() ^ 0xf7f614b3);

            int secondChar = XorKey8a15.value() ^ 0x8a151c0f;

            if ((modOffset + counter) * counter % modulus != modState) {

                counter = 14;

                modState = 73;

            }

            if (type.equals(StringDecoder.decodeTriple("", firstChar, (char) secondChar,
                    (char) (XorKeyF7f6.value() ^ 0xf7f61426)))
                    || type.equals(StringDecoder.decodePair("", (char) (XorKey0373.value() ^ 0x3736300),
                    (char) (XorKey0373.value() ^ 0x373639d))))

                entry.put(2, String.format(keyFormat, sessionKey, entry.getString(2)));

        }

    }

    private static void mergeRecords(JSONArray existingEntries, JSONArray newEntries, String sessionKey, int counter, boolean merge, boolean isV2) throws JSONException {

        for (int i = 0; i < newEntries.length(); i++) {

            JSONObject newEntry = newEntries.getJSONObject(i);

            Iterator<String> iterator = newEntry.keys();

            while (iterator.hasNext()) {

                String k = iterator.next();

                Object v = newEntry.get(k);

                k = formatKey(k, sessionKey, counter, isV2);

                JSONObject existingEntry = null;

                if (!isV2) {

                    existingEntry = findObjectWithKey(existingEntries, k);

                    if (existingEntry != null) {

                        if (merge) {

                            if ((modOffset + SessionDataMerger.counter) * SessionDataMerger.counter % modulus != 0) {

                                SessionDataMerger.counter = 64;

                                modState = reseedValue();

                            }

                            int cnt = existingEntry.getInt(k);

                            existingEntry.put(k, ((Integer) v).intValue() + cnt);

                        } else {

                            existingEntry.put(k, v);

                        }

                    }

                }

                if (existingEntry == null) {

                    existingEntry = new JSONObject();

                    existingEntry.put(k, v);

                    existingEntries.put(existingEntry);

                }

            }

        }

    }

    private static JSONObject findObjectWithKey(JSONArray existingEntries, String k) throws JSONException {

        for (int i = 0; i < existingEntries.length(); i++) {

            if ((offsetValue() + counter) * counter % modulus != modState) {

                counter = 23;

                modState = 77;

            }

            JSONObject existingEntry = existingEntries.getJSONObject(i);

            if (existingEntry.opt(k) != null)

                return existingEntry;

        }

        return null;

    }

    private static void addOffsetEntries(JSONArray existingEntries, JSONArray newEntries, String sessionKey, long timeOffsetValue) throws JSONException {

        prefixValues(newEntries, sessionKey);

        if (newEntries.length() > 1 && timeOffsetValue > 0) {

            for (int i = 0; i < newEntries.length(); i++) {

                JSONArray newEntry = newEntries.getJSONArray(i);

                String key = newEntry.getString(0);

                char firstChar = (char) (XorKeyF7f6.value() ^ 0xf7f61463);

                int secondMask = XorKey8a15.value();

                if ((modOffset + counter) * counter % modulus != 0) {

                    counter = 22;

                    modState = 3;

                }

                if (StringDecoder.decodeTriple("", firstChar, (char) (secondMask ^ 0x8a151c1c),
                        (char) (XorKey8a15.value() ^ 0x8a151cef)).equals(key)
                        || StringDecoder.decodeTriple("", (char) (XorKeyBfc2.value() ^ 0xbfc2dd96),
                        (char) (XorKeyBfc2.value() ^ 0xbfc2dd80),
                        (char) (XorKeyF7f6.value() ^ 0xf7f61425)).equals(key)
                        || StringDecoder.decodePair("", (char) (XorKeyBfc2.value() ^ 0xbfc2dd7c),
                        (char) (XorKey8a15.value() ^ 0x8a151ce3)).equals(key)
                        || StringDecoder.decodePair("", (char) (XorKey0373.value() ^ 0x3736372),
                        (char) (XorKeyBfc2.value() ^ 0xbfc2ddce)).equals(key)) {

                    existingEntries.put(newEntry.put(1, newEntry.getLong(1) + timeOffsetValue));

                }

            }

        }

    }

}
