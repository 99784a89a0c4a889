/*
 * Backs the dynamic feed list: it registers DynamicProvider1 and four BaseDynamicProvider rows,
 * and getItemType picks among them by scene and photo count. The list can be trimmed to a first
 * page and grown back with addFirstDy from the firstDynamics list stored by setTotalCount.
 * DynamicProvider1 reads getTotalCount, getFirstDynamics and getData to decide whether the last
 * row shows an expand bar. setAdapterPos must be called before getTransitionView, which looks in
 * that row's image grid for a shared-element view. A row tap opens the author's
 * personal-information dialog.
 */
package com.belnetec.week8.adapter.dynamic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.widget.SannomiyaImageView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态页列表适配器
 */
public class DynamicAdapter extends BaseProviderMultiAdapter<DynamicBean> implements OnItemClickListener {

    /**
     * 展开大小
     */
    public static final int EXPAND_SIZE = 5;
    /**
     * Set once in the constructor and read by getItemType: 1 gives every row type -1, 2 sizes rows
     * by photo count, and any other value gives type 0.
     */
    private int scenes;
    /**
     * -1 means no row has been chosen, so getTransitionView returns null until setAdapterPos is
     * called.
     */
    private int adapterPos = -1;
    private int imagePos = 0;
    /**
     * Total number of dynamics; DynamicProvider1 subtracts the rows now in getData to show how
     * many remain.
     */
    private long totalCount = 0;
    /**
     * Full first page; getData may hold fewer rows, and addFirstDy appends the rest from here.
     */
    private List<DynamicBean> firstDynamics;


    /**
     * 构造函数
     * @param scenes 场景
     */
    public DynamicAdapter(int scenes) {
        this.scenes = scenes;
        addItemProvider(new DynamicProvider1());
        addItemProvider(new BaseDynamicProvider(0));
        addItemProvider(new BaseDynamicProvider(1));
        addItemProvider(new BaseDynamicProvider(2));
        addItemProvider(new BaseDynamicProvider(3));

        // Taps on these child views go to the item-child-click listener instead of onItemClick.
        addChildClickViewIds(R.id.iv_more, R.id.tv_title, R.id.iv_fabulous, R.id.bt_private_chat, R.id.iv_real_person, R.id.bt_expand);
        this.setOnItemClickListener(this);
    }

    /**
     * 设置总数和第一页数据
     * @param totalCount 总数
     * @param firstDynamics 第一页数据
     */
    public void setTotalCount(long totalCount, List<DynamicBean> firstDynamics) {
        this.totalCount = totalCount;
        this.firstDynamics = firstDynamics;
        // Redraws every row because the expand bar on the last row depends on both values.
        notifyDataSetChanged();
    }

    /**
     * 获取总数
     * @return 总数
     */
    public long getTotalCount(){
        return this.totalCount;
    }

    /**
     * 获取第一页数据
     * @return 第一页数据
     */
    public List<DynamicBean> getFirstDynamics(){
        return this.firstDynamics;
    }


    /**
     * 追加第一页数据
     */
    public void addFirstDy(){
        // Runs only while the list shows fewer rows than the first page. Example: 5 rows shown and
        // 8 in firstDynamics give index 4, items 5 to 7 are appended, then row 4 is redrawn so its
        // expand bar, which DynamicProvider1 shows only on the last row, is hidden again.
        if(firstDynamics!=null && firstDynamics.size()>getData().size()) {
            List<DynamicBean> dynamics = new ArrayList<>();
            int index = getData().size() - 1;
            int len = firstDynamics.size();
            for (int i = getData().size(); i < len; i++) {
                dynamics.add(firstDynamics.get(i));
            }
            addData(dynamics);
            notifyItemChanged(index);
        }
    }

    /**
     *设置包含sannomiyaImageView 的view的位置以及多图的位置
     */
    public void setAdapterPos(int adapterPos, int imagePos){
        this.adapterPos = adapterPos;
        this.imagePos = imagePos;
    }

    /**
     * 获取sannomiyaImageView 中对应的view
     * @param name 动画名称
     * @return view
     */
    public View getTransitionView(String name){
        if(adapterPos>-1) {
            // Returns null if the row at adapterPos is not laid out, because
            // findViewHolderForAdapterPosition then returns null.
            RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(adapterPos);
            if (holder == null) {
                return null;
            }
            // Expects the row's layout to hold a view with id dynamic_view; only when it is a
            // SannomiyaImageView is its adapter, cast to DynamicImageAdapter, asked for the view
            // at imagePos.
            View view = holder.itemView.findViewById(R.id.dynamic_view);
            if (view instanceof SannomiyaImageView) {
                DynamicImageAdapter adapter = (DynamicImageAdapter) ((SannomiyaImageView) view).getAdapter();
                return adapter.getTransitionView(name, imagePos);
            }
        }
        return null;
    }



    /**
     * Turning off change animations lets notifyItemChanged, as used by addFirstDy, redraw a row in
     * place instead of cross-fading it.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 禁用条目变更动画
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        addChildClickViewIds(R.id.iv_more, R.id.tv_title, R.id.iv_fabulous, R.id.bt_private_chat);
    }

    /**
     * Example in scene 2: a dynamic with 5 photos gets type 3, one with 2 photos gets type 2, and
     * one with no photos or a null list gets 0. These are the same numbers passed to the
     * BaseDynamicProvider instances; DynamicProvider1 reports -1.
     */
    @Override
    protected int getItemType(@NotNull List<? extends DynamicBean> data, int position) {
        if(this.scenes==1){
            return -1;
        } else if(this.scenes==2) {
            DynamicBean dynamic = data.get(position);
            List<DynamicBean.PhotoListDTO>photos = dynamic.getPhotoList();
            if(photos!=null && photos.size()!=0) {
                return Math.min(3, photos.size());
            }
        }
        return 0;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps within 500 ms of the previous one are dropped, so the dialog opens only once.
        if(DoubleClickUtils.isFastDoubleClick(500)){
            return;
        }

        DynamicBean dynamic = getItem(position);
        // The dialog shows the author of the tapped dynamic; UserUtil.isVague decides the flag
        // passed along with it.
        AppAccount userInfo = getItem(position).getUserInfo();
        boolean isVague = UserUtil.isVague(userInfo, 1);
        ActivityRouter.showPersonalInformationDialog(getContext(), userInfo, isVague, false);
    }

}
