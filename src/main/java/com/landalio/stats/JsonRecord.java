/*
 * Holds one record made of a type string, a name and a JSONArray of data, set together by the
 * constructor and read or replaced through accessors. All six accessors also run a parity test on
 * the static counters, which every instance shares, and overwrite the counters when the test
 * fails. With the starting values every test passes, so the accessors only store or return their
 * field.
 */
package com.landalio.stats;

import org.json.JSONArray;

public class JsonRecord {
    public String type;
    public String name;
    /**
     * Stored by reference, so getData hands back the same JSONArray the constructor or setData
     * received, and changes to it show in the record.
     */
    public JSONArray data;
    // Static counters that the accessor checks below read and overwrite
    public static int checkFactor = 15;
    public static int checkBase = 1;
    public static int checkDivisor = 2;
    public static int checkExpected;
    public static int zeroValue() {
        return 0;
    }
    public static int oneValue() {
        return 1;
    }
    public static int sixteenValue() {
        return 16;
    }

    public JsonRecord(String type, String name, JSONArray data){

        this.type = type;
        this.name = name;
        this.data = data;
    }

    public void setType(String type){
        // With checkBase 1 this is a product of consecutive integers and so even: 15 * 16 = 240,
        // remainder 0, and the branch is skipped.
        if ((checkFactor * (checkBase + checkFactor))%checkDivisor != 0){
            checkFactor = 19;
            checkExpected = 46;
        }
        this.type = type;
    }

    public String getName(){
        String str = name;
        if ((checkFactor*(checkBase + checkFactor))%checkDivisor != zeroValue()){
            checkFactor = sixteenValue();
            checkBase = 11;
        }
        return str;
    }
    public void setData(JSONArray data){
        this.data = data;
        // The sum here uses oneValue() instead of checkBase, so a changed checkBase has no effect
        // on this test.
        if ((checkFactor*(oneValue() + checkFactor))%checkDivisor != checkExpected){
            checkFactor = sixteenValue();
            checkExpected = sixteenValue();
        }
    }
    public void setName(String name){
        if ((checkFactor*(checkBase + checkFactor))%checkDivisor != 0){
            checkFactor = 95;
            checkBase = sixteenValue();
        }
        this.name = name;
    }

    public JSONArray getData(){
        JSONArray arr = data;
        if ((checkFactor*(checkBase + checkFactor))%checkDivisor != checkExpected){
            checkFactor = sixteenValue();
            checkExpected = 24;
        }
        return arr;
    }

    public String getType(){
        if ((checkFactor*(checkBase + checkFactor))%checkDivisor != checkExpected){
            checkFactor = sixteenValue();
            checkExpected = sixteenValue();
        }
        return type;
    }
}
