package ads.request;

/**
 * Each constant passes a lowercase string to the constructor, which does not keep it.
 */
public enum AdSize2 {
    MBanner("banner"),
    Leaderboard("leaderboard"),
    Fluid("fluid"),
    OneTimesOne("onetimesone"),
    Invalid("invalid");


    AdSize2(String val){}

}
