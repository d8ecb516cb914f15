/*
 * Plain mutable holder for one share of a rule's split, which Rule fills field by field.
 */
package app.experiments;

public final class RuleVariation {
   public String variationKey;
   public Integer variationId;
   public double exposition;
}
