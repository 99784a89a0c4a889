/*
 * Shows the chat bar's list of quick phrases. Each phrase row can be swiped to reveal edit and
 * delete buttons, and an add row follows while the list is short. initPreData asks the view model
 * for the list, and every result comes back through dataWarpLiveData, where the tag decides
 * whether the whole list is replaced or one phrase is removed by id. Edit and add dialogs and the
 * event-bus notifications all end in another getShortcutPhrase call, so the adapter is refreshed
 * only from the view model's results. Tapping an ordinary phrase hands it to the listener supplied
 * by BaseChatBarFragment.
 */
package com.belnetec.week8.im.chatinput.panel.shortcut;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.base.dialogfragment.BaseDialogFragment;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentSendShortcutPhraseBinding;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.im.chatinput.panel.shortcut.adpter.ShortcutPhraseAdapter;
import com.belnetec.week8.im.chatinput.panel.shortcut.viewmodel.ShortcutPhraseViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Unit;

public class ShortcutPhraseFragment extends BaseChatBarFragment<FragmentSendShortcutPhraseBinding, ShortcutPhraseViewModel> {

    /**
     * Pixel widths and labels of the two swipe buttons; editWidth of 0 means measureButtonWidth
     * has not run yet.
     */
    private int editWidth;
    private String edit;
    private int deleteWidth;
    private String delete;

    private ShortcutPhraseAdapter shortcutPhraseAdapter;


    /**
     * Measures each label with the paint of binding.tvSendWx at 14sp and adds 34dp, so a button is
     * as wide as its text plus padding. It reads binding and getContext(), so it can only run once
     * the view exists; the menu creator calls it lazily.
     */
    private void measureButtonWidth() {
        edit = "编辑";
        delete = "删除";
        TextPaint paint = binding.tvSendWx.getPaint();
        paint.setTextSize(DensityUtil.spToPx(getContext(), 14));
        final int padding = DensityUtil.dip2px(getContext(), 34);
        editWidth = (int) paint.measureText(edit) + padding;
        deleteWidth = (int) paint.measureText(delete) + padding;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_shortcut_phrase;
    }

    /**
     * Builds the right-side swipe menu for each row. Only type 0 rows, the stored phrases, get
     * buttons; the type 1 add row returns early with an empty menu.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            ShortcutPhrase item = shortcutPhraseAdapter.getData().get(position);
            if (item.getItemType() != 0) {
                return;
            }

            // Widths are measured on the first row that needs a menu and reused for every later
            // row.
            if (editWidth == 0) {
                measureButtonWidth();
            }

            SwipeMenuItem editItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#fff49e46"))
                    .setText(edit)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(editWidth);
            // Edit is added before delete, so edit sits at menu index 0 and delete at 1; the menu
            // click listener below depends on this order.
            rightMenu.addMenuItem(editItem); // 添加菜单到右侧。

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#F75855"))
                    .setText(delete)
                    .setTextSize(13)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(deleteWidth);
            rightMenu.addMenuItem(deleteItem); // 添加菜单到右侧。
        }
    };

    /**
     * position is the adapter row, while menuBridge.getPosition() is the index of the tapped
     * button within the right menu.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            ShortcutPhrase phrase = shortcutPhraseAdapter.getData().get(position);
            int menuPosition = menuBridge.getPosition();
            switch (menuPosition){
                // Opens the dialog prefilled with this phrase; on confirm the whole list is
                // fetched again rather than patched locally.
                case 0: // 编辑菜单。
                    CommonShortcutsDialogFragment fragment = new CommonShortcutsDialogFragment();
                    fragment.setShortcutPhrase(phrase);
                    fragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            viewModel.getShortcutPhrase();
                        }
                    });
                    fragment.show(getChildFragmentManager());
                    break;
                case 1: // 删除菜单。
                    // The id is sent as a string. The row is not removed here but when the
                    // api/delQuickPhrase result arrives through dataWarpLiveData, using the id
                    // carried in its extra data.
                    viewModel.deleteShortcutPhrase(phrase.getId()+"", false);
                    break;
            }
        }
    };


    @Override
    public void initView() {
        super.initView();
        shortcutPhraseAdapter = new ShortcutPhraseAdapter();

        binding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(shortcutPhraseAdapter);

        // Opens AddShortcutPhraseActivity; nothing is refreshed here, only by the bus events and
        // results observed in initViewObservable.
        RxView.clicks(binding.btEdit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Intent intent = new Intent(getContext(), AddShortcutPhraseActivity.class);
                ActivityCompat.startActivity(getContext(), intent, null);
            }
        });

        shortcutPhraseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShortcutPhrase phrase = shortcutPhraseAdapter.getData().get(position);
                // Type 0 is a stored phrase and is passed on with its row position; if no listener
                // is set, the tap does nothing.
                if(phrase.getItemType()==0) {
                    if (getDataChangeListener() != null) {
                        getDataChangeListener().onClickShortcutPhrase(phrase, position);
                    }
                }else {
                    // Any other type is the add row; it opens the dialog in type 1 mode with no
                    // phrase and reloads the list on confirm.
                    CommonShortcutsDialogFragment fragment = new CommonShortcutsDialogFragment();
                    fragment.type(1);
                    fragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            viewModel.getShortcutPhrase();
                        }
                    });
                    fragment.show(getChildFragmentManager());
                }
            }
        });
    }



    @Override
    protected void initPreData() {
        super.initPreData();
        // First load; its result arrives through dataWarpLiveData, which initViewObservable
        // observes.
        viewModel.getShortcutPhrase();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // One LiveData carries results of several requests, told apart by tag; failed
                // results of either kind are ignored and leave the list unchanged.
                if ("api/getQuickPhrase".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        List<ShortcutPhrase> data = (List<ShortcutPhrase>) dataWrap.getData();
                        // setData may append the add row to this same list before it is shown.
                        shortcutPhraseAdapter.setData(data);
                    }
                }else if("api/delQuickPhrase".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()) {
                        String exaData = (String) dataWrap.getExaData();
                        // The extra data holds the deleted id as text; it is parsed back to an int
                        // and the first row with that id is removed.
                        shortcutPhraseAdapter.delete(NumberUtil.parseInt(exaData));
                    }
                }
            }
        });
        // Each bus event below only triggers a full reload, and the posted string is never read;
        // the observers are bound to this fragment's lifecycle.
        LiveEventBus.get("ADD_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getShortcutPhrase();
            }
        });
        LiveEventBus.get("ADD_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getShortcutPhrase();
            }
        });
        LiveEventBus.get("DELET_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getShortcutPhrase();
            }
        });
        LiveEventBus.get("SOFT_SHORTCUT_PHRASE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getShortcutPhrase();
            }
        });
    }
}
