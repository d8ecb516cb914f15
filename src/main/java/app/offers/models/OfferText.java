package app.offers.models;

/**
 * What the member must do to qualify for an offer: a threshold in its units between two text
 * parts, and the products it applies to.
 */
public interface OfferText {
    int getQualificationThreshold();

    String getQualificationTextPart1();

    String getQualificationTextPart2();

    Units getQualificationThresholdUnits();

    String getProductText();

    enum Units { POINTS, DOLLARS, UNITS }
}
