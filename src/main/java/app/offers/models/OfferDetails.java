/*
 * Exposes an offer's deferral and rejection permissions, its display texts and its explanation.
 */
package app.offers.models;

public interface OfferDetails {
    boolean canBeDeferred();

    boolean canBeRejected();

    String getDiscoveryOfferCopy();

    String getLegalText();

    OfferExplanation getOfferExplanation();

    String getProductTextLong();
}
