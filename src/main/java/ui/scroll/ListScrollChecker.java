package ui.scroll;

import android.view.View;
import android.widget.AbsListView;

public class ListScrollChecker implements ScrollEdgeChecker
{
    protected final AbsListView listView;

    public ListScrollChecker(AbsListView listView) {this.listView = listView;}

    /**
     * Empty lists report neither edge; the guard also keeps the helpers from reading a missing
     * child.
     */
    @Override public boolean isAtEnd() {return listView.getChildCount() > 0 && !hasMoreBelow();}

    @Override public boolean isAtStart() {return listView.getChildCount() > 0 && !hasMoreAbove();}

    @Override public View getView() {return listView;}

    public boolean hasMoreBelow() {
        // this is the count of views listed in the ListView
        int heightOfVisibileList = listView.getChildCount();

        int numberOfItemsInListView = listView.getCount();

        // this is our position within the listView
        int positionInList = listView.getFirstVisiblePosition();

        int childCount = heightOfVisibileList;

        //this is the count of views listed in the ListView
        int n = heightOfVisibileList;

        // One past the last attached item: first visible 10 with 5 children gives 15; more remain
        // while 15 < getCount().
        int lastPosition = positionInList + n;
        int bottomItemVisibleInListView = listView.getChildAt(childCount - 1).getBottom();
        int listBottom = listView.getHeight() - listView.getListPaddingBottom();

        // The last item may be attached yet still clipped below the bottom padding.
        boolean shouldPagedown = lastPosition < numberOfItemsInListView || bottomItemVisibleInListView > listBottom;

        return shouldPagedown;
    }

    public boolean hasMoreAbove() {
        //this is our position within the listView
        int positionInList = listView.getFirstVisiblePosition();
        int topItemVisibleInListView = listView.getChildAt(0).getTop();
        int listTop = listView.getListPaddingTop();

        boolean shouldPageup = positionInList > 0 || topItemVisibleInListView < listTop;

        return shouldPageup;
    }
}
