/*
 * Renders an unlock history list that mixes date header rows with user rows, choosing each row's
 * layout from the entity's own item type. A header turns its timestamp into "今天" when it falls on
 * the server's current day. Otherwise it becomes a day/month label, with the year added for other
 * years, restyled from the first "/" onward. User rows show the avatar, badges and a
 * city/distance/age line. In the "look_me" scene the viewer's own VIP status decides whether the
 * avatar is blurred, the name and info are hidden, and a mask with the view count is shown. The
 * sceneType passed to the constructor stays fixed for the adapter's life.
 */
package com.belnetec.week8.logic.unlock.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHeaderTextViewBinding;
import com.belnetec.week8.databinding.ItemUnlockHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 说明 :解锁历史记录适配器
 */
public class UnlockHistoryAdapter extends MyBaseMultiItemAdapter<QuickMultipleEntity<OtherUserInfo>, MyDataBindingHolder<QuickMultipleEntity<OtherUserInfo>,? extends ViewDataBinding>> {


    /**
     * Read only by the user-row binder; the value "look_me" is the only one that turns on the mask
     * and blur logic.
     */
    private String sceneType;


    /**
     * Compares two instants by calendar day in timeZone. Pairs 24 hours or more apart return false
     * at once. Otherwise each instant is turned into a local day index, and the two indexes are
     * compared.
     */
    public static boolean isSameDay(long firstOfDay, long secondOfDay, TimeZone timeZone) {
        long intervalTime = firstOfDay - secondOfDay;
        if (intervalTime < 86400000L && intervalTime > -86400000L) {
            long firstDays = millis2Days(firstOfDay, timeZone);
            long secondDays = millis2Days(secondOfDay, timeZone);
            return firstDays == secondDays;
        } else {
            return false;
        }
    }

    private static long millis2Days(long millis, TimeZone timeZone) {
        // Adding the zone's offset at that instant, daylight time included, makes the integer
        // division count local days. For example, with a +8h offset, 100000000 ms becomes
        // 128800000 / 86400000 = day 1.
        return (millis + (long)timeZone.getOffset(millis)) / 86400000L;
    }

    /**
     * @param sceneType 场景类型，"look_me" 时按当前用户的 VIP 状态决定是否模糊显示
     */
    public UnlockHistoryAdapter(String sceneType) {
        this.sceneType = sceneType;
        // View type 100010 is the header row bound to HeadViewHolder; type 0, registered below, is
        // the user row.
        addItemType(100010, new MultiItemAdapterListener<QuickMultipleEntity<OtherUserInfo>, HeadViewHolder>() {
            @Override
            public HeadViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new HeadViewHolder(R.layout.item_header_text_view, parent);
            }

            @Override
            public void onBind(@NonNull HeadViewHolder viewHolder, int position, @Nullable QuickMultipleEntity<OtherUserInfo> groupStickyEntity) {
                super.onBind(viewHolder, position, groupStickyEntity);
                TextView textView = viewHolder.getView(R.id.tv_title);
                String content = groupStickyEntity.getContent();
                // The header content holds a timestamp string; the day check and the format calls
                // below use the normalised millis.
                long timeMillis = DateUtils.getTimeMillis(NumberUtil.parseLong(content));
                // Server time is used instead of the device clock, so "today" and the year check
                // follow the server's date.
                long serverTime = DateTimeManager.getInstance().getServerTime();

                if (DateUtils.isSameDay(timeMillis, serverTime, null)) {
                    textView.setText("今天");
                } else {
                    if (DateUtils.formatYear(timeMillis) == DateUtils.formatYear(serverTime)) {
                        // For the same year the pattern is "dd/MM月", e.g. "05/03月". The span from
                        // the first "/" to the end, here "/03月", gets the #AAAAB7 colour and the
                        // sp_12 size.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM月", Locale.getDefault());
                        String time = simpleDateFormat.format(timeMillis);
                        SpannableString spannableString = new SpannableString(time);
                        int indexOf = time.indexOf("/");
                        // Both spans are applied only when a "/" is found in the formatted text.
                        if (indexOf >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), indexOf, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(UnlockHistoryAdapter.this.getContext(),R.dimen.sp_12), false), indexOf, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        textView.setText(spannableString);
                    } else {
                        // For another year the pattern is "yy年/dd/MM月", e.g. "23年/05/03月". The
                        // first "/" is at index 3, so "/05/03月" is restyled and only the year part
                        // keeps the default style.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy年/dd/MM月", Locale.getDefault());
                        String time = simpleDateFormat.format(timeMillis);
                        SpannableString spannableString = new SpannableString(time);
                        int indexOf = time.indexOf("/");
                        if (indexOf >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), indexOf, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.getDimensionAsInt(UnlockHistoryAdapter.this.getContext(),R.dimen.sp_12), false), indexOf, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        textView.setText(spannableString);
                    }
                }
            }

