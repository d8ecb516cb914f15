/*
 * Declares a single accessor through which implementers return their HTTP configuration.
 */
package app.settings;

public interface HasHttpConfig {
  androidx.appcompat.widget.k_2 getHttpConfig();
}
