/*
 * Plain holder of a name and a seek value, both public and mutable.
 */
package com.landalio.stats;

public class NamedSeekValue {
    public String name;
    public String seek_value;
    public NamedSeekValue(String name, String seek_value) {
        this.name = name;
        this.seek_value = seek_value;
    }
}
