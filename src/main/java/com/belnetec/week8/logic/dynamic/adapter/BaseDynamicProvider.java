/*
 * Binds one feed post to the item_dynamic2 layout: the author's avatar and name, a city, gender
 * and age line, badges, buttons chosen by the hosting adapter's scene, the title, a relative send
 * time, the image grid, topic tags and the like button. DynamicAdapter calls convert on each bind.
 * convert reads that adapter's scenes field, so the buttons depend on which list hosts the holder.
 * The static format turns a post date into the relative time string shown in tvSendTime by
 * comparing calendar fields with the current clock.
 */
package com.belnetec.week8.logic.dynamic.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.databinding.ItemDynamic2Binding;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.widget.shinebutton.ShineButtonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holder for one post row. Rebinding sets each of these views again, except the scene-driven
 * buttons, which are only set when the holder is attached to a DynamicAdapter.
 */
public class BaseDynamicProvider extends MyDataBindingHolder<DynamicBean, ItemDynamic2Binding> {

    /**
     * Set once in the constructor. When true, the basic-info line is hidden and none of its spans
     * are built.
     */
    private boolean isMyDynamic = false;

    public BaseDynamicProvider(@LayoutRes int layoutId, @NonNull ViewGroup parent, boolean isMyDynamic) {
        super(layoutId, parent);
        this.isMyDynamic = isMyDynamic;
    }

