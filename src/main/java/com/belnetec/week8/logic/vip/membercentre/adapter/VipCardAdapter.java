/*
 * Shows one or two membership cards in a horizontal list. Each Integer item is itself the view
 * type: 0 binds the VIP card and 1 the SVIP card. Both bind paths size the card, show a privilege
 * count, and read the current user profile for the expiry text, badge icon and avatar. On attach,
 * the adapter pads the RecyclerView and, when it sits inside a ViewPager2, adds a margin between
 * pages. Card width and privilege counts are adapter state set through setters. Only setItemWidth
 * rebinds the list; the count setters apply from the next bind onward.
 */
package com.belnetec.week8.logic.vip.membercentre.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.MemberCentreSvipCardBinding;
import com.belnetec.week8.databinding.MemberCentreVipCardBinding;

import java.util.List;

/**
 * Item type and view type are the same Integer, so the list content alone decides which card
 * layouts appear and in what order.
 */
public class VipCardAdapter extends MyBaseMultiItemAdapter<Integer, MyDataBindingHolder<Integer, ? extends ViewDataBinding>> {
    /**
     * 卡片宽度值
     */
    private int itemWidth = 0;
    /**
     * Both counts default to 8 in the constructor and are shown on their respective cards.
     */
    private int vipPrivilegeNum;
    private int sVipPrivilegeNum;