            @Override
            public boolean isFullSpanItem(int itemType) {
                return true;
            }
        }).addItemType(0, new MultiItemAdapterListener<QuickMultipleEntity<OtherUserInfo>, UnlockHistoryViewHolder>() {
            @Override
            public UnlockHistoryViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new UnlockHistoryViewHolder(R.layout.item_unlock_history, parent);
            }

            @Override
            public void onBind(@NonNull UnlockHistoryViewHolder vh, int position, @Nullable QuickMultipleEntity<OtherUserInfo> multiEntity) {
                super.onBind(vh, position, multiEntity);
                OtherUserInfo otherUserInfo = multiEntity.getRealEntity();
                // The starting mask state comes from the listed user's data. In the look_me scene,
                // the viewer's VIP check replaces it whenever the viewer's profile model is
                // available.
                boolean vague = UserUtil.isVague(otherUserInfo, -1);
                ItemUnlockHistoryBinding dataBinding = vh.getDataBinding();
                // The same list feeds both the mask load and the avatar load, so a blur added here
                // applies to both images.
                List<Transformation<Bitmap>> transformations = new ArrayList<>();
                transformations.add(new CenterCrop());
                if (TextUtils.equals(sceneType, "look_me")) {
                    UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                    // With no profile model, vague keeps the per-user value, and the name and info
                    // visibility is left as the view already had it.
                    if (userModel != null) {
                        if(!UserUtil.hasVipPrivate(userModel , false)){
                            // A viewer without VIP gets the blur added, the name and info hidden,
                            // and the mask forced on.
                            transformations.add(new BlurTransformation(25, 1));
                            dataBinding.tvNickname.setVisibility(GONE);
                            dataBinding.tvInfo.setVisibility(GONE);
                            vague = true;
                        }else {
                            dataBinding.tvNickname.setVisibility(VISIBLE);
                            dataBinding.tvInfo.setVisibility(VISIBLE);
                            vague = false;
                        }

                    }
                    if (vague) {
                        dataBinding.rlFrame.setVisibility(VISIBLE);
                        //遮罩
                        GlideApi.with(dataBinding.ivMantle).load(new ColorDrawable(Color.parseColor("#00000000"))).transform(GlideOptionUtils.transformationListToArray(transformations)).into(dataBinding.ivMantle);
                        // With count 3 this reads "Ta" plus the view text plus "看过你 3 次". The
                        // first occurrence of the count's digits in that string is coloured
                        // #FFD739.
                        String valueStr = String.format("Ta%1$s看过你 %2$s 次", otherUserInfo.getViewText(), otherUserInfo.getViewCount());
                        SpannableString spannableString = new SpannableString(valueStr);
                        int indexOf = valueStr.indexOf(otherUserInfo.getViewCount() + "");
                        if(indexOf >= 0){
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD739")), indexOf, indexOf + String.valueOf(otherUserInfo.getViewCount()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }

                        dataBinding.tvLookTimes.setText(spannableString);
                        // The count line is hidden when the count is 0 or less, while the mask
                        // itself stays visible.
                        dataBinding.tvLookTimes.setVisibility(otherUserInfo.getViewCount() > 0 ? VISIBLE : GONE);
                    } else {
                        dataBinding.rlFrame.setVisibility(GONE);
                    }
                } else {
                    dataBinding.rlFrame.setVisibility(GONE);
                }
                //设置圆角
                dataBinding.ivCover.setRound(DensityUtil.dip2px(UnlockHistoryAdapter.this.getContext(),12));
                String avatar = otherUserInfo.getAvatar();
                // The avatar load uses the same transformation list, so in the blurred case the
                // photo itself is blurred under the mask.
                GlideApi.with(dataBinding.ivCover)
                        .load(avatar)
                        .injectOptions()
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(transformations))
                        .into(dataBinding.ivCover);

                boolean goddessCertified = UserUtil.isGoddessCertified(otherUserInfo);

                //女神标识
                dataBinding.ivGoddessCert.setVisibility(goddessCertified ? VISIBLE : GONE);
                //备注：如果女神和实名同时存在只显示女神认证
                dataBinding.ivFlag.setVisibility(!goddessCertified && otherUserInfo.getUserType() == 2 ? VISIBLE : GONE);
                //VIP标识
                dataBinding.ivVipIncline.setVisibility(UserUtil.hasVipPrivate(otherUserInfo, false) ? VISIBLE : GONE);
                // The SVIP check comes first, so a user matching both checks gets the svip badge.
                // This chain sets the badge's final visibility and image.
                if(UserUtil.isSVip(otherUserInfo, false)){
                    dataBinding.ivVipIncline.setVisibility(VISIBLE);
                    dataBinding.ivVipIncline.setImageResource(R.drawable.svip_incline);
                }else if (UserUtil.isVip( otherUserInfo, false)){
                    dataBinding.ivVipIncline.setVisibility(VISIBLE);
                    dataBinding.ivVipIncline.setImageResource(R.drawable.vip_incline);
                }else {
                    dataBinding.ivVipIncline.setVisibility(GONE);
                }
                dataBinding.tvNickname.setText(otherUserInfo.getNickName());
                StringBuilder builder = new StringBuilder();
                // The info line is built as city | distance | age when a distance is present, and
                // otherwise as city | age, followed by " | profession" if the profession is
                // non-empty.
                builder.append(otherUserInfo.getUser().getCurrentCity());
                builder.append(" | ");
                boolean hasDistance = false;
                // Distance is added only when parseInt reads it as a positive number. It is shown
                // through UserUtil.getDistance, and its presence suppresses the profession.
                if(NumberUtil.parseInt(otherUserInfo.getDistance()) > 0){
                    builder.append(UserUtil.getDistance(otherUserInfo.getDistance()));
                    builder.append(" | ");
                    hasDistance = true;
                }
                builder.append(otherUserInfo.getUser().getAge());
                if(!hasDistance){
                    if (!TextUtils.isEmpty(otherUserInfo.getUser().getProfessional())) {
                        builder.append(" | ");
                        builder.append(otherUserInfo.getUser().getProfessional());
                    }
                }


                dataBinding.tvInfo.setText(builder);
            }


        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<QuickMultipleEntity<OtherUserInfo>>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends QuickMultipleEntity<OtherUserInfo>> list) {
                // Each position's view type is its entity's own getItemType, so entities carry
                // 100010 for headers and 0 for user rows.
                return list.get(position).getItemType();
            }
        });
    }

    @Override
    public boolean isFullSpanItem(int itemType) {
        return super.isFullSpanItem(itemType);
    }

    /**
     * Holder for user rows, giving the binder typed access to ItemUnlockHistoryBinding for the
     * layout passed in.
     */
    private static class UnlockHistoryViewHolder extends MyDataBindingHolder<QuickMultipleEntity<OtherUserInfo>,ItemUnlockHistoryBinding>{

        public UnlockHistoryViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }

    }

    /**
     * Holder for date header rows; the binder reads tv_title from it.
     */
    private static class HeadViewHolder extends MyDataBindingHolder<QuickMultipleEntity<OtherUserInfo>,ItemHeaderTextViewBinding> {

        public HeadViewHolder(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }

    }

}
