/*
 * Renders one feed post of view type 1 into item_dynamic2 through data binding. convert fills in
 * the author's avatar, nickname, gender badge, age, VIP and newcomer marks, audit badge, title, a
 * city-and-time line, the post body through dynamicView, a wrapping row of topic tags, and the
 * like icon and count. Clicks on the more icon, title, like icon and private-chat button are
 * registered when each holder is created and are sent back to the owning adapter's listeners; a
 * title tap counts as an item click. The static format method turns a post time into the relative
 * label shown in the time line.
 */
package com.belnetec.week8.adapter.dynamic;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserLabel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemDynamic2Binding;
import com.belnetec.week8.entity.DynamicBean;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DynamicProvider2 extends BaseItemProvider<DynamicBean> {

    /**
     * Type key 1: the multi-adapter binds items whose type is 1 with this provider.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    /**
     * Plain pass-through; the base class inflates the holder from getLayoutId.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);

        // This runs once per new holder, so the four clickable ids are registered before any bind.
        // Their clicks arrive in onChildClick below.
        addChildClickViewIds(R.id.iv_more,
                R.id.tv_title,
                R.id.iv_fabulous,
                R.id.bt_private_chat);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic2;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicBean item) {
        // DataBindingUtil.bind returns the binding already attached to a recycled root view, so
        // repeated binds reuse one binding object.
        ItemDynamic2Binding binding = DataBindingUtil.bind(helper.itemView);
        AppAccount userInfo = item.getUserInfo();
        // The avatar skips the memory cache, so each bind reloads it from Glide's lower caches or
        // from the source. A failed load falls back to a second request for the configured colour
        // drawable. The image is centre-cropped first, then its corners are rounded by 6 dp
        // converted to pixels.
        GlideApi.with(getContext())
                .load(userInfo.getAvatar())
                .skipMemoryCache(true)
                .error(GlideApi
                        .with(getContext())
                        .load(GlideTransformConfig.getColorDrawable(getContext()))
                )
                .transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(context, 6)))
                .into(binding.ivAvatar);

        binding.tvNickname.setText(userInfo.getNickName());
        // Gender 2 picks the first colour and the female icon. Every other value, including 0 or
        // an unknown code, gets the second colour and the male icon.
        binding.rlAgeInfo.getHelper().setBackgroundColorNormal(Color.parseColor(
                userInfo.getGender() == 2 ? "#FF81C6" : "#3ECFFF"
        ));
        binding.ivGender.setImageResource(userInfo.getGender() == 2 ? R.drawable.icon_female : R.drawable.icon_male);
        binding.tvAge.setText(userInfo.getAge());
        // The VIP and newcomer badges show only when their status is exactly 1. Any other value
        // sets them to GONE, so they take no space.
        binding.ivVip.setVisibility((userInfo.getVipStatus() == 1) ? View.VISIBLE : View.GONE);

        binding.ivNewcomer.setVisibility((userInfo.getNewUserStatus() == 1) ? View.VISIBLE : View.GONE);
        // The audit badge shows for every audit status except 2.
        binding.approvalStatus.setVisibility((item.getAuditStatus() != 2) ? View.VISIBLE : View.GONE);
        String title = item.getDynamicTitle();
        binding.tvTitle.setText(title);
        // A null or empty title is hidden so it leaves no gap and offers no clickable area.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The post time is in seconds. Multiplying by the long literal 1000L gives milliseconds in
        // long arithmetic for Date.
        long timeMillis = item.getTime() * 1000L;
        // Builds the city, a " · " separator, the relative time and a 发布 suffix. Example: a
        // current city X and a post from 20 minutes ago give "X · 20分钟前发布". With no city, only the
        // time label and the suffix remain.
        String sendTime = String.format("%s%s发布",
                TextUtils.isEmpty(userInfo.getCurrentCity()) ? "" : userInfo.getCurrentCity() + " · ",
                format(new Date(timeMillis)));
        binding.tvSendTime.setText(sendTime);
        binding.dynamicView.setDynamic(getContext(), item);

        // The tag list's layout manager and adapter are created once per item view and cached in
        // the RecyclerView's tag. Later binds of the recycled view find the cached adapter and
        // only replace its list.
        FlowCommonAdapter flowCommonAdapter;
        if (binding.tagRecycleView.getTag() instanceof FlowCommonAdapter) {
            flowCommonAdapter = (FlowCommonAdapter) binding.tagRecycleView.getTag();
        } else {
            // A wrapping flexbox row lets tags flow onto new lines when they run past the width.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            binding.tagRecycleView.setLayoutManager(flexboxLayoutManager);
            flowCommonAdapter = new FlowCommonAdapter.Builder().padding(6, 4, 6, 4).build();
            binding.tagRecycleView.setAdapter(flowCommonAdapter);
            binding.tagRecycleView.setTag(flowCommonAdapter);
        }
        // Each topic string becomes a UserLabel with the topic_tag drawable. An empty topic list
        // yields an empty list, which clears tags left over from the previous item in this view.
        List<String> topicList = item.getTopicList();
        List<UserLabel> userLabelList = new ArrayList<>();
        for (String topic : topicList) {
            UserLabel userLabel = new UserLabel();
            userLabel.resId = R.drawable.topic_tag;
            userLabel.setLabelName(topic);
            userLabelList.add(userLabel);
        }
        flowCommonAdapter.setList(userLabelList);

        // A like status above 0 shows the filled icon; zero or below shows the unliked one.
        binding.ivFabulous.setImageResource(item.getLikeStatus() > 0 ? R.drawable.fabulous : R.drawable.self_unfabulous);
        // Concatenating with an empty string passes a String, not an int that setText would read
        // as a resource id.
        binding.fabulousNum.setText(item.getLikeCount() + "");
    }

    /**
     * Returning true reports long presses on the item and its children as handled; nothing else is
     * done with them.
     */
    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        return true;
    }

    @Override
    public boolean onChildLongClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        return true;
    }

    /**
     * Clicks that DoubleClickUtils reports inside its 500 ms window are dropped. A title tap goes
     * to the adapter's item-click listener, so it acts like tapping the whole post. Every other
     * registered id goes to the child-click listener. If the adapter or the item-click listener is
     * null, a title tap falls into the child-click branch; if that listener is also missing,
     * nothing happens.
     */
    @Override
    public void onChildClick(BaseViewHolder helper, View view, DynamicBean data, int position) {
        super.onChildClick(helper, view, data, position);
        //防止双重点击
        if (!DoubleClickUtils.isFastDoubleClick(500)) {
            BaseProviderMultiAdapter baseProviderMultiAdapter = getAdapter();
            if (view.getId() == R.id.tv_title && baseProviderMultiAdapter != null && baseProviderMultiAdapter.getOnItemClickListener() != null) {
                baseProviderMultiAdapter.getOnItemClickListener().onItemClick(baseProviderMultiAdapter, view, position);
            } else {
                if (baseProviderMultiAdapter != null && baseProviderMultiAdapter.getOnItemChildClickListener() != null) {
                    baseProviderMultiAdapter.getOnItemChildClickListener().onItemChildClick(baseProviderMultiAdapter, view, position);
                }
            }
        }
    }

    /**
     * Builds a relative label by comparing calendar fields with the current time, not by
     * subtracting milliseconds. A different calendar year, or a gap of two or more days, gives
     * "yyyy-MM-dd HH:mm". Exactly one day earlier gives "昨天HH:mm". Example: Dec 31 viewed on Jan 1
     * differs by year, so it prints the full date.
     */
    public static String format(Date date) {
        // The current fields are read before setTime reuses the same Calendar for the target date.
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = calendar.get(Calendar.MINUTE);
        int nowSecond = calendar.get(Calendar.SECOND);
        calendar.setTime(date);
        int targetYear = calendar.get(Calendar.YEAR);
        if (nowYear != targetYear) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        int targetDay = calendar.get(Calendar.DAY_OF_YEAR);
        // Day-of-year difference. Zero means the same day and a negative value means a later day
        // in the year; both fall through to the hour check.
        int day = nowDay - targetDay;
        if (day > 7)
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        // Only a one-day gap gets the yesterday label; 2 to 7 days get the full date, the same as
        // more than 7.
        if (day > 0) {
            if (day == 1) {
                return new SimpleDateFormat("昨天HH:mm", Locale.getDefault()).format(date);
            } else {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
            }
        }
        int targetHour = calendar.get(Calendar.HOUR_OF_DAY);
        int targetMinute = calendar.get(Calendar.MINUTE);
        // Hours between the two clock readings, corrected below when the current minute is
        // smaller. Example: now 14:05 and post 13:50 give hour 1 with 5 < 50, so 60 + 5 - 50 = 15
        // and the label is "15分钟前".
        int hour = nowHour - targetHour;
        if (hour > 0) {
            if (nowMinute < targetMinute) {
                if (hour == 1) {//60+nowMinute-targetMinute
                    int min = 60 + nowMinute - targetMinute;
                    return min + "分钟前";
                } else {
                    // Borrowing an hour: now 15:05 and post 13:50 give 2 - 1 = 1, so "1小时前". A
                    // larger gap gets the full date.
                    hour = hour - 1;
                    if (hour == 1) {
                        return hour + "小时前";
                    } else {
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
                    }
                }
            } else {
                // The current minute is not smaller here, so hour 1 means at least a full hour:
                // 14:20 against 13:10 gives "1小时前". Two or more hours print the full date.
                if (hour == 1) {
                    return hour + "小时前";
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
                }
            }
        }
        int targetSecond = calendar.get(Calendar.SECOND);
        // Same hour: the minute gap drops by one when the current second is still below the post's
        // second. Example: 14:05:10 against 14:02:30 gives 3 - 1 = 2, so "2分钟前". A one-minute gap
        // that borrows becomes "刚刚".
        int minute = nowMinute - targetMinute;
        if (minute > 0) {
            if (nowSecond < targetSecond) {
                if (minute == 1) {
                    return "刚刚";
                } else {
                    minute = minute - 1;
                    return minute + "分钟前";
                }
            } else {
                return minute + "分钟前";
            }
        }
        // The same minute, or a post minute later than now, reads "刚刚".
        return "刚刚";
    }
}
