package app.player.list.core.adapter;

import app.list.visibility.scroll.items.ViewHolderAccessor;

/**
 * The rows that the list autoplay's VisibilityCalculator chooses from (absent from the tree; written
 * from FeedAdapter, its implementer): a row's holder by adapter position, and the number of rows.
 */
public interface DelegateAdapter {

    ViewHolderAccessor getHolderAt(int position);

    int getCount();
}
