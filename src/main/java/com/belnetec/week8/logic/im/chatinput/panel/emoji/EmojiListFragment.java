/*
 * Shows one page of emojis in a RecyclerView and reports taps to the host activity. The setters
 * store the emoji list as Gson JSON, the group and a height in the fragment's arguments, and
 * initDataBeforeView reads them back into fields. loadDataFromServer waits for the first layout
 * pass to measure the recycler and derive the item height. Only then does setData build the layout
 * manager and adapter. Taps are posted as a fragment result on the activity's fragment manager.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ViewRecyclerBinding;
import com.belnetec.week8.logic.im.chatinput.menu.CommunicationManager;
import com.belnetec.week8.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.week8.logic.im.chatinput.panel.emoji.adpter.EmojiRecycleAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EmojiListFragment extends BaseItemFragment<ViewRecyclerBinding, Week8ViewModel> {

    /**
     * Argument keys: the setters write under them and initDataBeforeView reads them back, so both
     * sides must use the same key.
     */
    public static final String LIST = "list";
    public static final String GV_HEIGHT = "gvHeight";
    public static final String EMOJI_GROUP = "EmojiGroup";

    // 表情列表
    private List<EmojiInfo> list;

    // 表情GirdVIew高度
    private int gvHeight;
    public EmojiGroup emojiContainer;

    private EmojiRecycleAdapter emojiRecycleAdapter;

    /**
     * Keeps the field and writes the list as JSON into the arguments Bundle, reusing any existing
     * Bundle so values from the other setters are kept.
     */
    public void setEmojiList(List<EmojiInfo> list) {
        this.list = list;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString(LIST, GsonUtils.toJson(list));
        setArguments(arguments);
    }

    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt(GV_HEIGHT, gvHeight);
        setArguments(arguments);
    }

    /**
     * Stored with putSerializable, so the group is read back with getSerializable and a cast to
     * EmojiGroup.
     */
    public void setEmojiContainer(EmojiGroup emojiContainer) {
        this.emojiContainer = emojiContainer;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable(EMOJI_GROUP, emojiContainer);
        setArguments(arguments);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each read falls back to the value already in the field when its key is absent; the
            // list's fallback is the current list re-encoded as JSON, so a missing LIST key leaves
            // the list as it was.
            gvHeight = arguments.getInt(GV_HEIGHT, gvHeight);
            emojiContainer = (EmojiGroup) arguments.getSerializable(EMOJI_GROUP);
            list = GsonUtils.gsonToBean(arguments.getString(LIST, GsonUtils.toJson(list)), new TypeToken<List<EmojiInfo>>() {
            }.getType());
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.view_recycler);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // The recycler's height is zero until it has been laid out, so the height is measured in
        // the first global layout callback rather than here.
        mBinding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Portrait shows a 7-column grid and gives each item a quarter of the recycler
                // height: a recycler 800 px tall gives gvHeight 200. Landscape uses one horizontal
                // row, so gvHeight is the full height.
                int height = mBinding.recycler.getHeight();
                if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    gvHeight = height / 4;
                } else {
                    gvHeight = height;
                }
                // The listener removes itself, so setData runs once and not on every later layout
                // pass.
                mBinding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    private void setData() {
        RecyclerView.LayoutManager layoutManager;
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new GridLayoutManager(getActivity(), 7);
        } else {
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        }
        mBinding.recycler.setLayoutManager(layoutManager);
        // gvHeight is handed to the adapter as computed in onGlobalLayout, so setData must not run
        // before that callback.
        emojiRecycleAdapter = new EmojiRecycleAdapter(list, 0, gvHeight, screenOrientation);
        emojiRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EmojiInfo>() {
            @Override
            public void onClick(BaseQuickAdapter<EmojiInfo, ?> adapter, View view, int position) {
                EmojiInfo info = adapter.getItem(position);
                //这里是处理emoji 数据
                Bundle bundle = new Bundle();
                // The request key and bundle layout match EmojiView.onClick, so the host receives
                // emoji taps, send and delete through one listener; with no activity attached, the
                // tap is dropped.
                bundle.putInt("Communication_type", CommunicationManager.CLICK_ON_EMOTICONS_TYPE);
                bundle.putSerializable("Communication_data", info);
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().setFragmentResult("son_to_father_requestKey", bundle);
                }
            }
        });
        mBinding.recycler.setAdapter(emojiRecycleAdapter);
    }

}