    public VipCardAdapter() {
        vipPrivilegeNum = 8;
        sVipPrivilegeNum = 8;
        // Type 0 registers the VIP card layout and its binding logic.
        addItemType(0, new MultiItemAdapterListener<Integer, MemberCentreVipCardHolder>() {
            @NonNull
            @Override
            public MemberCentreVipCardHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new MemberCentreVipCardHolder(R.layout.member_centre_vip_card, viewGroup);
            }

            @Override
            public void onBind(@NonNull MemberCentreVipCardHolder holder, int position, @Nullable Integer item) {
                super.onBind(holder, position, item);
                MemberCentreVipCardBinding dataBinding = holder.getDataBinding();
                ViewGroup.LayoutParams layoutParams = dataBinding.getRoot().getLayoutParams();
                // With more than one card, each card is narrower than the screen so the next one
                // shows at the edge. Example: screen 1080px, start padding dp_15 = 45px and dp_35
                // = 105px at 3x density give 1080 - 45 - 105 = 930px. A lone card simply fills the
                // parent.
                if(getItemCount() > 1){
                    if(itemWidth == 0){
                        // The start padding comes from the RecyclerView, which
                        // onAttachedToRecyclerView sets to dp_15. Binding only happens once the
                        // adapter is attached, so the RecyclerView is available here.
                        int paddingStart = getRecyclerView().getPaddingStart();
                        // A non-zero itemWidth from setItemWidth replaces this computed value.
                        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - paddingStart - DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_35);
                    }else {
                        layoutParams.width = itemWidth;
                    }
                }else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                dataBinding.getRoot().setLayoutParams(layoutParams);
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                // With no profile, an empty UserDetailInfo keeps the following calls free of null
                // checks, and the avatar load receives whatever that empty model returns.
                if(userModel == null){
                    userModel = new UserDetailInfo("");
                }
                dataBinding.tvVipPrivilegeNum.setText(String.format("尊享%s项特权", vipPrivilegeNum));
                boolean isVip = UserUtil.isVip(userModel, true);
                if(isVip){
                    // The expiry is multiplied by 1000 to turn seconds into milliseconds. The
                    // 1000L keeps the product in long arithmetic, so 1700000000 becomes
                    // 1700000000000 without int overflow.
                    long time = userModel.getVipExpireTime() * 1000L;
                    // The text joins the formatted expiry date with the remaining days that
                    // UserUtil computes from the same millisecond value.
                    String text = String.format("有效期至 %1$s·剩余%2$s天", DateUtils.formatUnixTime(time, "yyyy年MM月dd日"), UserUtil.getExpireTimeDays(time));
                    dataBinding.tvVipState.setText(text);
                    dataBinding.ivVip.setImageResource(R.drawable.vip_card_vip_ic);
                }else {
                    dataBinding.tvVipState.setText("暂未开通会员");
                    dataBinding.ivVip.setImageResource(R.drawable.vip_card_vip_expire_ic);
                }
                ImageFilterView ivVipCardAvatar = dataBinding.ivVipCardAvatar;
                // The override limits the decoded avatar to 29dp, and CenterCrop fills that
                // square.
                GlideApi.with(ivVipCardAvatar).load(userModel.getAvatar())
                        .override(DensityUtil.dip2px(getContext(), 29.0f))
                        .transform(new CenterCrop()).into(ivVipCardAvatar);
            }
        }).addItemType(1, new MultiItemAdapterListener<Integer, MemberCentreSVipCardHolder>() {
            @NonNull
            @Override
            public MemberCentreSVipCardHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new MemberCentreSVipCardHolder(R.layout.member_centre_svip_card, viewGroup);
            }

            @Override
            public void onBind(@NonNull MemberCentreSVipCardHolder holder, int position, @Nullable Integer item) {
                super.onBind(holder, position, item);
                MemberCentreSvipCardBinding dataBinding = holder.getDataBinding();
                ViewGroup.LayoutParams layoutParams = dataBinding.getRoot().getLayoutParams();
                if(getItemCount() > 1){
                    if(itemWidth == 0){
                        int paddingStart = getRecyclerView().getPaddingStart();
                        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - paddingStart - DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_35);
                    }else {
                        layoutParams.width = itemWidth;
                    }
                }else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                dataBinding.getRoot().setLayoutParams(layoutParams);
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                if(userModel == null){
                    userModel = new UserDetailInfo("");
                }
                dataBinding.tvVipPrivilegeNum.setText(String.format("尊享%s项特权", sVipPrivilegeNum));
                // SVIP status and expiry use their own getters, independent of the VIP card, so a
                // user can show as active on one card and inactive on the other.
                boolean isSVip = UserUtil.isSVip(userModel, true);
                if(isSVip){
                    long time = userModel.getSupVipExpireTime() * 1000L;
                    String text = String.format("有效期至 %1$s·剩余%2$s天", DateUtils.formatUnixTime(time, "yyyy年MM月dd日"), UserUtil.getExpireTimeDays(time));
                    dataBinding.tvVipState.setText(text);
                }else {
                    dataBinding.tvVipState.setText("暂未开通会员");
                }
                // This repeats the isSVip check to choose the active or expired SVIP badge.
                if(isSVip){
                    dataBinding.ivVip.setImageResource(R.drawable.vip_card_svip_ic);
                }else {
                    dataBinding.ivVip.setImageResource(R.drawable.vip_card_svip_expire_ic);
                }
                ImageFilterView ivVipCardAvatar = dataBinding.ivVipCardAvatar;
                // The SVIP avatar is decoded at 30dp, slightly larger than the VIP card's 29dp.
                GlideApi.with(ivVipCardAvatar).load(userModel.getAvatar())
                        .override(DensityUtil.dip2px(getContext(), 30.0f))
                        .transform(new CenterCrop()).into(ivVipCardAvatar);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Integer>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends Integer> list) {
                // The item value is returned unchanged, so only 0 and 1 have registered layouts.
                return list.get(position);
            }
        });
    }


    /**
     * Setting 0 returns to the screen-based width. notifyDataSetChanged rebinds every card so the
     * new width takes effect immediately.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    /**
     * This does not notify the adapter, so already bound cards keep the old count until they are
     * bound again.
     */
    public void setSVipPrivilegeNum(int sVipPrivilegeNum) {
        this.sVipPrivilegeNum = sVipPrivilegeNum;
    }

    /**
     * Like the SVIP setter, this sets no notify; call it before data is set, or trigger a refresh
     * afterwards.
     */
    public void setVipPrivilegeNum(int vipPrivilegeNum) {
        this.vipPrivilegeNum = vipPrivilegeNum;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //设置额外的padding值
        int padding15 = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_15);
        // The padding is symmetric on the left and right. With clipToPadding off, cards scroll
        // through the padded area instead of being cut at its edge.
        recyclerView.setPadding(padding15, 0, padding15, 0);
        recyclerView.setClipToPadding(false);
        //如果父布局是viewPager2 则设置裁剪属性
        if(recyclerView.getParent() instanceof ViewPager2){
            ViewPager2 viewPager2 = ((ViewPager2) recyclerView.getParent());
            viewPager2.setClipToPadding(false);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_10)));
            viewPager2.setPageTransformer(compositePageTransformer);
        }
    }

    /**
     * The holder is typed to the VIP card's generated binding so onBind can reach its views by
     * field.
     */
    private static class MemberCentreVipCardHolder extends MyDataBindingHolder<Integer, MemberCentreVipCardBinding> {

        public MemberCentreVipCardHolder(int layout, @NonNull ViewGroup viewGroup) {
            super(layout, viewGroup);
        }
    }

    /**
     * The holder is typed to the SVIP card's binding, which exposes the same field names as the
     * VIP one.
     */
    private static class MemberCentreSVipCardHolder extends MyDataBindingHolder<Integer, MemberCentreSvipCardBinding> {

        public MemberCentreSVipCardHolder(int layout, @NonNull ViewGroup viewGroup) {
            super(layout, viewGroup);
        }
    }
}
