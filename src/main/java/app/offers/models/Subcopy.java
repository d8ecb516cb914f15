package app.offers.models;

/**
 * The small line under an offer's reward: a value in dollars or percent.
 */
public interface Subcopy {
    int getValue();

    Units getUnit();

    enum Units { DOLLARS, PERCENT }
}
