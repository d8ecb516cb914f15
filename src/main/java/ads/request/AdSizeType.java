package ads.request;

/**
 * Each constant passes a lowercase string to the constructor, which does not keep it.
 */
public enum AdSizeType {
    MBanner("banner"),
    Leaderboard("leaderboard"),
    Fluid("fluid"),
    OneTimesOne("onetimesone"),
    Invalid("invalid");


    AdSizeType(String val){}

}
