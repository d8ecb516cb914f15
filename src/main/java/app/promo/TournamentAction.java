/*
 * Two actions, each carrying a fixed string in value, so JoinTournament maps to join_tournament.
 */
package app.promo;

public enum TournamentAction {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String value;

    private TournamentAction(String value) {
        this.value = value;
    }
}
