/*
 * Contract for types that report a string identifier through one getter.
 */
package app.settings;

public interface Identifiable {
  String getIdentifier();
}
