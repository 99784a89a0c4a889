/*
 * Feeds banner images into a ViewPager2-based banner and hides the whole pager when there is
 * nothing to show. The RecyclerView reference is kept only between attach and detach. setDatas
 * uses it to reach the pager that hosts it.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemMineBannerBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MineBannerAdapter extends BannerAdapter<CommonBannerBean, MyDataBindingHolder<CommonBannerBean, ? extends ViewDataBinding>> {

    private RecyclerView mRecyclerView;

    public MineBannerAdapter() {
        // Starts with no data; items arrive through setDatas.
        super(null);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so setDatas can reach the hosting pager; cleared on detach.
        mRecyclerView = recyclerView;
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public void setDatas(List<CommonBannerBean> datas) {
        // Visibility is only changed while attached, so data set before attach leaves the pager as
        // it is. The RecyclerView's parent is cast to ViewPager2, the widget that hosts it.
        if(mRecyclerView != null){
            ViewPager2 viewPager2 = (ViewPager2) mRecyclerView.getParent();
            // A null or empty list hides the pager, and any item shows it.
            viewPager2.setVisibility(datas != null && datas.size() > 0 ? View.VISIBLE : View.GONE);
        }
        super.setDatas(datas);
    }

    @Override
    public MyDataBindingHolder<CommonBannerBean, ? extends ViewDataBinding> onCreateHolder(ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_mine_banner, parent);
    }

    @Override
    public void onBindView(MyDataBindingHolder<CommonBannerBean, ? extends ViewDataBinding> holder, CommonBannerBean data, int position, int size) {
        ViewDataBinding viewDataBinding = holder.getDataBinding();
        // Only the banner item binding is filled in; a holder with any other binding is left
        // untouched.
        if(viewDataBinding instanceof ItemMineBannerBinding){
            ItemMineBannerBinding binding = (ItemMineBannerBinding) viewDataBinding;
            // Loads the banner URL centre-cropped, with the injected shared options and the shared
            // drawable transition.
            GlideApi.with(binding.bannerImage)
                    .asDrawable()
                    .load(data.getUrl())
                    .injectOptions()
                    .transform(new CenterCrop())
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(binding.bannerImage);
        }
    }
}
