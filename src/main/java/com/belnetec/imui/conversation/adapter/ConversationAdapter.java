/*
 * Drives the conversation list: it maps each CustomConversation to a row holder by its
 * conversation type, keeps the list sorted whenever data is added or replaced, and adds optional
 * swipe menus and filtering. Every write path here (add, addAll, setList, setNewInstance) runs
 * soft before the data reaches the base adapter. Filter results come back through setNewInstance,
 * so they are sorted as well. Row taps and avatar taps both go to one OnConversationClickListener.
 * Swipe menus are rebuilt on each bind from the creator and menu listener set through the ISwipe
 * setters.
 */
package com.belnetec.imui.conversation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imui.R;
import com.belnetec.imui.message.adpater.ArrayFilter;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.yanzhenjie.recyclerview.ISwipe;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会话列表适配器
 */
public class ConversationAdapter<T extends CustomConversation> extends MyBaseMultiItemAdapter<T, MyDataBindingHolder<T, ? extends ViewDataBinding>> implements ISwipe, Filterable {

    /**
     * 会话点击
     */
    public interface OnConversationClickListener<T extends CustomConversation> {
        /**
         * Called from the row click listener with the tapped row's conversation ID, the
         * conversation itself and the clicked view.
         */
        void onStartChat(String id, T data, View view, int position);

        void showUserInfo(UserDetailInfo userInfo, T data, View view, int position);

        default void onTextLinkClick(JumpData jumpData, ImMessage msgData, View view,
                                     int position) {}

        /**
         * Called from the avatar click listener once the tap passes the repeat-click check; the
         * default body does nothing, so implementers may leave it out.
         */
        default void onAvatarClick(T data, View view, int position) {}
    }

    /**
     * The one receiver for both click paths; while it is null, taps are ignored instead of
     * failing.
     */
    private OnConversationClickListener<T> onConversationClickListener;

