package app.accountlist;

/**
 * A row of the account lists (shipping addresses, payment methods, order history): the adapter
 * picks the row's holder by its view type and diffs rows by identity, then by contents.
 */
public interface AccountListItem {

    int getViewType();

    boolean isItemTheSame(AccountListItem other);

    boolean areContentsTheSame(AccountListItem other);
}
