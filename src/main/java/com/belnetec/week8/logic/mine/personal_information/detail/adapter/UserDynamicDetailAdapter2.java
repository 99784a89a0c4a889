/*
 * Binds each DynamicBean to a row built from item_resource_detail_dynamic2. The video and photos
 * become UserResource pages of a looping banner, and the send time, online status and trimmed
 * title fill the text views. onBindViewHolder passes every row to convertDynamic, which builds the
 * resource list, sets visibility and text, and calls setBannerAdapter. That method replaces the
 * banner adapter while keeping the shown page on rebind. The OtherUserInfo given to the
 * constructor and the canLook flag are copied into every new banner adapter.
 */
package com.belnetec.week8.logic.mine.personal_information.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemResourceDetailDynamic2Binding;
import com.belnetec.week8.logic.dynamic.adapter.BaseDynamicProvider;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 资料详情页的动态
 * 新设计*
 */

public class UserDynamicDetailAdapter2 extends MyBaseQuickAdapter<DynamicBean, MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding>> {


    /**
     * Supplied once by the constructor and passed to every banner adapter built in
     * setBannerAdapter.
     */
    private OtherUserInfo otherUserInfo;

    public UserDynamicDetailAdapter2(OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }

    /**
     * Defaults to true and is read only when a banner adapter is created, so a change through
     * setCanLook reaches a row only when it is bound again.
     */
    private boolean canLook = true;

    public void setCanLook(boolean canLook) {
        this.canLook = canLook;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Turns off change animations on the attached RecyclerView, so item changes rebind in
        // place without animating.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }


    @NonNull
    @Override
    protected MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // One layout serves every view type; convertDynamic's cast to
        // ItemResourceDetailDynamic2Binding depends on it.
        return new MyDataBindingHolder<>(R.layout.item_resource_detail_dynamic2, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding> holder, int position, DynamicBean bean) {
        convertDynamic(holder, bean);
    }

    /**
     * The list holds the video first, then the photos in order. For example, a dynamic with a
     * video and two photos gives three banner pages.
     */
    private void convertDynamic(final MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding> holder, DynamicBean dynamic) {
        String item = dynamic.getDynamicVideo();
        ItemResourceDetailDynamic2Binding dataBinding = (ItemResourceDetailDynamic2Binding) holder.getDataBinding();
        List<UserResource> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(item)) {
            // resource type 2: video
            urls.add(new UserResource(2,
                    dynamic.getVideoImgUrl(), item));
        }

        if (dynamic.getPhotoList() != null && !dynamic.getPhotoList().isEmpty()) {
            for (ImageInfo s : dynamic.getPhotoList()) {
                // resource type 1: image
                urls.add(new UserResource(1, s.getSmallImgUrl(), s.getImgUrl()));
            }
        }



        // With no media the banner is hidden, but setBannerAdapter still gives it an empty
        // adapter.
        if (!urls.isEmpty()) {
            dataBinding.dynamicImageBanner.setVisibility(View.VISIBLE);
        } else {
            dataBinding.dynamicImageBanner.setVisibility(View.GONE);
        }

        StringBuilder builder = new StringBuilder();
        // Seconds times the long literal gives milliseconds for Date; any online status text
        // follows the time directly.
        long timeMillis = dynamic.getTime() * 1000L;
        String time = BaseDynamicProvider.format(new Date(timeMillis));
        builder.append(time);
        String onlineStatusTxt = dynamic.getOnlineStatusTxt();
        if (!TextUtils.isEmpty(onlineStatusTxt)) {
            builder.append(onlineStatusTxt);
        }
        dataBinding.tvSendTime.setText(builder);
        // The banner is set up before the title, and the title is shown whether or not there is
        // media.
        setBannerAdapter(dataBinding, dynamic.getUserId(), urls);
        String title = dynamic.getDynamicTitle();
        if (title != null) {
            title = title.trim();
        }
        dataBinding.tvDynamicDes.setText(title);

    }


    /**
     * Replaces the banner adapter on each bind and keeps the visible page when the same banner is
     * bound again.
     */
    private void setBannerAdapter(ItemResourceDetailDynamic2Binding dataBinding, String userId, List<UserResource> urls) {
        Banner<UserResource, DynamicImageBannerAdapter2> dynamicImageBanner = dataBinding.dynamicImageBanner;
        ViewGroup.LayoutParams layoutParams = dynamicImageBanner.getLayoutParams();
        int dimensionPixelSize = ScreenUtils.getScreenWidth(getContext());

        //用于保存当前页面位置
        int startPosition = 1;
        // The current page is reused only when the adapter is the one tagged under view_tag by an
        // earlier call; otherwise the banner starts at position 1.
        if (dynamicImageBanner.getAdapter() instanceof DynamicImageBannerAdapter2 && dynamicImageBanner.getAdapter() == dynamicImageBanner.getTag(R.id.view_tag)) {
            startPosition = dynamicImageBanner.getCurrentItem();
        }
        DynamicImageBannerAdapter2 dynamicImageBannerAdapter = new DynamicImageBannerAdapter2(urls);
        // canLook and otherUserInfo are copied into the new adapter at bind time, and the tag lets
        // the next bind find it.
        dynamicImageBannerAdapter.setCanLook(canLook);
        dynamicImageBanner.setTag(R.id.view_tag, dynamicImageBannerAdapter);
        dynamicImageBannerAdapter.setOtherUserInfo(otherUserInfo);
        int margin = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0);
        // Uses the layout's own indicator view, passed with false so the banner does not add it as
        // a child; the page margin is dp_0.
        dynamicImageBanner
                // 设置起始位置
                .setStartPosition(startPosition)
                .setAdapter(dynamicImageBannerAdapter)
                .setIndicator(dataBinding.indicator,false)
                .setIndicatorGravity(1)
                .setIndicatorNormalColor(ResourceWrap.getColor("#FFFFFF"))
                .setIndicatorSelectedColor(ResourceWrap.getColor(getContext(), R.color.white))
                .setIndicatorRadius(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_3))
                .setIndicatorSpace(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_5))
                .setIndicatorWidth(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_5), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_16))
                .setIndicatorHeight(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_5))
                .setIndicatorMargins(new IndicatorConfig.Margins(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_0)))
                .isAutoLoop(true)
                .setLoopTime(5000)
                .setBannerRound(DensityUtil.dip2px(getContext(), 0f))
                .addPageTransformer(new MarginPageTransformer(margin))
                .addBannerLifecycleObserver(getLifecycleOwner())
                .setOnBannerListener(new OnBannerListener<UserResource>() {
                    @Override
                    public void OnBannerClick(UserResource data, int pos) {
                        // Only video pages open the player. It opens when the banner adapter's
                        // user id is the current user, when no view model exists, when the self
                        // gender is 2, or when checkPermission passes; the null check comes before
                        // getSelfInfo.
                        if (data.getResourceType() == 2) {
                            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                            if (UserUtil.isSelf(dynamicImageBannerAdapter.getUserId()) || week8ViewModel == null || week8ViewModel.getSelfInfo().getGender() == 2 || week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 112, -1)) {
                                JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(data)), null);
                            }
                        }
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    // The page callbacks have empty bodies, so page changes trigger nothing here.
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }


}
