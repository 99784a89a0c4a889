/*
 * Binds the share menu, one row per ShareMenu with its title and icon. The circle-of-friends row
 * can also show a one-time reward tip above its icon. That tip appears only when a per-user
 * preference is not 1 and the user's gender value is 2. It loads the app config through a
 * lifecycle-bound request that is subscribed on IO and delivered on the main thread. The tip is
 * shown only if both configured VIP day counts are positive and the description is longer than one
 * character.
 */
package com.belnetec.week8.logic.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ItemShareMenuBinding;

@SuppressWarnings("ALL")
public class ShareMenuAdapter extends MyBaseQuickAdapter<ShareMenuAdapter.ShareMenu, MyDataBindingHolder<ShareMenuAdapter.ShareMenu, ItemShareMenuBinding>> {


    @Override
    protected MyDataBindingHolder<ShareMenu, ItemShareMenuBinding> onCreateViewHolder(Context context,
                                                                                      ViewGroup parent, int viewType) {
        MyDataBindingHolder<ShareMenu, ItemShareMenuBinding> holder
                = new MyDataBindingHolder<>(R.layout.item_share_menu, parent);
        return holder;
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<ShareMenu, ItemShareMenuBinding> holder,
                                    int position, ShareMenu shareMenu) {
        holder.setText(R.id.tv_text, shareMenu.title);
        holder.setImageResource(R.id.image, shareMenu.res);

        // The preference key is the current user id followed by "_share_app", with -1 when it is
        // missing. Every other menu type is treated as 1, so only the circle-of-friends row can
        // reach the tip.
        int shareApp = shareMenu.type == ShareMenu.SHARE_CIRCLE_OF_FRIENDS ? SpUtils.getPreferences().getInt(ProfileManager.getInstance().getUserId() + "_share_app", -1) : 1;
        if (shareApp != 1) {
            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
            if (userModel != null && userModel.getGender() == 2) {
                // The config is fetched from the network only when nothing is cached. The request
                // is tied to the host's lifecycle so a late result is dropped once that lifecycle
                // ends.
                ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST).compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(getContext())))
                        .compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<AppConfigContainer>() {
                            @Override
                            public void onSuccess(AppConfigContainer appConfigContainer) {
                                AppConfig.Gift gift = appConfigContainer.getAppConfig().getGift();
                                String womanShareAppDesc = gift.getWomanShareAppDesc().getValue();
                                String womanShareAppGiftVipDay = gift.getWomanShareAppGiftVipDay().getValue();
                                String womanInviteUserGiftVipDay = gift.getWomanInviteUserGiftVipDay().getValue();

                                // The day values are parsed only to check that they are positive.
                                // The message text below uses the raw strings.
                                int shareGiftDays = NumberUtil.parseInt(womanShareAppGiftVipDay);
                                int inviteGiftDays = NumberUtil.parseInt(womanInviteUserGiftVipDay);
                                if (shareGiftDays > 0 && inviteGiftDays > 0 && !TextUtils.isEmpty(womanShareAppDesc) && womanShareAppDesc.length() > 1) {

                                    // The two placeholders take the share reward days first and
                                    // the invite reward days second.
                                    String content = String.format("首次分享到朋友圈，领%1$s天VIP，每邀请1人注册额外赠送%2$s天VIP", womanShareAppGiftVipDay, womanInviteUserGiftVipDay);
                                    PopupTipWindow popupTipWindow = new PopupTipWindow(ShareMenuAdapter.this.getContext(), content, 0.11557789f, false);
                                    popupTipWindow.setBackgroundColor(ResourceWrap.getColor("#e6000000"));
                                    popupTipWindow.setArrowImage(R.drawable.share_poster_arr_down);
                                    popupTipWindow.setMaxWidth(199);
                                    popupTipWindow.setCornerRadius(DensityUtil.dip2px(ShareMenuAdapter.this.getContext(), 6));
                                    popupTipWindow.setPadding(
                                            DensityUtil.dip2px(ShareMenuAdapter.this.getContext(), 12),
                                            DensityUtil.dip2px(ShareMenuAdapter.this.getContext(), 8),
                                            DensityUtil.dip2px(ShareMenuAdapter.this.getContext(), 12),
                                            DensityUtil.dip2px(ShareMenuAdapter.this.getContext(), 8)
                                    );

                                    // The popup is anchored to the row's icon and shown in a post,
                                    // so the icon has been laid out when its position is measured.
                                    final View image = holder.getView(R.id.image);
                                    image.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The negative offset shifts the popup 3dp relative to
                                            // the icon.
                                            popupTipWindow.show(image, -DensityUtil.dip2px(ShareMenuAdapter.this.getContext(), 3));
                                        }
                                    });
                                }

                            }
                        });
            }
        }
    }

    /**
     * A plain record for one menu row. type holds one of the SHARE_ constants, res holds the icon
     * resource and title holds the label text.
     */
    public static final class ShareMenu {
        public static final int SHARE_CIRCLE_OF_FRIENDS = 0;
        public static final int SHARE_WECHAT = 1;
        public static final int SHARE_SAVE = 2;
        public static final int SHARE_LINK = 3;
        public static final int SHARE_LINK_TO_CIRCLE_OF_FRIENDS = 4;
        public int type;
        public int res;
        public String title;
        /**
         * All five menu types in order.
         */
        public static int[] SHARE_MENU = new int[]{
                SHARE_CIRCLE_OF_FRIENDS,
                SHARE_WECHAT,
                SHARE_SAVE,
                SHARE_LINK,
                SHARE_LINK_TO_CIRCLE_OF_FRIENDS
        };
    }

}
