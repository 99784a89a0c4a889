/*
 * Shows the user's quick phrases in a list where a tap edits a row, a swipe deletes it and a drag
 * reorders it, and sends the new order when the page is left. The title bar's right button opens
 * CommonShortcutsDialogFragment in add mode, and a row tap opens it in edit mode; either dialog's
 * confirm callback reloads the list. All server replies arrive on the view model's
 * dataWarpLiveData and are told apart by their tag. originalData holds the last loaded list, and
 * hasChange compares it with the adapter's data to decide whether back must first send a sort
 * request.
 */
package com.belnetec.week8.im.chatinput.panel.shortcut;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.base.dialogfragment.BaseDialogFragment;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityAddShortcutPhraseBinding;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.im.chatinput.panel.shortcut.adpter.ShortcutPhraseListAdapter;
import com.belnetec.week8.im.chatinput.panel.shortcut.viewmodel.ShortcutPhraseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AddShortcutPhraseActivity extends BaseWeek8Activity<ActivityAddShortcutPhraseBinding, ShortcutPhraseViewModel> {

    private static final String TAG = "AddShortcutPhraseActivity";
    private ShortcutPhraseListAdapter shortcutPhraseListAdapter;
    /**
     * Snapshot of the list as last loaded. Only the load reply refills it, so drags and swipes
     * change the adapter's data but not this copy.
     */
    private List<ShortcutPhrase> originalData = new ArrayList<>();

    /**
     * Id, as text, of the row whose swipe began most recently. onItemSwiped deletes by reading
     * this field, and the sort-success branch posts it.
     */
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_add_shortcut_phrase);
    }

    @Override
    protected boolean isImmersion() {
        return super.isImmersion();
    }


    @Override
    protected void initImmersionBar() {
        // Both system bars take colorPrimary, with dark status-bar content. fitsSystemWindows
        // keeps the layout clear of the status bar, and the bar library's keyboard handling is
        // turned off.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false).init();
    }


    @Override
    public void initBindView() {
        super.initBindView();
        binding.titleBar.tvTitle.setText("快捷短语");
        binding.titleBar.tvRight.setText("添加");
        binding.titleBar.tvRight.setTextColor(Color.parseColor("#F49E46"));


        // The back arrow goes through onBackPressed rather than finish, so a changed order is
        // still sent before leaving.
        RxView.clicks(binding.titleBar.liveIvBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
        // throttleFirst keeps the first tap in each 1000 ms window and drops the rest, so a quick
        // double tap opens one dialog, not two.
        RxView.clicks(binding.titleBar.flRight).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                CommonShortcutsDialogFragment dialogFragment = new CommonShortcutsDialogFragment();
                // Type 1 puts the dialog in add mode. The row-click dialog below keeps the default
                // 0, which is edit mode.
                dialogFragment.type(1);
                dialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialogInterface) {
                        // Reloads the list after a successful add so the adapter and originalData
                        // match the server again.
                        viewModel.getShortcutPhrase();
                    }
                });
                dialogFragment.show(getSupportFragmentManager());
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        shortcutPhraseListAdapter = new ShortcutPhraseListAdapter();
        shortcutPhraseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommonShortcutsDialogFragment dialogFragment = new CommonShortcutsDialogFragment();
                // The clicked phrase is handed over so the dialog can prefill its text and send
                // its id with the edit.
                dialogFragment.setShortcutPhrase(shortcutPhraseListAdapter.getItem(position));
                dialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialogInterface) {
                        viewModel.getShortcutPhrase();
                    }
                });
                dialogFragment.show(getSupportFragmentManager());
            }
        });
        // Dragging only adds visual feedback here. The reordered adapter list is what
        // onBackPressed later compares and sends, so onItemDragMoving needs no work.
        OnItemDragListener dragListener = new OnItemDragListener() {
            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int startColor = Color.WHITE;
                int endColor = Color.rgb(245, 245, 245);
                // ValueAnimator.ofArgb exists only from API 21, so older devices reorder rows
                // without the color fade.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Fades the dragged row from white to light gray (245, 245, 245) over 300 ms;
                    // onItemDragEnd runs the same fade in reverse.
                    ValueAnimator v = ValueAnimator.ofArgb(startColor, endColor);
                    v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());
                        }
                    });
                    v.setDuration(300);
                    v.start();
                }
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int startColor = Color.rgb(245, 245, 245);
                int endColor = Color.WHITE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator v = ValueAnimator.ofArgb(startColor, endColor);
                    v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());
                        }
                    });
                    v.setDuration(300);
                    v.start();
                }
            }
        };
        OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                LogUtil.d(TAG, "view swiped start: " + pos);
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                // The item at pos is read at swipe start, while it is still in the adapter. Its id
                // is stored as text by appending an empty string.
                ShortcutPhrase item = shortcutPhraseListAdapter.getItem(pos);
                id = item.getId() + "";
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                LogUtil.d(TAG, "View reset: " + pos);
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                LogUtil.d(TAG, "View Swiped: " + pos);
                // Deletes on the server only; the list row is removed by the drag module itself,
                // so originalData keeps the old size and hasChange then reports a change.
                viewModel.deleteShortcutPhrase(id, true);

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                // Fills the canvas with color_focus on each move callback while a row is being
                // swiped.
                canvas.drawColor(ContextCompat.getColor(AddShortcutPhraseActivity.this, R.color.color_focus));
            }
        };

        shortcutPhraseListAdapter.getDraggableModule().setSwipeEnabled(true);
        shortcutPhraseListAdapter.getDraggableModule().setDragEnabled(true);
        shortcutPhraseListAdapter.getDraggableModule().setOnItemDragListener(dragListener);
        shortcutPhraseListAdapter.getDraggableModule().setOnItemSwipeListener(swipeListener);
        // Rows can be swiped out either way, toward the start edge or the end edge.
        shortcutPhraseListAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        binding.recycler.setAdapter(shortcutPhraseListAdapter);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // First load. Its reply is handled in initViewObservable under the tag api/getQuickPhrase.
        viewModel.getShortcutPhrase();
    }

    // When the order changed, the new order is sent first; the page closes once the sort request answers.
    @Override
    public void onBackPressed() {
        if (hasChange()) {
            Map hashMap = new HashMap<>();
            // Every entry in the current list gets its position in the map.
            for (int i = 0; i < shortcutPhraseListAdapter.getData().size(); i++) {
                ShortcutPhrase item = shortcutPhraseListAdapter.getItem(i);
                // Example: rows with ids 7, 3 and 9 after a drag give {7=0, 3=1, 9=2}. If an id
                // repeated, only its last position would be kept.
                hashMap.put(item.getId(), i);
            }

            // super.onBackPressed is not called on this path; the sort reply's handler calls
            // finish instead.
            viewModel.sortShortcutPhrase(hashMap);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Any size difference, or any position where the ids differ, counts as a change. Example: with
     * loaded ids [7, 3, 9] and [3, 7, 9] after a drag, index 0 holds 7 against 3, so this returns
     * true. An untouched list returns false.
     */
    private boolean hasChange() {
        List<ShortcutPhrase> currentData = shortcutPhraseListAdapter.getData();
        if (originalData.size() != currentData.size()) {
            return true;
        }
        for (int i = 0; i < originalData.size(); i++) {
            if (originalData.get(i).getId() != currentData.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One LiveData carries the replies to every request this view model makes, so each branch
        // checks the tag first. Replies with other tags are ignored.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap data) {
                if ("api/getQuickPhrase".equals(data.getTag())) {
                    // A failed load leaves both the list and originalData as they were.
                    if (data.isSuccess()) {
                        List<ShortcutPhrase> shortcutPhraseList = (List<ShortcutPhrase>) data.getData();
                        // originalData and the adapter are filled from the same response, so right
                        // after a load hasChange is false.
                        originalData.clear();
                        originalData.addAll(shortcutPhraseList);
                        shortcutPhraseListAdapter.setList(shortcutPhraseList);
                    }
                } else if (data.equalsTag("api/changeQuickPhraseSort")) {
                    // Both branches finish, so a failed sort still closes the page. Only success
                    // is announced on SOFT_SHORTCUT_PHRASE, with the current value of the id
                    // field, which only a swipe start sets.
                    if (data.isSuccess()){
                        LiveEventBus.get("SOFT_SHORTCUT_PHRASE", String.class).post(id);
                        finish();
                    }else {
                        finish();
                    }

                } else if ("api/delQuickPhrase".equals(data.getTag())) {
                    if (data.isSuccess()) {
                        // This local id comes from the reply's extra data and hides the field of
                        // the same name.
                        String id = (String) data.getExaData();
                        LiveEventBus.get("DELET_SHORTCUT_PHRASE", String.class).post(id);
                    }
                }

            }
        });
    }
}
