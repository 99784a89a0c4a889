/*
 * Shows the user's shortcut phrases in a swipeable list inside a chat input panel and lets the
 * user send, add, edit or delete them. The view model fetches the list on start, after each bus
 * event and after each dialog confirmation. Its tagged DataWrap results come back through
 * dataWarpLiveData into the adapter. Tapping a phrase row hands the phrase to the hosting screen
 * as a fragment result, and tapping the add row opens a dialog. Swiping a phrase row reveals edit
 * and delete buttons, and the menu click listener depends on their index order.
 */
package com.belnetec.week8.logic.im.chatinput.panel.shortcut;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentSendShortcutPhraseBinding;
import com.belnetec.week8.logic.im.chatinput.menu.CommunicationManager;
import com.belnetec.week8.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.logic.im.chatinput.panel.shortcut.adpter.ShortcutPhraseAdapter;
import com.belnetec.week8.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;

public class ShortcutPhraseFragment extends BaseChatBarFragment<FragmentSendShortcutPhraseBinding, ShortcutPhraseViewModel> {
    /**
     * Holds phrase rows (item type 0) plus the trailing add row (item type 1); the swipe creator
     * and both click listeners index into its data by adapter position.
     */
    private ShortcutPhraseAdapter shortcutPhraseAdapter;
    /**
     * Labels and pixel widths for the swipe buttons, filled lazily by measureButtonWidth the first
     * time a menu is built; an editWidth of 0 means not yet measured.
     */
    private String edit;
    private String delete;
    private int editWidth;
    private int deleteWidth;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_send_shortcut_phrase);
    }

    @Override
    public void updateInfo(Bundle arguments) {

    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        shortcutPhraseAdapter = new ShortcutPhraseAdapter();
        mBinding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(shortcutPhraseAdapter);
        RxView.clicks(mBinding.btEdit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                LaunchManager.startActivity(getContext(), new Intent(getContext(), AddShortcutPhraseActivity.class), null);
            }
        });
        shortcutPhraseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShortcutPhrase>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ShortcutPhrase, ?> adapter, @NonNull View view, int position) {
                // The position comes from the adapter, so the item is read from the same data list
                // the rows were bound from.
                ShortcutPhrase shortcutPhrase = shortcutPhraseAdapter.getData().get(position);
                // Type 0 is a real phrase; anything else is the add row that
                // ShortcutPhraseAdapter.setData appends.
                if (shortcutPhrase.getItemType() == 0) {
                    Bundle resultBundle = new Bundle();
                    //跳转下标，用于标识从哪个页面回来
                    resultBundle.putInt("Communication_type", CommunicationManager.CLICK_SHORT_CUT_PHRASE);
                    resultBundle.putSerializable("Communication_data", shortcutPhrase);
                    //使用子fragment向父fragment传递数据
                    if (getActivity() != null) {
                        // The result goes to the activity's fragment manager, so a listener for
                        // this request key must be registered there; when the fragment is detached
                        // nothing is sent.
                        getActivity().getSupportFragmentManager().setFragmentResult("son_to_father_requestKey", resultBundle);
                    }
                } else {
                    CommonShortcutsDialogFragment commonShortcutsDialogFragment = new CommonShortcutsDialogFragment();
                    // The dialog gets type 1 and no phrase, unlike the edit path in
                    // mItemMenuClickListener, which passes the tapped phrase instead.
                    commonShortcutsDialogFragment.type(1);
                    commonShortcutsDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            // A full reload lets setData recompute whether the add row still fits
                            // after the change.
                            mViewModel.getShortcutPhrase();
                        }
                    });
                    commonShortcutsDialogFragment.show(getChildFragmentManager());
                }
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mViewModel.getShortcutPhrase();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // One LiveData carries results for several requests, so each is told apart by its
                // tag; failed results are ignored and leave the list unchanged.
                if ("api/getQuickPhrase".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        List<ShortcutPhrase> shortcutPhrases = (List<ShortcutPhrase>) dataWrap.getData();
                        shortcutPhraseAdapter.setData(shortcutPhrases);
                    }
                } else if ("api/delQuickPhrase".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // The id comes back as extra data in string form, the same string built
                        // from getId() in mItemMenuClickListener, and is parsed back to int to
                        // find the row.
                        String phraseId = (String) dataWrap.getExaData();
                        shortcutPhraseAdapter.delete(NumberUtil.parseInt(phraseId));
                    }
                }
            }
        });

        // Each bus event (added, edited, deleted, reordered) triggers a full reload.
        LiveEventBus.get("ADD_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                mViewModel.getShortcutPhrase();
            }
        });

        LiveEventBus.get("EDIT_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                mViewModel.getShortcutPhrase();
            }
        });
        LiveEventBus.get("DELET_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                mViewModel.getShortcutPhrase();
            }
        });
        LiveEventBus.get("SOFT_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                mViewModel.getShortcutPhrase();
            }
        });

    }

    /**
     * Each button is as wide as its label measured at 14sp plus 34dp of padding; for example, a
     * label measuring 56 px on a screen where 34 dp is 68 px gives 124 px.
     */
    private void measureButtonWidth() {
        edit = "编辑";
        delete = "删除";
        TextPaint textPaint = mBinding.tvSendWx.getPaint();
        float textSize = 14f;
        textPaint.setTextSize(DensityUtil.spToPx(getContext(), textSize));
        int width34 = DensityUtil.dip2px(getContext(), 34);
        editWidth = (int) textPaint.measureText(edit) + width34;
        deleteWidth = (int) textPaint.measureText(delete) + width34;
    }

    /**
     * Menu creator.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // Only phrase rows get menu items; the add row returns with empty menus, so it cannot
            // be swiped open.
            ShortcutPhrase shortcutPhrase = shortcutPhraseAdapter.getData().get(position);
            if (shortcutPhrase.getItemType() != 0) {
                return;
            }

            // deleteWidth is filled in the same call, so checking editWidth alone covers both
            // widths.
            if (editWidth == 0) {
                measureButtonWidth();
            }

            SwipeMenuItem edit = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#fff49e46"))
                    .setText(ShortcutPhraseFragment.this.edit)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(editWidth);
            // Edit is added first and delete second, giving them menu positions 0 and 1, which
            // mItemMenuClickListener checks; changing this order swaps the actions.
            rightMenu.addMenuItem(edit); // 添加一个按钮到右侧菜单
            SwipeMenuItem delete = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#F75855"))
                    .setText(ShortcutPhraseFragment.this.delete)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(deleteWidth);
            rightMenu.addMenuItem(delete); // 添加一个按钮到右侧菜单
        }
    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before acting, so the row slides back whether a dialog opens or a
            // delete request is sent.
            menuBridge.closeMenu();
            ShortcutPhrase shortcutPhrase = shortcutPhraseAdapter.getData().get(position);
            // This is the index of the tapped button within the right menu, not the row position:
            // 0 is edit and 1 is delete, as added in mSwipeMenuCreator.
            int direction = menuBridge.getPosition();
            if (direction == 0) {
                CommonShortcutsDialogFragment dialogFragment = new CommonShortcutsDialogFragment();
                dialogFragment.setShortcutPhrase(shortcutPhrase);
                dialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        mViewModel.getShortcutPhrase();
                    }
                });
                dialogFragment.show(getChildFragmentManager());
            } else if (direction == 1) {
                // The row is not removed here; it disappears only when the delete result with tag
                // api/delQuickPhrase arrives and the adapter finds this id.
                mViewModel.deleteShortcutPhrase(shortcutPhrase.getId() + "", false);
            }
        }
    };

}
