/*
 * Renders each DynamicBean as one RecyclerView row. The row's video, if present, and its photos
 * are gathered into UserResource pages of a looping banner, while the title, city, send time and
 * online status fill the text views. The constructor registers one view type whose listener
 * creates the holder, calls convertDynamic on bind, and starts or stops the banner as the row
 * attaches to or leaves the window. convertDynamic fills text and visibility, then
 * setBannerAdapter sizes the banner, builds a fresh banner adapter and keeps the current page when
 * the same banner is bound again.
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

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemResourceDetailDynamicBinding;
import com.belnetec.week8.logic.dynamic.adapter.BaseDynamicProvider;
import com.belnetec.week8.widget.shinebutton.ShineButtonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 资料详情页的动态
 */
@Deprecated
public class UserDynamicDetailAdapter extends MyBaseMultiItemAdapter<DynamicBean, MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding>> {


    /**
     * View type registered in the constructor; onItemViewType returns it for every position, so
     * every row uses UserDetailDynamicViewHolder.
     */
    public static final int USER_RESOURCE_DYNAMIC = 5;
    private int dynamicCount;

    public UserDynamicDetailAdapter() {
        addItemType(USER_RESOURCE_DYNAMIC, new MultiItemAdapterListener<DynamicBean, UserDetailDynamicViewHolder>() {

            @NonNull
            @Override
            public UserDetailDynamicViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Each holder inflates item_resource_detail_dynamic, which convertDynamic relies
                // on when it casts the binding to ItemResourceDetailDynamicBinding.
                return new UserDetailDynamicViewHolder(R.layout.item_resource_detail_dynamic, parent);
            }

            @Override
            public void onBind(@NonNull UserDetailDynamicViewHolder holder, int position, DynamicBean dynamicBean) {
                // The base bind runs first, then convertDynamic fills the row from the bean at
                // this position.
                super.onBind(holder, position, dynamicBean);
                convertDynamic(holder, dynamicBean);
            }

            // Starts the banner's auto loop when a row becomes visible. It is paired with the
            // detach hook below, so off-screen rows do not keep paging. Both type checks skip
            // holders whose binding comes from another layout.
            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                if (holder instanceof MyDataBindingHolder) {
                    MyDataBindingHolder<?, ?> viewHolder = (MyDataBindingHolder<?, ?>) holder;
                    if (viewHolder.getDataBinding() instanceof ItemResourceDetailDynamicBinding) {
                        ((ItemResourceDetailDynamicBinding) viewHolder.getDataBinding()).dynamicImageBanner.start();
                    }
                }
            }

            // Stops the loop when the row leaves the window; the next attach starts it again.
            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                if (holder instanceof MyDataBindingHolder) {
                    MyDataBindingHolder<?, ?> viewHolder = (MyDataBindingHolder<?, ?>) holder;
                    if (viewHolder.getDataBinding() instanceof ItemResourceDetailDynamicBinding) {
                        ((ItemResourceDetailDynamicBinding) viewHolder.getDataBinding()).dynamicImageBanner.stop();
                    }
                }
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<DynamicBean>() {
            // Every position maps to USER_RESOURCE_DYNAMIC, whatever the bean holds.
            @Override
            public int onItemViewType(int position, @NotNull List<? extends DynamicBean> data) {
                DynamicBean dynamic = data.get(position);
                return USER_RESOURCE_DYNAMIC;
            }
        });
    }

    /**
     * Builds the resource list with the video first and the photos after it. For example, a
     * dynamic with one video and three photos gives four banner pages, with the video at the
     * front.
     */
    private void convertDynamic(final MyDataBindingHolder<DynamicBean, ? extends ViewDataBinding> holder, DynamicBean dynamic) {
        String item = dynamic.getDynamicVideo();
        ItemResourceDetailDynamicBinding dataBinding = (ItemResourceDetailDynamicBinding) holder.getDataBinding();
        // The top spacer height is the status bar height plus 42 dp in pixels, written straight
        // into the existing layout params on each bind.
        dataBinding.dynamicTopSpace.getLayoutParams().height = ImmersionBar.getStatusBarHeight(getContext()) + DensityUtil.dip2px(getContext(), 42);
        List<UserResource> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(item)) {
            // resource type 2: video
            urls.add(new UserResource(2,
                    dynamic.getVideoImgUrl(), item));
        }

        if (dynamic.getPhotoList() != null && dynamic.getPhotoList().size() > 0) {
            for (ImageInfo s : dynamic.getPhotoList()) {
                // resource type 1: image
                urls.add(new UserResource(1, s.getSmallImgUrl(), s.getImgUrl()));

            }
        }
        String title = dynamic.getDynamicTitle();
        // A null title stays null and is passed to setText as is; otherwise surrounding whitespace
        // is removed.
        if (title != null) {
            title = title.trim();
        }

        // With at least one resource, the title goes to the has-image text view and the no-image
        // container is hidden. With none, the banner is hidden and the title moves into the
        // no-image container.
        if (urls.size() > 0) {
            dataBinding.tvDynamicHasImageDes.setVisibility(View.VISIBLE);
            dataBinding.dynamicImageBanner.setVisibility(View.VISIBLE);
            dataBinding.clDynamicNoImage.setVisibility(View.GONE);
            dataBinding.tvDynamicHasImageDes.setText(title);

        } else {
            dataBinding.tvDynamicHasImageDes.setVisibility(View.GONE);
            dataBinding.dynamicImageBanner.setVisibility(View.GONE);
            dataBinding.clDynamicNoImage.setVisibility(View.VISIBLE);
            dataBinding.tvDynamicNoImageDes.setText(title);

        }

        StringBuilder builder = new StringBuilder();
        String city = UserUtil.getCity(dynamic.getCurrentCity());
        // The location icon and the "city · " prefix appear only when the resolved city is
        // non-empty and not the literal 未知; otherwise the line starts with the time.
        if (TextUtils.isEmpty(city) || city.equals("未知")) {
            dataBinding.ivDynamicSendLocation.setVisibility(View.GONE);
        } else {
            dataBinding.ivDynamicSendLocation.setVisibility(View.VISIBLE);
            builder.append(city).append(" · ");
        }
        // getTime is treated as seconds, and the long literal keeps the millisecond product in
        // long arithmetic, e.g. 1,700,000,000 becomes 1,700,000,000,000.
        long timeMillis = dynamic.getTime() * 1000L;
        String time = BaseDynamicProvider.format(new Date(timeMillis));
        builder.append(time);
        String onlineStatusTxt = dynamic.getOnlineStatusTxt();
        // Online status text follows the time directly, with no separator added.
        if (!TextUtils.isEmpty(onlineStatusTxt)) {
            builder.append(onlineStatusTxt);
        }
        dataBinding.tvSendTime.setText(builder);
        // Binds the like button with this adapter and the bean's index from itemIndexOfFirst, not
        // the bind position.
        ShineButtonUtils.bindShineButton(dataBinding.ivHasImageFabulous, false, dynamic, 1, this, itemIndexOfFirst(dynamic));
        // The banner is rebuilt on every bind from the list above, even when that list is empty
        // and the banner is hidden.
        setBannerAdapter(dataBinding, dynamic.getUserId(), urls);

    }


    private void setBannerAdapter(ItemResourceDetailDynamicBinding dataBinding, String userId, List<UserResource> urls) {
        Banner<UserResource, DynamicImageBannerAdapter> dynamicImageBanner = dataBinding.dynamicImageBanner;
        ViewGroup.LayoutParams layoutParams = dynamicImageBanner.getLayoutParams();
        int dimensionPixelSize = ScreenUtils.getScreenWidth(getContext());
        // Several resources get a taller banner at a 345:460 width-to-height ratio, applied to the
        // screen width minus dp_30; a single resource gets a height equal to that width. For
        // example, a 1080 px screen with dp_30 at 90 px gives 990 px, so 990 / 345 * 460 = 1320 px
        // for many items and 990 px for one.
        if (urls.size() > 1) {
            dimensionPixelSize = (int) (((float) (dimensionPixelSize - DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_30))) / 345f * 460f);
        } else {
            dimensionPixelSize = dimensionPixelSize - DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_30);
        }
        // Layout params are reassigned only when the height changes, which spares a layout request
        // when a row is rebound with the same resource count.
        if (layoutParams.height != dimensionPixelSize) {
            layoutParams.height = dimensionPixelSize;
            dynamicImageBanner.setLayoutParams(layoutParams);
        }

        //用于保存当前页面位置
        int startPosition = 1;
        // The current page is reused only when the banner's adapter is the one stored under
        // view_tag by an earlier call here; otherwise the banner starts at position 1.
        if (dynamicImageBanner.getAdapter() instanceof DynamicImageBannerAdapter && dynamicImageBanner.getAdapter() == dynamicImageBanner.getTag(R.id.view_tag)) {
            startPosition = dynamicImageBanner.getCurrentItem();
        }
        DynamicImageBannerAdapter dynamicImageBannerAdapter = new DynamicImageBannerAdapter(urls);
        // Tagging the new adapter lets the next bind of this banner recognize it and keep the
        // page.
        dynamicImageBanner.setTag(R.id.view_tag, dynamicImageBannerAdapter);
        dynamicImageBannerAdapter.setUserId(userId);
        int margin = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15);
        dynamicImageBanner
                // 设置起始位置
                .setStartPosition(startPosition)
                .setAdapter(dynamicImageBannerAdapter)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(1)
                .setIndicatorNormalColor(ResourceWrap.getColor("#99FFFFFF"))
                .setIndicatorSelectedColor(ResourceWrap.getColor(getContext(), R.color.white))
                .setIndicatorSpace(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6))
                .setIndicatorWidth(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6), DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_6))
                .setIndicatorMargins(new IndicatorConfig.Margins(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10)))
                .isAutoLoop(true)
                .setLoopTime(5000)
                .setBannerRound(DensityUtil.dip2px(getContext(), 0f))
                .addPageTransformer(new MarginPageTransformer(margin))
                .addBannerLifecycleObserver(getLifecycleOwner())
                .setOnBannerListener(new OnBannerListener<UserResource>() {
                    @Override
                    public void OnBannerClick(UserResource data, int pos) {
                        // Only video pages react to taps. The player opens when the banner
                        // adapter's user id is the current user, when no view model is found, when
                        // the self info gender is 2, or when checkPermission passes for the VIP
                        // type from VipHelper. The null check comes before getSelfInfo, so a
                        // missing view model never reaches that call.
                        if (data.getResourceType() == 2) {
                            Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                            if (UserUtil.isSelf(dynamicImageBannerAdapter.getUserId()) || week8ViewModel == null || week8ViewModel.getSelfInfo().getGender() == 2 || week8ViewModel.checkPermission(VipHelper.getNeedVipType(week8ViewModel.getSelfInfo(), 1), 112, -1)) {
                                // The player receives a new list holding only the tapped resource.
                                JumpUtil.goToVideoPickPlayer(getContext(), new ArrayList<>(List.of(data)), null);
                            }
                        }
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    // The page callbacks are registered with empty bodies, so paging has no side
                    // effects in this adapter.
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

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    /**
     * Typed holder for the single view type, so onBind receives a holder whose binding is
     * ItemResourceDetailDynamicBinding.
     */
    private static class UserDetailDynamicViewHolder extends MyDataBindingHolder<DynamicBean, ItemResourceDetailDynamicBinding> {
        public UserDetailDynamicViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }
}
