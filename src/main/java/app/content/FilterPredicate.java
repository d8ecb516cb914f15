/*
 * A single-method interface, so a lambda can supply the test applied to each RestrictionInput.
 */
package app.content;

public interface FilterPredicate {
 boolean matches(RestrictionInput restrictionInput);
}
