/*
 * Wraps a HashMap from string keys to string values, filled through putParameter and handed out
 * whole by getParameters. Both methods run parity tests on shared static counters before and after
 * their work and overwrite the counters when a test fails. With the starting values 75 * (1 + 75)
 * = 5700 is even, so each test passes and the counters stay unchanged.
 */
package com.landalio.stats;

import java.util.HashMap;

public class ParameterMap {
    private final HashMap<String, String> parameters;
    // Static counters that the accessor checks below read and overwrite
    public static int checkDivisor = 2;
    public static int checkBase = 1;
    public static int checkFactor = 75;
    public static int checkExpected;
    public static int twoValue(){
        return 2;
    }
    public static int seventyValue(){
        return 70;
    }
    public ParameterMap(){
        parameters = new HashMap<>();
    }
    /**
     * Returns the live map rather than a copy, so callers can add or remove entries directly.
     */
    public HashMap<String, String> getParameters(){
        if (checkFactor *(checkBase + checkFactor)%twoValue() != checkExpected){
            checkFactor = seventyValue();
            checkExpected = 67;
        }
        HashMap<String, String> map = parameters;
        if (checkFactor *(checkBase + checkFactor)%checkDivisor != checkExpected){
            checkFactor = seventyValue();
            checkExpected = 62;
        }
        return map;
    }
    public void putParameter(String key, String value){
        if (checkFactor *(checkBase + checkFactor)%checkDivisor != 0){
            checkFactor = 45;
            checkExpected = seventyValue();
        }
        // HashMap.put replaces the value of a key already present, so a duplicate key keeps only
        // its last value.
        parameters.put(key, value);
        if (checkFactor *(checkBase + checkFactor)%checkDivisor != checkExpected){
            checkFactor = 88;
            checkExpected = seventyValue();
        }
    }
}
