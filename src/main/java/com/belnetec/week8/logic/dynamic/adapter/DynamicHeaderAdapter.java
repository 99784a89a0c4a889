/*
 * Header adapter that holds at most one item, the whole banner list, and binds it into a looping
 * image banner. refresh decides whether that item exists, and onBindViewHolder applies it together
 * with the stored empty-list flag. onResume and onPause start and stop the banner in the row at
 * position 0 when that row is bound. Banner taps go to JumpUtil with the banner's id, jump type,
 * address and title.
 */
package com.belnetec.week8.logic.dynamic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.HeaderBannerBinding;
import com.belnetec.week8.utils.JumpUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicHeaderAdapter extends MyBaseQuickAdapter<List<CommonBannerBean>, MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding>> {

    /**
     * Set by refresh before it submits the list, so the bind that follows sees the same value.
     */
    private boolean mEmptyShowBanner = false;//是否没有Banner也要展示

    @Override
    protected MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.header_banner, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding> holder, int position, List<CommonBannerBean> bannerBeans) {
        setBannerData(holder.getDataBinding(), bannerBeans, mEmptyShowBanner);
    }

    /**
     * 刷新数据
     */
    public void refresh(List<CommonBannerBean> bannerBeans, boolean emptyShowBanner) {
        mEmptyShowBanner = emptyShowBanner;
        List<List<CommonBannerBean>> lists = new ArrayList<>();
        // With the flag set, the list is wrapped even when null or empty, so the header row still
        // appears. Without the flag, an empty or null list gives zero rows and the header
        // disappears.
        if (emptyShowBanner) {
            lists.add(bannerBeans);
        } else {
            if (bannerBeans != null && bannerBeans.size() > 0) {
                lists.add(bannerBeans);
            }
        }
        submitList(lists);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        startBanner();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        stopBanner();
    }

    private void startBanner() {
        // Only the row at position 0 is checked; if it is not bound, the banner is not started.
        if (getItemCount() > 0) {
            MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding> viewHolder =
                    findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                viewHolder.getDataBinding().banner.start();
            }
        }
    }

    private void stopBanner() {
        if (getItemCount() > 0) {
            MyDataBindingHolder<List<CommonBannerBean>, HeaderBannerBinding> viewHolder =
                    findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                viewHolder.getDataBinding().banner.stop();
            }
        }
    }


    /**
     * Reapplies the header visibility, the banner adapter and the placeholder on each bind. The
     * placeholder shows whenever the list is null or empty, regardless of the flag.
     */
    public void setBannerData(HeaderBannerBinding headerBannerBinding, List<CommonBannerBean> bannerItem, boolean emptyShowBanner) {

        if (!emptyShowBanner && (bannerItem == null || bannerItem.size() == 0)) {
            headerBannerBinding.bannerHeader.setVisibility(View.GONE);
        } else {
            headerBannerBinding.bannerHeader.setVisibility(View.VISIBLE);
        }
        // Each call installs a new image adapter that starts from an empty list; the real items
        // arrive through setDatas below. Each image is loaded with a center crop.
        headerBannerBinding.banner.setAdapter(new BannerImageAdapter<CommonBannerBean>(new ArrayList()) {


            @Override
            public void onBindView(BannerImageHolder holder, CommonBannerBean data, int position, int size) {

                GlideApi.with(holder.itemView)
                        .load(data.getUrl())
                        .transform(new CenterCrop())
                        .into(holder.imageView);
            }
        })
                .setIndicator(new RectangleIndicator(headerBannerBinding.getRoot().getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(Color.parseColor("#66FFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSpace(BannerUtils.dp2px(6))
                .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(27))
                .setIndicatorHeight(BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)))
                .addBannerLifecycleObserver(getLifecycleOwner())
                .setLoopTime(5 * 1000)
                .setOnBannerListener(new OnBannerListener<CommonBannerBean>() {
                    @Override
                    public void OnBannerClick(CommonBannerBean data, int position) {
                        JumpUtil.jump(headerBannerBinding.getRoot().getContext(), data.getId(), data.getJumpType(), data.getJumpAddress(), data.getTitle());
                    }
                }).setBannerRound(BannerUtils.dp2px(15));

        headerBannerBinding.banner.setDatas(bannerItem);


        if (bannerItem == null || bannerItem.size() == 0) {
            headerBannerBinding.bannerPlah.setVisibility(View.VISIBLE);
        } else {
            headerBannerBinding.bannerPlah.setVisibility(View.GONE);
        }

    }

}
