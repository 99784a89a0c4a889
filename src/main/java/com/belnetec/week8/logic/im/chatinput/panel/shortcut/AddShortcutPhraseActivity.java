/*
 * Shows the user's quick phrases in a list and lets them add, edit, delete and reorder them.
 * Phrases are loaded through the view model into both the adapter and originalData. Add and edit
 * go through CommonShortcutsDialogFragment, whose confirm callback reloads the list. A row swiped
 * sideways is deleted by the id recorded when its swipe began. Dragging only reorders the adapter
 * locally; leaving the screen compares the adapter with originalData and, if they differ, uploads
 * an id-to-position map, and the screen closes when that request returns.
 */
package com.belnetec.week8.logic.im.chatinput.panel.shortcut;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.chad.library.adapter4.dragswipe.listener.OnItemSwipeListener;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityAddShortcutPhraseBinding;
import com.belnetec.week8.logic.im.chatinput.panel.shortcut.adpter.ShortcutPhraseListAdapter;
import com.belnetec.week8.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Screen for listing, adding, editing, deleting and reordering quick phrases. originalData keeps the
 * order last loaded from the server so leaving the screen can tell whether a drag changed it.
 */
public class AddShortcutPhraseActivity extends BaseWeek8Activity<ActivityAddShortcutPhraseBinding, ShortcutPhraseViewModel> {
    private static final String TAG = "AddShortcutPhraseActivity";
    private List<ShortcutPhrase> originalData = new ArrayList<>();
    private ShortcutPhraseListAdapter shortcutPhraseListAdapter;
    /**
     * Id of the row whose swipe started most recently, as a string, or null before any swipe. It
     * is read when the swipe completes and again when the sort result is posted.
     */
    private String id;
    /**
     * Rows can be dragged only up and down and swiped only left or right; the onMove override just
     * passes through to the library.
     */
    private QuickDragAndSwipe quickDragAndSwipe = new QuickDragAndSwipe() {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return super.onMove(recyclerView, viewHolder, target);
        }
    }.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN).setSwipeMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_add_shortcut_phrase);
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
        // Sets the status and navigation bars to the primary colour with dark status icons, and
        // leaves keyboard handling off for this screen.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(false)
                .init();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.getBinding().tvTitle.setText("快捷短语");
        mBinding.titleBar.getBinding().tvRight.setText("添加");
        mBinding.titleBar.getBinding().tvRight.setTextColor(Color.parseColor("#F49E46"));
        // The back arrow goes through onBackPressed rather than finish, so a changed order is
        // still uploaded before the screen closes.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onBackPressed();
                    }
                });
        // Only the first tap in any 1000 ms window opens a dialog, so a quick double tap opens one
        // add dialog, not two.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        CommonShortcutsDialogFragment commonShortcutsDialogFragment = new CommonShortcutsDialogFragment();
                        // Type 1 puts the dialog in add mode, with an empty field and the add
                        // title.
                        commonShortcutsDialogFragment.type(1);
                        commonShortcutsDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                            @Override
                            public void onConfirm(DialogInterface dialog) {
                                // Reload after a confirmed add so both the list and originalData match
                                // the server again.
                                mViewModel.getShortcutPhrase();
                            }
                        });
                        commonShortcutsDialogFragment.show(getSupportFragmentManager());
                    }
                });
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        shortcutPhraseListAdapter = new ShortcutPhraseListAdapter();
        shortcutPhraseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShortcutPhrase>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ShortcutPhrase, ?> adapter, @NonNull View view, int position) {
                // Type is left at its default of 0, so the dialog opens in edit mode, prefilled
                // from the tapped phrase.
                CommonShortcutsDialogFragment commonShortcutsDialogFragment = new CommonShortcutsDialogFragment();
                ShortcutPhrase shortcutPhrase = shortcutPhraseListAdapter.getItem(position);
                commonShortcutsDialogFragment.setShortcutPhrase(shortcutPhrase);
                commonShortcutsDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        // Reload after an edit, which also resets originalData to the server order.
                        mViewModel.getShortcutPhrase();
                    }
                });
                commonShortcutsDialogFragment.show(getSupportFragmentManager());
            }
        });
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Fades the picked-up row's background from white to a light grey (245, 245, 245)
                // over 300 ms to show it is being dragged.
                ValueAnimator va = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245));
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator va) {
                        viewHolder.itemView.setBackgroundColor((int) (va.getAnimatedValue()));
                    }
                });
                va.setDuration(300);
                va.start();
            }
            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Runs the same 300 ms fade in reverse, so the row ends up white again when it is
                // dropped.
                ValueAnimator va = ValueAnimator.ofArgb(Color.rgb(245, 245, 245),Color.WHITE);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator va) {
                        viewHolder.itemView.setBackgroundColor((int) (va.getAnimatedValue()));
                    }
                });
                va.setDuration(300);
                va.start();
            }
        };
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                LogUtil.d(TAG, "view swiped start: " + pos);
                // remember the swiped item's id so it can be deleted once the swipe completes
                ShortcutPhrase item = shortcutPhraseListAdapter.getItem(pos);
                id = item.getId() + "";
            }
            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos, int pos1) {
                LogUtil.d(TAG, "View Swiped: " + pos1);
                // Deletes by the id stored when this swipe started, not by pos1. The reload only
                // refreshes originalData for add and edit, so originalData is not updated after a delete.
                mViewModel.deleteShortcutPhrase(id, true);
            }
            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
            }
            @Override
            public void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        };
        // The adapter is the helper's data callback, so drags reorder the adapter's own list, and
        // that list is what hasChange later compares.
        quickDragAndSwipe.attachToRecyclerView(mBinding.recycler)
                .setDataCallback(shortcutPhraseListAdapter)
                .setItemDragListener(onItemDragListener)
                .setItemSwipeListener(onItemSwipeListener);
        mBinding.recycler.setAdapter(shortcutPhraseListAdapter);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Loads the list once at start-up; the result reaches the screen through the
        // api/getQuickPhrase branch of the observer.
        mViewModel.getShortcutPhrase();
    }

    @Override
    public void onBackPressed() {
        if (!hasChange()) {
            super.onBackPressed();
        }else {
            // upload the new order (id -> position); the screen closes when the request returns
            Map<Integer,Integer>maps = new HashMap<>();
            // Maps each id to its current index. For example, rows with ids 7, 3 and 9 give {7=0,
            // 3=1, 9=2}.
            for(int i=0;i<shortcutPhraseListAdapter.getData().size();i++) {
                maps.put(shortcutPhraseListAdapter.getItem(i).getId(),i);
            }
            // The map is empty only when the list is empty, and then the screen closes without a
            // request.
            if(maps.size()>0) {
                mViewModel.sortShortcutPhrase(maps,true);
            }else {
                super.onBackPressed();
            }

        }
    }

    /**
     * Reports a change when the number of items differs or any position holds a different id from
     * originalData. Returns false if either list is still null.
     */
    private boolean hasChange() {
        // Example: originalData holds ids 4, 8 and the adapter holds 8, 4, so index 0 compares 8
        // with 4 and the method returns true. A delete that shrinks the adapter makes the sizes
        // differ, which also counts as a change.
        if (originalData != null && shortcutPhraseListAdapter != null) {
            if (originalData.size() != shortcutPhraseListAdapter.getData().size()) {
                return true;
            } else {
                for (int i = 0; i < shortcutPhraseListAdapter.getData().size(); i++) {
                    if(shortcutPhraseListAdapter.getItem(i).getId() != originalData.get(i).getId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Each request's result arrives on this one LiveData and is told apart by its tag
                // string.
                if ("api/getQuickPhrase".equals(dataWrap.getTag())) {
                    if(dataWrap.isSuccess()){
                        List<ShortcutPhrase>shortcutPhrases = (List<ShortcutPhrase>) dataWrap.getData();
                        // The snapshot is copied into originalData instead of sharing the same list.
                        // This keeps later drags on the adapter from changing originalData as well.
                        originalData.clear();
                        originalData.addAll(shortcutPhrases);
                        shortcutPhraseListAdapter.setList(shortcutPhrases);
                    }
                }else if(dataWrap.equalsTag("api/changeQuickPhraseSort")){
                    if(dataWrap.isSuccess()){
                        // Posts the id field, which is the last swiped row's id, or null if no row
                        // was swiped.
                        LiveEventBus.get("SOFT_SHORTCUT_PHRASE", String.class).post(id);
                        finish();
                    }else{
                        // A failed sort upload also closes the screen, without retrying.
                        finish();
                    }
                } else if ("api/delQuickPhrase".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // This local id comes from the result's extra data and hides the field of
                        // the same name.
                        String id = (String) dataWrap.getExaData();
                        LiveEventBus.get("DELET_SHORTCUT_PHRASE", String.class).post(id);
                    }
                }
            }
        });
    }
}
