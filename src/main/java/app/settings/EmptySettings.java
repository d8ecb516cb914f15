package app.settings;

/** Settings layer that defines no values of its own. */
public final class EmptySettings implements Settings {}
