package app.di11;

public final class StyleableIds {
    public static final int[] attrIdsFirst = { };
    public static final int[] attrIdsSecond = { };
    public static final int[] attrIdsThird = { };
    public static final int[] attrIdsFourth = { };
}
