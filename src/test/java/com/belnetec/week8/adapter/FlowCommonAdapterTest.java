/*
 * Drives FlowCommonAdapter directly through onItemClick, passing plain views whose ids stand for
 * the tapped part of an item. Tags are ShowLabel objects parsed from JSON. One test covers the
 * selection limit, its toast and the listener's veto through enableCheck. The other covers delete
 * and the data-change callback.
 */
package com.belnetec.week8.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.week8.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The label and impression pickers: a tap on a tag selects it up to the limit (then the tip is
 * shown), the screen may veto a change, and the delete button takes the tag out.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowCommonAdapterTest {

    /**
     * Builds tags with ids 1..count named l1..lN, e.g. labels(3) gives l1, l2, l3; count 0 gives
     * an empty list.
     */
    private static List<ITag> labels(int count) {
        List<ITag> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // Parsed with Gson so the fields are filled through the JSON keys, as they are from
            // the server.
            list.add(new Gson().fromJson("{\"id\":" + i + ",\"label_name\":\"l" + i + "\"}", ShowLabel.class));
        }
        return list;
    }

    /**
     * The adapter decides by id which part was tapped, so a bare View with that id is enough.
     */
    private static View view(int id) {
        View view = new View(ApplicationProvider.getApplicationContext());
        view.setId(id);
        return view;
    }

    @Test
    public void selectionStopsAtTheLimitAndTheScreenMayVeto() {
        // Limit of 2; the tip's %s is filled with that limit, which the toast assertion checks.
        FlowCommonAdapter adapter = new FlowCommonAdapter.Builder().selectAble(true).maxSelect(2).maxTip("最多只能选择%s个标签").build();
        adapter.setList(labels(3));
        // A one-element array lets the anonymous listener read a flag the test changes later.
        boolean[] allow = {true};
        adapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(View itemView, boolean checked, int position, List<ITag> selectData) {
            }

            @Override
            public boolean enableCheck(View itemView, boolean checked, int position, List<ITag> selectData) {
                // Consulted before each change; returning false leaves the tag as it is.
                return allow[0];
            }
        });

        // The tag body's id selects and deselects; the delete id is used in the other test.
        View tag = view(R.id.cl_tag);
        adapter.onItemClick(adapter, tag, 0);
        adapter.onItemClick(adapter, tag, 1);
        adapter.onItemClick(adapter, tag, 2);
        // The toast is posted to the main looper and only exists after it runs.
        ShadowLooper.idleMainLooper();
        assertEquals(2, adapter.getSelectedData().size());
        // The third tap is refused at the limit: tags 0 and 1 stay selected and tag 2 does not.
        assertFalse(adapter.getData().get(2).isSelect());
        assertEquals("最多只能选择2个标签", ShadowToast.getTextOfLatestToast());

        // a second tap takes the selection back, unless the screen refuses the change
        allow[0] = false;
        // With the veto on, tapping a selected tag leaves it selected.
        adapter.onItemClick(adapter, tag, 0);
        assertTrue(adapter.getData().get(0).isSelect());
        allow[0] = true;
        adapter.onItemClick(adapter, tag, 0);
        assertFalse(adapter.getData().get(0).isSelect());
        // Deselecting tag 0 leaves only tag 1.
        assertEquals(1, adapter.getSelectData().size());
    }

    @Test
    public void deleteTakesTheTagOutAndTellsTheScreen() {
        // Delete is enabled only through the builder; selection is not turned on here.
        FlowCommonAdapter adapter = new FlowCommonAdapter.Builder().deleteVisibility(true).build();
        adapter.setList(labels(3));
        List<Integer> changes = new ArrayList<>();
        // The listener receives an Integer, which is recorded for the check below.
        adapter.setOnTagDataChangeListener(changes::add);

        // Deleting position 1 removes l2, so l3 moves up to index 1.
        adapter.onItemClick(adapter, view(R.id.iv_delete), 1);

        assertEquals(2, adapter.getData().size());
        assertEquals("l3", adapter.getData().get(1).getTagName());
        // The listener receives exactly one call, with the value 1.
        assertEquals(List.of(1), changes);
    }
}
