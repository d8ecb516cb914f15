/*
 * Contract for a field that has a settable name and can clear its text.
 */
package com.landalio.stats;

public interface ClearableField {
    void clearText();
    String getFieldName();
    void setFieldName(String fieldName);
}
