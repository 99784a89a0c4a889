/*
 * Feed adapter that chooses the row layout from a scene code. The personal-center scene uses
 * DynamicProvider1 with item_dynamic, and the home and own-posts scenes use BaseDynamicProvider
 * with item_dynamic2. The adapter registers itself as the item click listener. Confirmed taps on a
 * row's image grid are routed to that same listener, so both open the author's personal
 * information dialog. It also keeps a total count with a first page of posts that addFirstDy can
 * append, plus a one-shot position used to look up a shared-element transition view.
 */
package com.belnetec.week8.logic.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.OnViewTouchListener;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.dynamic.widget.DynamicRecyclerAdapter;
import com.belnetec.week8.logic.dynamic.widget.DynamicRecyclerView;
import com.belnetec.week8.utils.ActivityRouter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends MyBaseMultiItemAdapter<DynamicBean, MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding>> implements BaseQuickAdapter.OnItemClickListener<DynamicBean> {

    public static final int EXPAND_SIZE = 5;
    /**
     * BaseDynamicProvider reads this on every bind to choose its buttons. The constructor assigns
     * it only after the item types are registered.
     */
    public int scenes;
    /**
     * Adapter position used by getTransitionView; -1 means no position is stored.
     */
    private int mAdapterPos = -1;
    private int mImagePos = 0;
    private long totalCount = 0;

    private List<DynamicBean> firstDynamics;

    private boolean itemClickAble = true;

    @IntDef({Scenes.PERSONAL, Scenes.DYNAMIC_HOME, Scenes.DYNAMIC_MY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Scenes {
        //个人中心
        int PERSONAL = 1;
        //动态列表
        int DYNAMIC_HOME = 2;
        //我的动态
        int DYNAMIC_MY = 3;
    }

    public void setItemClickAble(boolean itemClickAble) {
        this.itemClickAble = itemClickAble;
    }

    /**
     * Stores the total and the first posts, then redraws every row. It does not put firstDynamics
     * into the adapter's data.
     */
    public void setTotalCount(long totalCount,List<DynamicBean> firstDynamics) {
        this.totalCount = totalCount;
        this.firstDynamics = firstDynamics;
        notifyDataSetChanged();
    }

    public long getTotalCount() {
        return totalCount;
    }

    public List<DynamicBean> getFirstDynamics() {
        return firstDynamics;
    }

    /**
     * Appends the entries of firstDynamics beyond the current data size, then rebinds the previous
     * last row. With 5 rows and 8 stored posts, it adds indices 5 to 7 and rebinds row 4. Nothing
     * happens when the stored list is null or not longer than the data.
     */
    public void addFirstDy() {
        if (firstDynamics != null && firstDynamics.size() > getData().size()) {
            List<DynamicBean> list = new ArrayList<>();
            int position = getData().size() - 1;
            for (int i = getData().size(); i < firstDynamics.size(); i++) {
                list.add(firstDynamics.get(i));
            }
            addAll(list);
            notifyItemChanged(position);
        }
    }

    /**
     * Inside this constructor and its anonymous listeners, scenes refers to the parameter. View
     * types and the isMyDynamic flag therefore follow the value passed here, even if the public
     * field is changed later.
     */
    public DynamicAdapter(@Scenes int scenes) {
        addItemType(-1, new MultiItemAdapterListener<DynamicBean, DynamicProvider1>() {
            @Override
            public DynamicProvider1 onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new DynamicProvider1(R.layout.item_dynamic, parent);
            }

            @Override
            public void onBind(@NonNull DynamicProvider1 holder, int position, DynamicBean o) {
                super.onBind(holder, position, o);
                holder.convert(o, position);
            }
        }).addItemType(3, new MultiItemAdapterListener<DynamicBean, BaseDynamicProvider>() {
            @Override
            public BaseDynamicProvider onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {


                BaseDynamicProvider dynamicViewHolder = new BaseDynamicProvider(R.layout.item_dynamic2, parent,scenes == Scenes.DYNAMIC_MY);
                // Forwards a confirmed single tap on the image grid to the item click listener. It
                // uses the holder's current adapter position, so rows inserted since creation are
                // accounted for.
                dynamicViewHolder.getDataBinding().dynamicRecycle.setOnViewTouchListener(new OnViewTouchListener() {
                    @Override
                    public boolean onSingleTapConfirmed(View view, MotionEvent event) {
                        if (getOnItemClickListener() != null) {
                            getOnItemClickListener().onClick(DynamicAdapter.this, view, dynamicViewHolder.getBindingAdapterPosition());
                        }
                        return false;
                    }
                });

                return dynamicViewHolder;
            }

            @Override
            public void onBind(@NonNull BaseDynamicProvider holder, int position, DynamicBean dynamicBean) {
                super.onBind(holder, position, dynamicBean);
                holder.convert(dynamicBean, position);
            }
        })
                .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<DynamicBean>() {
                    @Override
                    public int onItemViewType(int position, @NonNull List<? extends DynamicBean> list) {

                        // Scene 1 maps to type -1, scenes 2 and 3 map to type 3, and any other
                        // value returns 0.
                        switch (scenes) {
                            case Scenes.PERSONAL://个人中心
                                return -1;
                            case Scenes.DYNAMIC_MY://我的动态
                            case Scenes.DYNAMIC_HOME://动态列表
                                return 3;
                            default:
                                return 0;

                        }

                    }
                });
        this.scenes = scenes;
        // Makes the adapter its own click handler, implemented by onClick below.
        setOnItemClickListener(this);
    }

    /**
     * 获取过渡View
     */
    public View getTransitionView(String transitionName) {
        // Consumes the stored position: it is reset to -1 before the lookup, so a second call
        // returns null until a new position is stored.
        if (mAdapterPos <= -1) {
            return null;
        }
        int adapterPos = mAdapterPos;
        mAdapterPos = -1;
        // Returns null when the row is not laid out, or when its dynamic_view is not a
        // DynamicRecyclerView with a DynamicRecyclerAdapter. Otherwise that inner adapter resolves
        // the name.
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(adapterPos);


        if (viewHolder == null) {
            return null;
        }
        View itemView = viewHolder.itemView;

        View dynamicView = itemView.findViewById(R.id.dynamic_view);

        if (dynamicView instanceof DynamicRecyclerView) {
            DynamicRecyclerView dynamicRecyclerView = (DynamicRecyclerView) dynamicView;
            if (dynamicRecyclerView.getAdapter() instanceof DynamicRecyclerAdapter) {
                return ((DynamicRecyclerAdapter) dynamicRecyclerView.getAdapter()).getTransitionView(transitionName);
            }
        }
        return null;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Passes false to the helper's change-animation setting for this list, so in-place rebinds
        // such as the one in addFirstDy redraw without a change animation.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(context, parent, viewType);
    }


    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, DynamicBean item) {
        super.onBindViewHolder(holder, position, item);
    }


    @Override
    public void onClick(@NonNull BaseQuickAdapter<DynamicBean, ?> adapter, @NonNull View view, int position) {

        // Clicks are dropped while setItemClickAble has disabled them, and when DoubleClickUtils
        // rejects a repeat tap on this view within 500 ms.
        if (!itemClickAble) {//判断不允许点击
            return;
        }
        if (!DoubleClickUtils.isValidClick(view, 500)) {
            return;
        }
        DynamicBean dynamicBean = getItem(position);

        OtherUserInfo user;
        // When the post has no user id, the user's own post gets a user built from ProfileManager,
        // with an empty second id when no profile model is loaded. Someone else's post keeps its
        // user info as it is.
        if (dynamicBean.getUserInfo() == null || TextUtils.isEmpty(dynamicBean.getUserInfo().getUserId())) {
            if (UserUtil.isSelf(dynamicBean.getUserId())) {
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                user = new OtherUserInfo(ProfileManager.getInstance().getUserId(),
                        userModel != null ? userModel.getUserId() : "");
                user.setUser(userModel);
            } else {
                user = dynamicBean.getUserInfo();
            }
        } else {
            user = dynamicBean.getUserInfo();
        }

        ActivityRouter.showPersonalInformationDialog(getContext(), user, false);

    }
}
