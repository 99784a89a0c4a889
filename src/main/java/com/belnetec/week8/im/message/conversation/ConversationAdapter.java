/*
 * Holds the conversation list and hands each row to one of five providers by its conversation
 * type. Every path that sets or extends the data sorts it first with soft. The order is pinned
 * conversations first, then those with a timestamp, newest first, then those with timestamp zero.
 * The addData overloads refresh the whole list, posting the refresh when called off the main
 * thread.
 */
package com.belnetec.week8.im.message.conversation;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.week8.im.entity.CustomConversation;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @description 会话适配器
 */
public class ConversationAdapter<T extends CustomConversation> extends BaseProviderMultiAdapter<T> {

    public ConversationAdapter() {

        // Each provider registers under its getItemViewType value, and getItemType returns
        // getConversationType, so those numbers must match. The providers shown use 1, 2 and 5.
        addItemProvider(new C2cConversationProvider<T>());
        addItemProvider(new GroupConversationProvider<T>());
        addItemProvider(new SystemConversationProvider<T>());
        addItemProvider(new CustomerServiceConversationProvider<T>());
        addItemProvider(new LookMeConversationProvider<T>());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations keeps rows from animating each time notifyDataSetChanged
        // rebinds them.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
           ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position).getConversationType();
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        super.convert(holder, item);
    }

    @Override
    public void addData(T newData) {
        getData().add(newData);
        soft(getData(), true);
    }

    @Override
    public void addData(Collection<? extends T> newData) {
        getData().addAll(newData);
        soft(getData(), true);
    }

    @Override
    public void setList(Collection<? extends T> list) {
        if (list instanceof List) {
            // Collections.sort reorders the caller's own list in place. A Collection that is not a
            // List reaches super.setList unsorted.
            soft((List<T>) list);
        }
        super.setList(list);
    }

    @Override
    public void setNewInstance(List<T> list) {
        soft(list);
        super.setNewInstance(list);
    }

    public void soft(List<T> data) {
        soft(data , false);
    }

    public void soft(List<T> data, boolean notify) {
        if (data != null) {
            Collections.sort(data, new Comparator<CustomConversation>() {
                @Override
                public int compare(CustomConversation o1, CustomConversation o2) {
                    // Example: pinned A against unpinned B makes the XOR true, so A sorts first.
                    // Two pinned rows compare as 0, and because Collections.sort is stable they
                    // keep their prior relative order.
                    if (o1.isPinned() ^ o2.isPinned()) { //一个为置顶,一个没置顶
                        return o1.isPinned() ? -1 : 1;
                    }
                    if (o1.isPinned()) { //两个都是置顶
                        return 0;
                    }
                    // A zero timestamp sorts after any real one. For example, o1 at 0 and o2 at
                    // 500 returns 1, placing o1 later.
                    if ((o1.getTimestamp() == 0) ^ (o2.getTimestamp() == 0)) { //如果会话没有消息
                        return o2.getTimestamp() == 0 ? 1 : -1;
                    }
                    // Larger timestamps sort first: 900 against 500 gives a diff of 400 and
                    // returns -1. Returning only the sign avoids casting a long difference to int.
                    long diff = o1.getTimestamp() - o2.getTimestamp();
                    return diff == 0 ? 0 : (diff > 0 ? -1 : 1);
                }
            });
        }
        if (notify) {
            // On the main looper the refresh runs immediately. From any other thread it is posted
            // through RetrofitClient's delivery instead.
            if  (Looper.getMainLooper() == Looper.myLooper()) {
                notifyDataSetChanged();
            }else {
                RetrofitClient.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