    /**
     * Fills the row from item. userInfo and its nested user are dereferenced without checks, so
     * both must be non-null. position is passed on to the like button.
     */
    public void convert(DynamicBean item, int position) {
        ItemDynamic2Binding binding = getDataBinding();

        OtherUserInfo userInfo = item.getUserInfo();

        UserUtil.isMaleNewComerVague(userInfo);
        // The avatar goes through a center-crop transform. While loading it shows the placeholder
        // drawable, and on failure it shows the color drawable from GlideTransformConfig.
        List<Transformation<Bitmap>> list = new ArrayList<>();
        list.add(new CenterCrop());
        GlideApi.with(binding.ivAvatar)
                .asDrawable()
                .load(userInfo.getAvatar())
                .placeholder(R.drawable.dynamic_placeholder_f5)
                .error(GlideApi.with(binding.ivAvatar).load(GlideTransformConfig.getColorDrawable(getContext())))
                .transform(GlideOptionUtils.transformationListToArray(list))
                .into(binding.ivAvatar);

        binding.tvNickname.setText(userInfo.getNickName());
        if (isMyDynamic) {
            binding.tvBasicInfo.setVisibility(View.GONE);
        } else {

            // Builds the basic-info line in the order city, gender, age. Each later part is
            // preceded by " | " only when the span already holds something, so a user with no
            // city, gender 2 and an age shows 女 | followed by the age text.
            TextSpan textSpan = TextSpan.createTextSpan();
            //动态：昵称右侧：最上层：用户所在城市
            String city = userInfo.getUser().getCurrentCity();
            if (!TextUtils.isEmpty(city)) {
                // Both cities are normalized through UserUtil.getCity before they are compared. A
                // match gets the same-city icon and the name in the highlight color. Anything
                // else, including no logged-in user, gets the other icon and the plain name.
                city = UserUtil.getCity(city);
                //本人定位存在时才判断用户和本人是否同城
                UserDetailInfo loginUser = UserManager.getInstance().getLoginUserForMemory();
                if(loginUser!=null && TextUtils.equals(UserUtil.getCity((loginUser).getCurrentCity()), city)){
                    // The icon is sized from the dp_9 and dp_11 dimensions and followed by a dp_5
                    // gap before the city text.
                    TextSpan.SpanIBuilder spanIBuilder = textSpan
                            .appendFastImageSpan(" ", ResourceWrap.getDrawable(getContext(), R.drawable.item_dynamic_same_city_icon),
                                    DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_9),
                                    DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_11));
                            spanIBuilder.appendSpacing(DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_5))
                            .appendSpan(city,
                                    List.of(
                                            new ForegroundColorSpan(Color.parseColor("#F49408"))
                                    )
                            );
                } else{
                    TextSpan.SpanIBuilder spanIBuilder = textSpan
                            .appendFastImageSpan(" ", ResourceWrap.getDrawable(getContext(), R.drawable.item_dynamic_no_same_city_icon),
                                    DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_9),
                                    DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_11));
                            spanIBuilder.appendSpacing(DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_5))
                            .append(city);
                }
            }

            //第二层显示用户性别
            if (userInfo.getGender() == 2 || userInfo.getGender() == 1 ) {
                if (!textSpan.isEmpty()) {
                    textSpan.append(" | ");
                }
                textSpan.append(userInfo.getGender() == 2 ? "女" : "男");
            }

            if (!TextUtils.isEmpty(userInfo.getUser().getAge())) {
                if (!textSpan.isEmpty()) {
                    textSpan.append(" | ");
                }
                textSpan.append(UserUtil.getAge(userInfo.getUser().getAge()));
            }

            binding.tvBasicInfo.setText(textSpan.spannableStringBuilder);
            binding.tvBasicInfo.setVisibility(View.VISIBLE);
        }
        //vip 标识
        VipImageHelper.setVipIcon(binding.ivVip, userInfo);
        // The real-person badge appears only when userType is 2 and the goddess badge is hidden,
        // so the two never show together.
        boolean goddessCertified = UserUtil.isGoddessCertified(userInfo);
        binding.ivGoddessTag.setVisibility(goddessCertified ? View.VISIBLE : View.GONE);
        binding.ivRealPerson.setVisibility(!goddessCertified && userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);

        // When the holder is not attached to a DynamicAdapter, these buttons keep whatever the
        // layout or an earlier bind left.
        if (getBindingAdapter() instanceof DynamicAdapter) {
            if (((DynamicAdapter) getBindingAdapter()).scenes == DynamicAdapter.Scenes.DYNAMIC_MY) {
                binding.btPrivateChat.setVisibility(View.GONE);

                binding.ivMore.setVisibility(View.VISIBLE);
                // In the own-posts scene the approval marker shows for every auditStatus except 2.
                binding.approvalStatus.setVisibility(item.getAuditStatus() == 2 ? View.GONE : View.VISIBLE);
                binding.btShare.setVisibility(View.GONE);
            } else {
                binding.ivMore.setVisibility(View.GONE);
                binding.approvalStatus.setVisibility(View.GONE);
                binding.btShare.setVisibility(View.GONE);
                // In other scenes, private chat shows only for userType 2 or lower, and only when
                // UserUtil.isHomosexual returns false.
                if (userInfo.getUserType() > 2 ) {
                    binding.btPrivateChat.setVisibility(View.GONE);
                } else {
                    binding.btPrivateChat.setVisibility(UserUtil.isHomosexual(null, userInfo, false) ? View.GONE : View.VISIBLE);
                }

            }
        }
        String title = item.getDynamicTitle();
        // The title is trimmed so that a whitespace-only title counts as empty and hides the view;
        // a null title also hides it.
        if(title!=null){
            title = title.trim();
        }
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title)?View.GONE:View.VISIBLE);
        StringBuilder sendTimeSb = new StringBuilder();
        // DateUtils converts the post time to milliseconds, and format below renders it.
        long time = DateUtils.getTimeMillis(item.getTime());
        sendTimeSb.append(format(new Date(time)));

        binding.tvSendTime.setText(sendTimeSb);
        binding.dynamicRecycle.loadDynamicImages(item);


        FlowCommonAdapter tagAdapter;
        // The tag adapter is created once per RecyclerView and cached in the view's tag, so
        // recycled rows reuse it instead of building a new adapter on every bind.
        if (!(binding.tagRecycleView.getTag() instanceof FlowCommonAdapter)) {
            tagAdapter = new FlowCommonAdapter.Builder()
                    .padding(0, 8, 0, 12)
                    .textNormalColor(ResourceWrap.getColor(getContext(),R.color.text_color_black))
                    .textSelectColor(ResourceWrap.getColor(getContext(),R.color.text_color_black))
                    .normalColorArray(ResourceWrap.getColor(getContext(),R.color.color_bg_f679))
                    .selectColorArray(ResourceWrap.getColor(getContext(),R.color.color_bg_f679))
                    .build();
            binding.tagRecycleView.setAdapter(tagAdapter);
            binding.tagRecycleView.setTag(tagAdapter);
        }else{
            tagAdapter = (FlowCommonAdapter)binding.tagRecycleView.getTag();
        }
        // Each topic string becomes a label with the topic_tag drawable. The list is iterated
        // directly, so it must not be null. An empty list leaves no labels and hides the tag view.
        List<String> topicList = item.getTopicList();
        List<UserLabel> labels = new ArrayList();
        for(String topic:topicList){
            UserLabel userLabel = new UserLabel();
            userLabel.resId = R.drawable.topic_tag;
            userLabel.setLabelName(topic);
            labels.add(userLabel);
        }
        //根据数据刷新标签
        tagAdapter.setList(labels);
        //没有数据则隐藏标签RV,有则显示
        binding.tagRecycleView.setVisibility(tagAdapter.getItemCount()>0?View.VISIBLE:View.GONE);

        // Hands the like button this row's item, adapter and position.
        ShineButtonUtils.bindShineButton(binding.ivFabulous, false, item, 2, getBindingAdapter(), position);

    }


    /**
     * Returns a relative time for selfDate against the current clock. A different year, a gap of
     * more than seven days, or a gap of two to seven days gives yyyy-MM-dd HH:mm. A gap of one day
     * gives 昨天HH:mm. Times on the same day give minutes, 1小时前, 刚刚, or the full date for larger
     * hour gaps.
     */
    public static String format(Date selfDate) {

        // The current fields are read first because the same Calendar is then reset to selfDate
        // for the comparisons.
        Calendar nowCal = Calendar.getInstance();
        int yyyy = nowCal.get(Calendar.YEAR);
        int ddd = nowCal.get(Calendar.DAY_OF_YEAR);
        int hh = nowCal.get(Calendar.HOUR_OF_DAY);
        int mm = nowCal.get(Calendar.MINUTE);
        int ss = nowCal.get(Calendar.SECOND);

        nowCal.setTime(selfDate);


        if (yyyy != nowCal.get(Calendar.YEAR)) {//不是同一年
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(selfDate);
        }

        // Days are compared by day of year only within one year; 31 December against 1 January has
        // already returned through the year check.
        int day = ddd - nowCal.get(Calendar.DAY_OF_YEAR);

        if (day > 7) {//大于七天
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(selfDate);

        } else if (day > 0) {//七天以内
            // A gap of exactly one day gives 昨天 plus the time, for example 昨天09:15. A gap of two
            // to seven days falls back to the full date.
            if (day == 1) {
                return new SimpleDateFormat("昨天HH:mm", Locale.getDefault()).format(selfDate);

            } else {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(selfDate);
            }
        } else {//一天以内
            // day is 0 or below here, so the date is today or later in the year. h and m are the
            // post's hour and minute.
            int h = nowCal.get(Calendar.HOUR_OF_DAY);
            int m = nowCal.get(Calendar.MINUTE);

            int h2 = hh - h;
            // With a positive hour difference, the minutes decide whether a full hour has passed.
            // For example, now 10:05 against a post at 09:50 gives h2 = 1 and 60 - 50 + 5 = 15分钟前.
            if (h2 > 0) {//当天
                if (mm < m) {//小时间隔
                    if (h2 == 1) {//一小时
                        return (60 - m + mm) + "分钟前";

                    }
                    // When the minutes wrap, the clock-hour difference is one too many. For
                    // example, 11:05 against 09:50 becomes h2 = 1 and returns 1小时前, while a larger
                    // remainder shows the full date.
                    h2 = h2 - 1;
                    if (h2 == 1) {//一小时
                        return h2 + "小时前";
                    } else {//n小时
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(selfDate);
                    }


                } else {//分钟
                    // When the minutes did not wrap, one clock hour gives 1小时前, for example 10:30
                    // against 09:10. Two or more hours show the full date.
                    if (h2 == 1) {//一小时
                        return h2 + "小时前";

                    } else {//n小时
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(selfDate);
                    }
                }
            }

            int s = nowCal.get(Calendar.SECOND);
            // When h2 is not positive, m2 is the clock-minute difference, reduced by one when the
            // seconds wrap. For example, 10:05:10 against 10:02:40 gives 3 - 1 = 2分钟前, and a
            // single wrapped minute reads as 刚刚.
            int m2 = mm - m;
            if (m2 > 0) {//分钟
                if (ss < s) {//秒间隔
                    if (m2 == 1) {//一分钟
                        return "刚刚";
                    } else {//n分钟
                        return (m2 - 1) + "分钟前";
                    }
                }
                return m2 + "分钟前";
            }
            // A zero or negative minute difference, including a timestamp after now, reads as 刚刚.
            return "刚刚";
        }

    }

}