    protected boolean isNeedRefresh = false;
    private ArrayFilter<T> mFilter;
    /**
     * Lock object handed to ArrayFilter when the filter is created; this class never synchronizes
     * on it itself.
     */
    private final Object mLock = new Object();
    public ConversationAdapter() {
        // Registers one holder factory per conversation type (1, 2, 3, 5, 6 and 7). Each factory
        // builds its holder from the shared item_conversation layout and forwards binding to that
        // holder's own onBind.
        this.addItemType(1, new MultiItemAdapterListener<T, C2cConversationProvider<T>>() {
            @Override
            public C2cConversationProvider<T> onCreate(Context context, ViewGroup parent, int viewType) {
                return new C2cConversationProvider<>(R.layout.item_conversation, parent);
            }

            @Override
            public void onBind(@NonNull C2cConversationProvider<T> holder, int position, T item) {
                super.onBind(holder, position, item);
                holder.onBind(position, item);
            }
        }).addItemType(2, new MultiItemAdapterListener<T, GroupConversationProvider<T>>() {
            @Override
            public GroupConversationProvider<T> onCreate(Context context, ViewGroup parent, int viewType) {
                return new GroupConversationProvider<>(R.layout.item_conversation, parent);
            }

            @Override
            public void onBind(@NonNull GroupConversationProvider<T> holder, int position, T item) {
                super.onBind(holder, position, item);
                holder.onBind(position, item);
            }
        }).addItemType(3, new MultiItemAdapterListener<T, SystemConversationProvider<T>>() {
            @Override
            public SystemConversationProvider<T> onCreate(Context context, ViewGroup parent, int viewType) {
                return new SystemConversationProvider<>(R.layout.item_conversation, parent);
            }

            @Override
            public void onBind(@NonNull SystemConversationProvider<T> holder, int position, T item) {
                super.onBind(holder, position, item);
                holder.onBind(position, item);
            }
        }).addItemType(5, new MultiItemAdapterListener<T, CustomerServiceConversationProvider<T>>() {
            @Override
            public CustomerServiceConversationProvider<T> onCreate(Context context, ViewGroup parent, int viewType) {
                return new CustomerServiceConversationProvider<>(R.layout.item_conversation, parent);
            }

            @Override
            public void onBind(@NonNull CustomerServiceConversationProvider<T> holder, int position, T item) {
                super.onBind(holder, position, item);
                holder.onBind(position, item);
            }
        }).addItemType(6, new MultiItemAdapterListener<T, LookMeConversationProvider<T>>() {
            @Override
            public LookMeConversationProvider<T> onCreate(Context context, ViewGroup parent, int viewType) {
                return new LookMeConversationProvider<>(R.layout.item_conversation, parent);
            }

            @Override
            public void onBind(@NonNull LookMeConversationProvider<T> holder, int position, T item) {
                super.onBind(holder, position, item);
                holder.onBind(position, item);
            }
        }).addItemType(7, new MultiItemAdapterListener<T, OtherMessageConversationProvider<T>>() {
            @Override
            public OtherMessageConversationProvider<T> onCreate(Context context, ViewGroup parent, int viewType) {
                return new OtherMessageConversationProvider<>(R.layout.item_conversation, parent);
            }

            @Override
            public void onBind(@NonNull OtherMessageConversationProvider<T> holder, int position, T item) {
                super.onBind(holder, position, item);
                holder.onBind(position, item);
            }
        }).onItemViewType((position, list) -> {
            if (position > list.size() - 1) {
                return 1;
            }
            T conversation = list.get(position);
            if (conversation.getConversationType() == 2) {
                return 2;
            }
            return conversation.getConversationType();
        });

        setOnItemClickListener((adapter, view, position) -> {
            getItemViewType(position);
            // getItemFormPosition may return null; such a tap is dropped, and so is any tap made
            // while no listener is set.
            T conversation = ConversationAdapter.this.getItemFormPosition(position);
            if (onConversationClickListener != null && conversation != null) {
                onConversationClickListener.onStartChat(conversation.getConversationID(), conversation, view, position);
            }
        });
        addOnItemChildClickListener(R.id.iv_avatar, (adapter, view, position) -> {
            // Taps that DoubleClickUtils.isValidClick rejects for the 500L interval return here,
            // before any lookup or callback.
            if (!DoubleClickUtils.isValidClick(view, 500L)) {
                return;
            }
            T conversation = ConversationAdapter.this.getItemFormPosition(position);
            if (conversation == null) {
                return;
            }
            if (view.getId() == R.id.iv_avatar && onConversationClickListener != null) {
                onConversationClickListener.onAvatarClick(conversation, view, position);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 关闭局部刷新动画
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    /**
     * Wires the swipe menus before the normal bind. The SwipeMenuLayout is read as child 0 for the
     * left menu, child 1 for the row content and child 2 for the right menu.
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable T item) {
        if (getRecyclerViewOrNull() instanceof SwipeRecyclerView &&
                holder.itemView instanceof SwipeMenuLayout &&
                ((SwipeMenuLayout) holder.itemView).getChildAt(1) != null &&
                mSwipeMenuCreator == null) {
            // With no menu creator, the content child's multi-item tag is copied onto the
            // SwipeMenuLayout root, so code that reads that tag from holder.itemView gets the
            // content's value.
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
            View itemView = swipeMenuLayout.getChildAt(1);
            swipeMenuLayout.setTag(R.id.BaseQuickAdapter_key_multi, itemView.getTag(R.id.BaseQuickAdapter_key_multi));
        } else if (holder.itemView instanceof SwipeMenuLayout &&
                mSwipeMenuCreator != null) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
            // New menus are built on every bind, so a recycled holder gets menus that match its
            // new position.
            SwipeMenu leftMenu = new SwipeMenu(swipeMenuLayout);
            SwipeMenu rightMenu = new SwipeMenu(swipeMenuLayout);

            mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, position);

            // 一次性拿到左右的菜单view。
            if (swipeMenuLayout.getChildAt(0) instanceof SwipeMenuView) {
                SwipeMenuView mLeftMenuView = (SwipeMenuView) swipeMenuLayout.getChildAt(0);
                if (leftMenu.hasMenuItems()) {
                    mLeftMenuView.setOrientation(leftMenu.getOrientation());
                    // The direction argument is 1 for the left menu and -1 for the right one.
                    mLeftMenuView.createMenu(holder, leftMenu, swipeMenuLayout, 1, mOnItemMenuClickListener);
                } else {
                    // An empty menu removes the menu views the holder kept from its previous
                    // position.
                    if (mLeftMenuView.getChildCount() > 0) mLeftMenuView.removeAllViews();
                }
            }

            if (swipeMenuLayout.getChildAt(2) instanceof SwipeMenuView) {
                SwipeMenuView mRightMenuView = (SwipeMenuView) swipeMenuLayout.getChildAt(2);
                if (rightMenu.hasMenuItems()) {
                    mRightMenuView.setOrientation(rightMenu.getOrientation());
                    mRightMenuView.createMenu(holder, rightMenu, swipeMenuLayout, -1, mOnItemMenuClickListener);
                } else {
                    if (mRightMenuView.getChildCount() > 0) mRightMenuView.removeAllViews();
                }
            }
        }
        // The base bind always runs last, after any swipe wiring.
        super.onBindViewHolder(holder, position, item);
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }


    @Override
    public void add(@NonNull T data) {
        // Appends to the list from getData, re-sorts it and submits it, so a new row lands at its
        // sorted place instead of at the end.
        List<T> tempList = getData();
        tempList.add(data);
        soft(tempList);
        submitList(tempList);
    }

    @Override
    public void addAll(@NonNull Collection<? extends T> newData) {
        // Same path as add for a batch: the whole list is sorted once, after all the rows have
        // been appended.
        List<T> tempList = getData();
        tempList.addAll(newData);
        soft(tempList);
        submitList(tempList);
    }

    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        // Only a List can be sorted in place; any other Collection reaches the base adapter in the
        // order it was given.
        if (list instanceof List) soft((List<T>) list);
        super.setList(list);
    }

    @Override
    public void setNewInstance(@Nullable List<T> list) {
        // soft skips a null list, so null is passed straight through to the base adapter.
        soft(list);
        super.setNewInstance(list);
    }

    /**
     * Sorts without notifying, because each caller here hands the list to the base adapter right
     * after.
     */
    public void soft(List<T> conversationList) {
        soft(conversationList, false);
    }
    /**
     * Sorts in place by these rules in order: types 6 and 7 first, then pinned, then rows with
     * unread messages or a self-sent last message, then the newest timestamp. A null list is
     * skipped.
     */
    public void soft(List<T> conversationList, boolean notifyDataChange) {

        if (conversationList != null) {
            // Collections.sort uses only the sign of each return value, so the magnitudes (6, 4,
            // 2, 1 and -1, -3, -5, -6) mean nothing. A positive value puts conversation after t1.
            Collections.sort(conversationList, (conversation, t1) -> {
                int res = 0;
                if (conversation.getConversationType() == 6 || conversation.getConversationType() == 7
                        || t1.getConversationType() == 6 || t1.getConversationType() == 7) {
                    // When either row has type 6 or 7, the higher type goes first. For types 7 and
                    // 6, Long.compare(6, 7) is -1, so the 7 row sorts ahead. For types 1 and 6,
                    // the 6 row sorts ahead. Two rows of any other types skip this step.
                    res = Long.compare(t1.getConversationType(), conversation.getConversationType());
                }

                if (res != 0) {
                    return res > 0 ? 6 : -1;
                }
                // Runs only when exactly one row is pinned. If conversation is unpinned and t1 is
                // pinned, Boolean.compare(true, false) is 1, so t1 goes first.
                if (conversation.isPinned() ^ t1.isPinned()) {
                    //如果任意一个置顶了 就对比一下
                    res = Boolean.compare(t1.isPinned(), conversation.isPinned());
                }
                if (res != 0) {
                    return res > 0 ? 4 : -3;
                }
                // A row with unread messages or a self-sent last message goes before one with
                // neither; two such rows, like two other rows, are ordered by timestamp, newest
                // first. So a self-sent row is ordered by time against a row with unread messages,
                // and the order stays transitive.
                boolean active = conversation.getUnreadCount() > 0 || conversation.isSelfSendLastMessage();
                boolean active1 = t1.getUnreadCount() > 0 || t1.isSelfSendLastMessage();
                if (active ^ active1) {
                    //如果有任意一个有未读消息 就对比一下
                    res = Boolean.compare(active1, active);
                }
                if (res != 0) {
                    return res > 0 ? 2 : -5;
                }
                // Newest first. For timestamps 100 and 200, Long.compare(200, 100) is 1, so the
                // 200 row sorts ahead. Equal timestamps return 0, and the stable Collections.sort
                // keeps their current relative order.
                res = Long.compare(t1.getTimestamp(), conversation.getTimestamp());
                if (res != 0) {
                    return res > 0 ? 1 : -6;
                }
                return res;
            });
        }

        if (notifyDataChange) {
            // notifyDataSetChanged runs as a Runnable posted to RetrofitClient's delivery instead
            // of inside this call, and the list is already sorted when it runs.
            RetrofitClient.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }


    public void filter(boolean needStateFilter, Filter.FilterListener listener) {
        // The constraint is "1" when state filtering is requested and null otherwise; the Filter
        // calls the listener once filtering finishes.
        getFilter().filter(needStateFilter ? "1" : null, listener);

    }

    @Override
    public Filter getFilter() {
        // Built on first use and given the getData list only at that moment; every later call
        // returns the same filter.
        if (mFilter == null) {
            mFilter = new ArrayFilter<T>(mLock) {
                @Override
                public void onPublishResults(CharSequence charSequence, List<T> results) {
                    LogUtil.e("prefix: " + charSequence + ",results:" + results.size());
                    // Results pass through setNewInstance, so they are re-sorted before they are
                    // shown.
                    ConversationAdapter.this.setNewInstance(results);
                }

                @Override
                public boolean isFilterItem(T item) {
                    // True for rows whose isSelfSendLastMessage is false.
                    return !item.isSelfSendLastMessage();
                }
            };
            mFilter.setList(getData());
        }
        return mFilter;
    }

    public void setOnConversationClickListener(OnConversationClickListener<T> onConversationClickListener) {
        this.onConversationClickListener = onConversationClickListener;
    }

    private SwipeMenuCreator mSwipeMenuCreator;
    private OnItemMenuClickListener mOnItemMenuClickListener;

    public SwipeMenuCreator getSwipeMenuCreator() {
        return mSwipeMenuCreator;
    }

    @Override
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.mSwipeMenuCreator = swipeMenuCreator;
    }

    public OnItemMenuClickListener getOnItemMenuClickListener() {
        return mOnItemMenuClickListener;
    }

    @Override
    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        this.mOnItemMenuClickListener = onItemMenuClickListener;
    }

    /**
     * Linear scan over the shown rows that returns the first index whose conversation ID equals
     * the given one, or -1 when the ID is null or matches no row.
     */
    public int getConversationPosition(String conversationId) {
        if (conversationId == null) {
            return -1;
        }

        for (int i = 0; i < getItemCount(); i++) {
            T conversation = getItemFormPosition(i);
            if (conversation != null && conversation.getConversationID().equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each ID removes at most one row: the scan starts from the end, removes the first match it
     * finds and then moves to the next ID. IDs with no match are ignored, and an ID listed twice
     * removes up to two matching rows.
     */
    public void deleteConversation(List<String> conversationIds) {
        for (String conversationId : conversationIds) {
            for (int i = getData().size() - 1; i >= 0; i--) {
                T conversation = getItemFormPosition(i);
                if (conversation != null && TextUtils.equals(conversation.getConversationID(), conversationId)) {
                    removeAt(i);
                    break;
                }
            }
        }
    }
}
