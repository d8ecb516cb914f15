/*
 * Requires an integer code, a label string and a name; enums already supply name().
 */
package app.promo;

public interface Labeled {
    int getCode();
    String getLabel();
    String name();
}
