/*
 * Binds a feed entry (a DynamicBean and its author's AppAccount) into the item_dynamic2
 * data-binding layout for a provider-based multi-type adapter. convert fills author info, title,
 * place and time, media, topic tags and like state. onChildClick routes taps on the registered
 * child views to the owning adapter's listeners, while long presses are consumed. The static
 * format method turns a Date into a relative Chinese time label by comparing its calendar fields
 * against the current time.
 */
package com.belnetec.week8.adapter.dynamic;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.Transformation;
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
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemDynamic2Binding;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.viewmodel.Week8ViewModel;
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

public class BaseDynamicProvider extends BaseItemProvider<DynamicBean> {

    /**
     * Set once in the constructor, so the same provider class can be registered under different
     * view types while always inflating item_dynamic2.
     */
    private int itemViewType;

    public BaseDynamicProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        // The layout must be a data-binding layout, because convert obtains an ItemDynamic2Binding
        // from the item view.
        return R.layout.item_dynamic2;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Only views with these ids reach onChildClick. A clickable view in the layout whose id is
        // not listed here never gets there.
        addChildClickViewIds(R.id.iv_more, R.id.tv_title, R.id.iv_fabulous, R.id.bt_private_chat, R.id.iv_real_person);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicBean item) {
        // Gets the generated binding for this row's root view, so the fields below address views
        // through the binding.
        ItemDynamic2Binding viewBinding = DataBindingUtil.bind(helper.itemView);
        // The author info must not be null, because its getters are called without a check
        // throughout convert.
        AppAccount userInfo = item.getUserInfo();
        UserUtil.isVague(userInfo, 1);
        //头像
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        // Corner radius is 6dp converted to pixels for the current display density, applied after
        // the center crop.
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        // On failure Glide loads the drawable from GlideTransformConfig.getColorDrawable in place
        // of the avatar, without the crop and rounding transforms.
        GlideApi.with(getContext())
                .load(userInfo.getAvatar())
                .skipMemoryCache(false)
                .error(GlideApi.with(getContext())
                        .load(GlideTransformConfig.getColorDrawable(getContext())))
                .transform(transformations.toArray(new Transformation[transformations.size()]))
                .into(viewBinding.ivAvatar);
        viewBinding.tvNickname.setText(userInfo.getNickName());
        // Gender value 2 gives a #FF81C6 background, both normal and pressed. Any other value,
        // including unknown ones, gives #3ECFFF.
        viewBinding.rlAgeInfo.getHelper().setBackgroundColorNormal(Color.parseColor((userInfo.getGender() == 2 ? "#FF81C6" : "#" + "3ECFFF")));
        viewBinding.rlAgeInfo.getHelper().setBackgroundColorPressed(Color.parseColor(userInfo.getGender() == 2 ? "#FF81C6" : "#3ECFFF"));
        // The icon follows the same rule: 2 gives icon_female, anything else gives icon_male.
        viewBinding.ivGender.setImageResource(userInfo.getGender() == 2 ? R.drawable.icon_female : R.drawable.icon_male);
        viewBinding.tvAge.setText(userInfo.getAge());//年龄
        viewBinding.ivVip.setVisibility(userInfo.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        viewBinding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        // The approval marker shows for every audit status except 2.
        viewBinding.approvalStatus.setVisibility((item.getAuditStatus() != 2) ? View.VISIBLE : View.GONE);
        // The private chat button is hidden whenever UserUtil.isHomosexual returns true for this
        // author.
        viewBinding.btPrivateChat.setVisibility(UserUtil.isHomosexual(null, userInfo, false) ? View.GONE : View.VISIBLE);

        String content = item.getDynamicTitle();
        if (content != null) {
            // Trimming first means a title of only whitespace counts as empty and hides the view
            // below.
            content = content.trim();
        }
        viewBinding.tvTitle.setText(content);
        viewBinding.tvTitle.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        // The value is multiplied by 1000L in long arithmetic to give milliseconds for Date.
        long timeMillis = item.getTime() * 1000L;
        String city = userInfo.getCurrentCity();
        // City and time are joined with " · " only when a city is set. With no city a post from
        // yesterday at 10:00 reads "昨天10:00发布".
        String sendTime = String.format("%s%s发布",
                TextUtils.isEmpty(city) ? "" : city + " · ",
                DynamicProvider2.format(new Date(timeMillis)));
        viewBinding.tvSendTime.setText(sendTime);//地区与时间

        viewBinding.dynamicView.setDynamic(getContext(), item);

        FlowCommonAdapter flowCommonAdapter;
        // The adapter is cached in the RecyclerView's tag, so a recycled row reuses its Flexbox
        // layout manager and adapter and only its list is replaced.
        if (viewBinding.tagRecycleView.getTag() instanceof FlowCommonAdapter) {
            flowCommonAdapter = (FlowCommonAdapter) viewBinding.tagRecycleView.getTag();
        } else {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            //item换行模式
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            //item对齐方式
            layoutManager.setAlignItems(AlignItems.STRETCH);
            viewBinding.tagRecycleView.setLayoutManager(layoutManager);
            flowCommonAdapter = new FlowCommonAdapter.Builder()
                    .padding(6f, 4f, 6f, 4f)
                    .build();
            viewBinding.tagRecycleView.setAdapter(flowCommonAdapter);
            viewBinding.tagRecycleView.setTag(flowCommonAdapter);
        }
        // getTopicList must not be null, because the for loop would throw on it. An empty list
        // clears the tags.
        List<String> topicList = item.getTopicList();
        List<UserLabel> userLabelList = new ArrayList<>();
        for (String topic : topicList) {
            UserLabel userLabel = new UserLabel();
            // Every topic becomes a label with the topic_tag drawable and the topic text as its
            // name.
            userLabel.resId = R.drawable.topic_tag;
            userLabel.setLabelName(topic);
            userLabelList.add(userLabel);
        }
        flowCommonAdapter.setList(userLabelList);

        //点赞
        viewBinding.ivFabulous.setImageResource(item.getLikeStatus() > 0 ?
                R.drawable.fabulous : R.drawable.self_unfabulous);
        //点赞人数
        viewBinding.fabulousNum.setText(item.getLikeCount() + "");
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder viewHolder, @NonNull View view, DynamicBean data, int position) {
        super.onChildClick(viewHolder, view, data, position);
        // Taps that isFastDoubleClick(500) reports as repeats are dropped before any listener
        // runs.
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        BaseProviderMultiAdapter<DynamicBean> adapter = getAdapter();
        int id = view.getId();
        // A title tap goes to the item click listener and stops there. If that listener is absent,
        // the tap falls through to the child click listener below.
        if (id == R.id.tv_title) {
            if (adapter != null && adapter.getOnItemClickListener() != null) {
                adapter.getOnItemClickListener().onItemClick(adapter, view, position);
                return;
            }
        } else if (id == R.id.iv_real_person) {
            // Tapping the real-person badge opens the certification screen on the hosting
            // BaseWeek8Activity when one is found, and then still notifies the child click
            // listener.
            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
            if (week8Activity != null) {
                week8Activity.showCertificationFragment();
            }
        }
        // The other registered ids (more, like and private chat) are only forwarded to the
        // adapter's child click listener.
        if (adapter != null && adapter.getOnItemChildClickListener() != null) {
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, view, position);
        }
    }

    @Override
    public boolean onLongClick(@NonNull BaseViewHolder viewHolder, @NonNull View view, DynamicBean data, int position) {
        // Returning true marks the long press as consumed without doing anything with it.
        return true;
    }

    @Override
    public boolean onChildLongClick(@NonNull BaseViewHolder viewHolder, @NonNull View view, DynamicBean data, int position) {
        return true;
    }


    /**
     * Compares the date against the current time field by field. A different year, or 2 to 7 days
     * or more ago, gives "yyyy-MM-dd HH:mm". One day ago gives "昨天HH:mm". Same-day posts get
     * minute, hour or "刚刚" labels.
     */
    public static String format(Date date) {
        Calendar c = Calendar.getInstance();
        int yearNow = c.get(Calendar.YEAR);//现在年
        int dayOnYearNow = c.get(Calendar.DAY_OF_YEAR);//今天是一年中的某一天
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        // The current year, day, hour, minute and second are read before setTime, because
        // afterward the same Calendar holds the post's fields.
        c.setTime(date);

        int yearIn = c.get(Calendar.YEAR);
        // Only the year is compared here, so Dec 31 viewed on Jan 1 already gets the full date.
        if (yearNow != yearIn) {
            //不是同一年,按日期显示
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        }

        //同一年
        int dayOnYearIn = c.get(Calendar.DAY_OF_YEAR);
        // A date later in the current year gives a negative difference and continues to the
        // same-day comparison.
        int dayDiff = dayOnYearNow - dayOnYearIn;//判断是否同一天
        if (dayDiff > 7) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        if (dayDiff > 0) {
            //不是同一天
            if (dayDiff == 1) {
                //昨天
                return new SimpleDateFormat("昨天HH:mm", Locale.getDefault()).format(date);
            } else {
                // Differences of 2 to 7 days land here, for example day 98 viewed on day 100.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
            }
        }
        //同一天
        int hourIn = c.get(Calendar.HOUR_OF_DAY);//同一天的，比较小时，分钟，精确到秒吗
        int minuteIn = c.get(Calendar.MINUTE);
        int hourDiff = hour - hourIn;
        if (hourDiff > 0) {
            //不是同一小时
            if (minute < minuteIn) {
                //不是同一分钟
                if (hourDiff == 1) {
                    // Example: now 10:05, post at 09:50, so the hour difference is 1, 5 < 50, and
                    // 60 - 50 + 5 gives "15分钟前".
                    return 60 - minuteIn + minute + "分钟前";
                } else {
                    // Example: now 10:05, post at 08:50, so the hour difference is 2 and diff is
                    // 1, giving "1小时前". At 11:05 diff is 2 and the full date is used.
                    int diff = hourDiff - 1;
                    if (diff == 1) {
                        return diff + "小时前";
                    } else {
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
                    }
                }
            } else {
                // Example: now 10:50, post at 09:05, giving "1小时前". Two or more hours back gives
                // the full date.
                if (hourDiff == 1) {
                    return hourDiff + "小时前";
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
                }
            }
        }
        //同一小时
        int secondIn = c.get(Calendar.SECOND);//同一小时的，比较分钟，秒钟
        // Reached only when the hour difference is zero or negative. In that case only minutes and
        // seconds decide the label.
        int minuteDifference = minute - minuteIn;
        if (minuteDifference > 0) {
            //不是同一分钟
            if (second < secondIn) {
                //不是同一秒
                if (minuteDifference == 1) {
                    // A one-minute difference whose seconds have not yet caught up, such as
                    // 10:03:20 viewed at 10:04:10, counts as "刚刚".
                    return "刚刚";
                } else {
                    // Example: post at 10:03:20 viewed at 10:05:10 gives 2 - 1, so "1分钟前".
                    return minuteDifference - 1 + "分钟前";
                }
            } else {
                // Example: post at 10:03:20 viewed at 10:05:30 gives "2分钟前".
                return minuteDifference + "分钟前";
            }
        }
        // A zero or negative minute difference, such as the same minute, also gives "刚刚".
        return "刚刚";
    }
}
