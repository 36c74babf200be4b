/*
 * Mounts an OnePagePrefetchRecyclerView with an OnePagePrefetchLayoutManager and a three-card
 * adapter in a plain Activity. It swipes through swipeNext and reads the layout manager's current
 * position and view. The listener appends to two lists that each test asserts on. JUnit builds a
 * new instance for each test method, so the lists and cards start fresh each time. The main looper
 * is idled after every swipe or adapter change so that layout and listener calls have run before
 * the checks.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.match.main.ui.cardstack.EmptyCardStackListener;
import com.yuyakaido.android.cardstackview.Direction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The match card stack shows one card at a time and reports each swipe and each new front card to its listener. */
@RunWith(RobolectricTestRunner.class)
public class OnePagePrefetchStackTest {
    private final List<Direction> swiped = new ArrayList<>();
    private final List<Integer> appeared = new ArrayList<>();
    /**
     * Three cards labelled card 0, card 1 and card 2, one per position.
     */
    private final Cards cards = new Cards(3);
    private OnePagePrefetchRecyclerView stack;
    private OnePagePrefetchLayoutManager layoutManager;

    @Before
    public void showStack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        stack = new OnePagePrefetchRecyclerView(activity);
        // Only the two callbacks the tests check are overridden; the rest keep the empty
        // listener's bodies.
        layoutManager = new OnePagePrefetchLayoutManager(new EmptyCardStackListener() {
            @Override
            public void onCardSwiped(Direction direction) {
                swiped.add(direction);
            }

            @Override
            public void onCardAppeared(View view, int position) {
                appeared.add(position);
            }
        });
        stack.setLayoutManager(layoutManager);
        stack.setAdapter(cards);
        activity.setContentView(stack);
        // After this idle the first layout has run, which reports card 0 as appeared.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipeReportsTheDirectionAndTheNextCard() {
        assertEquals(List.of(0), appeared);

        stack.swipeNext(Direction.Left);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Direction.Left), swiped);
        // One left swipe adds one entry to each list: Left to swiped and position 1 to appeared.
        assertEquals(List.of(0, 1), appeared);
        assertEquals(1, layoutManager.getCurrentPosition());
        assertEquals("card 1", ((TextView) layoutManager.getCurrentView()).getText().toString());
    }

    @Test
    public void newDataShowsTheFirstCardWithoutASwipe() {
        stack.swipeNext(Direction.Right);
        shadowOf(Looper.getMainLooper()).idle();

        // After one swipe, a full data change brings the front back to position 0, and swiped
        // still holds only the one real swipe.
        cards.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Direction.Right), swiped);
        assertEquals(0, layoutManager.getCurrentPosition());
    }

    @Test
    public void theLastCardIsSwipedOnce() {
        // With three cards, the first two swipes bring card 2 to the front and the third swipes it
        // away. The current position stays at the last index, 2, rather than passing the end.
        for (Direction direction : List.of(Direction.Left, Direction.Left, Direction.Right)) {
            stack.swipeNext(direction);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A later layout pass must not report the last card's swipe again, so swiped keeps exactly
        // three entries.
        stack.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Direction.Left, Direction.Left, Direction.Right), swiped);
        assertEquals(2, layoutManager.getCurrentPosition());
    }

    @Test
    public void removingCardsBeforeTheFrontKeepsTheFrontCard() {
        stack.swipeNext(Direction.Left);
        shadowOf(Looper.getMainLooper()).idle();
        stack.swipeNext(Direction.Left);
        shadowOf(Looper.getMainLooper()).idle();

        // Label and notification change together, because the adapter binds by index. After the
        // removal, the front card moves from index 2 to 1 and must still be card 2.
        cards.labels.remove(0);
        cards.notifyItemRemoved(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, layoutManager.getCurrentPosition());
        assertEquals("card 2", ((TextView) layoutManager.getCurrentView()).getText().toString());
    }

    /**
     * The adapter's label list is shared with the tests, which mutate it directly and then send
     * the matching notify call.
     */
    private static class Cards extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> labels = new ArrayList<>();

        Cards(int count) {
            for (int i = 0; i < count; i++) {
                labels.add("card " + i);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(labels.get(position));
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }
    }
}
