/*
 * Single page of emojis whose layout depends on the orientation captured by the base class: a
 * seven-column grid in portrait and one horizontal row otherwise. The caller sets the list,
 * container and listener before lazyLoad. lazyLoad waits for the RecyclerView's first layout to
 * size the items, then setData builds the adapter. A tap forwards the emoji, this page's container
 * and the position to the listener.
 */
package com.belnetec.week8.im.chatinput.panel.emoji;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.db.entity.Emoji;
import com.belnetec.db.entity.EmojiContainer;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ViewRecyclerBinding;
import com.belnetec.week8.im.chatinput.panel.BaseItemFragment;
import com.belnetec.week8.im.chatinput.panel.emoji.adpter.EmojiRecycleAdapter;

import java.util.List;

public class EmojiListFragment extends BaseItemFragment<ViewRecyclerBinding, BaseViewModel> {

    /**
     * Item height given to the adapter. The first layout pass in lazyLoad overwrites whatever
     * setGvHeight stored.
     */
    private int gvHeight;
    /**
     * Not used by this class itself; it is passed along unchanged with each click event.
     */
    public EmojiContainer emojiContainer;
    private List<Emoji> list;
    private EmojiRecycleAdapter emojiRecycleAdapter;
    private OnEmojiClickListener onEmojiClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.view_recycler;
    }

    public void setList(List<Emoji> list) {
        this.list = list;
    }

    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
    }

    public void setEmojiContainer(EmojiContainer emojiContainer) {
        this.emojiContainer = emojiContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Height is only valid after layout, so sizing waits for it. Removing the listener keeps
        // setData to a single call. Example: a 400px recycler gives 100 in portrait and the full
        // 400 in landscape.
        binding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = binding.recycler.getHeight();
                if(screenOrientation == ORIENTATION_PORTRAIT){
                    gvHeight = height/4;
                }else {
                    gvHeight = height;
                }
                binding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    private void setData(){
        LinearLayoutManager layoutManager;
        // GridLayoutManager extends LinearLayoutManager, so one variable can hold either kind.
        // Portrait gets 7 columns; any other orientation gets a horizontal, non-reversed row.
        if(screenOrientation == ORIENTATION_PORTRAIT){
            layoutManager =  new GridLayoutManager(getActivity(), 7);
        }else {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        }

        binding.recycler.setLayoutManager(layoutManager);
        // Type 0 is passed, and gvHeight is the value derived in the layout pass.
        emojiRecycleAdapter = new EmojiRecycleAdapter(list, 0, gvHeight, screenOrientation);
        emojiRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onEmojiClickListener != null) {
                    onEmojiClickListener.onEmojiClick(view, emojiRecycleAdapter.getData().get(position), emojiContainer, position);
                }
            }
        });
        binding.recycler.setAdapter(emojiRecycleAdapter);


    }

    /**
     * The click handler reads this field at tap time, so setting it after setData still takes
     * effect.
     */
    public void setOnEmojiClickListener(OnEmojiClickListener onEmojiClickListener) {
        this.onEmojiClickListener = onEmojiClickListener;
    }
}
