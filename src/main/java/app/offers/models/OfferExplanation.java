/*
 * Supplies the title and body text of an offer explanation.
 */
package app.offers.models;

public interface OfferExplanation {
    String getBodyText();

    String getTitleText();
}
