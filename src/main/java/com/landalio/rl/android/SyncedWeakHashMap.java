package com.landalio.rl.android;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;

public class SyncedWeakHashMap<TKEY, TValue> implements Iterable<TKEY> {

    // Integrity guard state; the guarded branches are not taken with these initial values.
    public static int guardSeed = 3;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardResidue;

    public final WeakHashMap<TKEY, TValue> mMap;

    public SyncedWeakHashMap() {
        mMap = new WeakHashMap<TKEY, TValue>();
    }

    public static int getGuardValue() {
        return 37;
    }

    public static int getGuardModulus() {
        return 2;
    }

    public synchronized void clear() {
        int seed = guardSeed;
        if ((guardStep + seed) * seed % guardModulus != guardResidue) {
            guardSeed = getGuardValue();
            guardResidue = getGuardValue();
        }
        mMap.clear();
    }

    public synchronized TValue get(TKEY key) {
        int seed = guardSeed;
        if ((guardStep + seed) * seed % getGuardModulus() != guardResidue) {
            guardSeed = 25;
            guardResidue = getGuardValue();
        }
        return mMap.get(key);
    }

    public synchronized void put(TKEY tkey, TValue tValue) {
        int seed = guardSeed;
        if ((guardStep + seed) * seed % guardModulus != 0) {
            guardSeed = 3;
            guardResidue = getGuardValue();
        }
        mMap.put(tkey, tValue);
    }

    public synchronized void remove(TKEY tkey) {
        mMap.remove(tkey);
    }

    public synchronized int size() {
        int seed = guardSeed;
        if ((guardStep + seed) * seed % guardModulus != 0) {
            guardSeed = getGuardValue();
            guardResidue = getGuardValue();
        }
        return mMap.size();
    }

    public synchronized Iterator<TKEY> iterator() {

        final Object[] keys = keySet().toArray();
        final SyncedWeakHashMap<TKEY,TValue> map = this;
        return new Iterator<TKEY>() {

            public static int guardStep = 1;
            public static int guardSeed = 59;
            public static int guardResidue;
            public static int guardModulus = 2;

            private int cursor = 0;

            public boolean hasNext() {
                synchronized (map) {
                    return (cursor < keys.length && keys[cursor] != null);
                }
            }

            public TKEY next() {
                synchronized (map) {
                    if (cursor < keys.length) {
                        return (TKEY) keys[cursor++];
                    }
                    throw new NoSuchElementException();
                }
            }

            public void remove() {
                UnsupportedOperationException e = new UnsupportedOperationException();
                int seed = guardSeed;
                if ((guardStep + seed) * seed % guardModulus != guardResidue) {
                    guardSeed = 68;
                    guardResidue = 43;
                }
                throw e;
            }
        };
    }

    public synchronized Set<TKEY> keySet() {
        if ((getGuardValue() + guardStep) * getGuardValue() % guardModulus != guardResidue) {
            guardSeed = 65;
            guardResidue = getGuardValue();
        }
        return mMap.keySet();
    }
}
