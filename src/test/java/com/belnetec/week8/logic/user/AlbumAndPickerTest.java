/*
 * Builds plain RecyclerViews in the test context, fills them with RowsAdapter rows of fixed view
 * types, and lays them out inside a fixed-size FrameLayout before querying them. The album test
 * reads movement flags and move answers from MyDragAndSwipeCallback for chosen pairs of holders.
 * The wheel test records PickerLayoutManager's selection callback and checks the sizes it derives
 * from five visible 100 px rows. Layout must come before any holder lookup or selection report,
 * because RecyclerView creates holders only while laying out.
 */
package com.belnetec.week8.logic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.week8.logic.certification.certificationcenter.MyDragAndSwipeCallback;
import com.belnetec.week8.logic.user.userstate.PickRecycleView;
import com.belnetec.week8.logic.user.userstate.PickerLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile editor's album reorders only the photos (and the videos among themselves), never the
 * avatar or the add cell; the online-state wheel reports the row that comes to rest in its middle.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumAndPickerTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** Rows of the given view types (album: 0 avatar, 1 photo, 2 video, -1 add), 100 px high. */
    private static final class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * One entry per row: the array length is the item count, and each value is that row's view
         * type.
         */
        private final int[] types;

        RowsAdapter(int... types) {
            this.types = types;
        }

        @Override
        public int getItemViewType(int position) {
            return types[position];
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every type gets the same 100 px TextView, so only getItemViewType tells rows apart
            // and the callback must judge by type alone.
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position));
        }

        @Override
        public int getItemCount() {
            return types.length;
        }
    }

    /**
     * The parent is measured EXACTLY at width × height, while the child gets the given width and
     * WRAP_CONTENT height. A view that sizes itself to its rows, such as the wheel, therefore
     * reports its own height rather than the parent's.
     */
    private static void layOut(View view, int width, int height) {
        FrameLayout parent = new FrameLayout(view.getContext());
        parent.addView(view, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, width, height);
    }

    @Test
    public void theAvatarAndTheAddCellStayPutAndPhotosMoveOnlyAmongPhotos() {
        RecyclerView album = new RecyclerView(context);
        // Three columns across 900 px give 300 px cells, and the 2000 px height fits all five
        // rows, so every holder exists after layout.
        album.setLayoutManager(new GridLayoutManager(context, 3));
        album.setAdapter(new RowsAdapter(0, 1, 1, 2, -1));
        layOut(album, 900, 2000);
        MyDragAndSwipeCallback callback = new MyDragAndSwipeCallback();
        // 0x0F sets ItemTouchHelper's UP, DOWN, LEFT and RIGHT bits (1, 2, 4 and 8).
        callback.setDragMoveFlags(0x0F);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        // Adapter positions 0 to 4 hold types 0, 1, 1, 2 and −1, which the names below follow.
        for (int i = 0; i < 5; i++) {
            rows.add(album.findViewHolderForAdapterPosition(i));
        }
        RecyclerView.ViewHolder avatar = rows.get(0), photo1 = rows.get(1), photo2 = rows.get(2), video = rows.get(3), add = rows.get(4);

        // A zero flag word means no drag can ever start on the avatar or the add cell.
        assertEquals(0, callback.getMovementFlags(album, avatar));
        assertEquals(0, callback.getMovementFlags(album, add));
        assertTrue(callback.getMovementFlags(album, photo1) != 0);

        // Photo to photo is the only allowed move. Photo onto avatar, photo onto video and video
        // onto add all return false.
        assertTrue(callback.onMove(album, photo1, photo2));
        assertFalse(callback.onMove(album, photo2, avatar));
        assertFalse(callback.onMove(album, photo1, video));
        assertFalse(callback.onMove(album, video, add));
        // canDropOver also refuses the avatar as a target, so a dragged photo is never offered its
        // slot.
        assertFalse(callback.canDropOver(album, photo2, avatar));
    }

    @Test
    public void theWheelReportsTheRowAtRestInTheMiddleWithoutCycling() {
        PickRecycleView wheel = new PickRecycleView(context);
        // The assertions below tie the 5 to five visible rows: 5 × 100 = 500 px in height and 5 /
        // 2 = 2 rows above the middle.
        PickerLayoutManager picker = new PickerLayoutManager(context, wheel, RecyclerView.VERTICAL, false, 5, 1f, true, 3);
        picker.setCycle(false);
        List<int[]> selected = new ArrayList<>();
        picker.setOnSelectedViewListener(new PickerLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View view, int position, int onCycle) {
                // Each call is stored as {position, onCycle}, so the list size shows how many
                // times the listener fired.
                selected.add(new int[]{position, onCycle});
            }

            @Override
            public void onScrollMidView(View view, boolean isMidView) {
            }
        });
        wheel.setAdapter(new RowsAdapter(1, 1, 1, 1, 1, 1, 1));
        // The jump is asked for before layout, so the first layout rests row 4 in the middle and
        // reports it once.
        picker.scrollToPosition(4);
        layOut(wheel, 600, 2000);

        // Five rows of 100 px: the wheel is 500 px high and the middle row starts two rows down.
        assertEquals(500, wheel.getMeasuredHeight());
        assertEquals(2, picker.getHalfItemCount());
        assertEquals(100, picker.getItemViewHeight());
        assertEquals(1, selected.size());
        assertEquals(4, selected.get(0)[0]);
        // With cycling off, the reported onCycle is 0.
        assertEquals(0, selected.get(0)[1]);
        // 2 half rows × 100 px = 200.
        assertEquals(200, wheel.getTopAndBottomPathHeight()[0]);
    }
}
