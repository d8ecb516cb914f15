package app.offers.models;

/**
 * What an offer gives: a text of its own, or a value in its units, with a PC Financial accelerator
 * when there is one.
 */
public interface Reward {
    String getRewardText();

    int getValue();

    Units getUnits();

    PcfAccelerator getPcfAccelerator();

    enum Units { POINTS, DOLLARS_OFF, DOLLARS_FLAT, PERCENT_OFF, POINTS_MULTIPLIER }
}
