package app.list.visibility.scroll.items;

import android.view.View;

/**
 * A list row that plays while it is the list's most visible row (the list autoplay's item, absent
 * from the tree; written from FeedItemViewHolder, its implementer, and its callers).
 */
public interface ViewHolderAccessor {

    void setActive(View view, int position);

    void deactivate(View view, int position);
}
