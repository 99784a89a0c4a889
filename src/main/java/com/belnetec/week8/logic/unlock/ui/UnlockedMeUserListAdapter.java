/*
 * Binds each user who unlocked the current user into one card: avatar, nickname, the icon shown
 * when user type is 2, a VIP icon, a distance/city/age line and a formatted unlock time. There is
 * a single view type, 0, and every position maps to it. Taps on the whole row and on four child
 * views are routed to one QuickAdapterClickListener supplied by the owning screen. While no
 * listener is set, taps do nothing.
 */
package com.belnetec.week8.logic.unlock.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.base.adapter.QuickAdapterClickListener;
import com.belnetec.week8.databinding.ItemUnlockedMeUserListBinding;
import com.belnetec.week8.logic.vip.VipImageHelper;

import java.util.Calendar;
import java.util.List;

public class UnlockedMeUserListAdapter extends MyBaseMultiItemAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ViewDataBinding>> implements
        BaseQuickAdapter.OnItemChildClickListener<OtherUserInfo>,
        BaseQuickAdapter.OnItemClickListener<OtherUserInfo> {
    /**
     * Stays null until setOnAdapterClickListener is called; both click callbacks check it before
     * forwarding.
     */
    private QuickAdapterClickListener<OtherUserInfo> mAdapterClickListener;

    public UnlockedMeUserListAdapter() {
        addItemType(0, new MultiItemAdapterListener<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemUnlockedMeUserListBinding>>() {
            @Override
            public MyDataBindingHolder<OtherUserInfo, ItemUnlockedMeUserListBinding> onCreate(Context context,
                                                                                                  ViewGroup viewGroup,
                                                                                                  int viewType) {
                // Inflates item_unlocked_me_user_list into a data-binding holder, so onBind can
                // reach the views through getDataBinding().
                return new MyDataBindingHolder<>(R.layout.item_unlocked_me_user_list, viewGroup);
            }

            @Override
            public void onBind(MyDataBindingHolder<OtherUserInfo, ItemUnlockedMeUserListBinding> holder, int itemPosition,
                               OtherUserInfo otherUserInfo) {
                ItemUnlockedMeUserListBinding binding = holder.getDataBinding();
                GlideEngine.createGlideEngine().loadAvatar(binding.ivUserAvatar, otherUserInfo.getAvatar());
                binding.tvUserNickname.setText(otherUserInfo.getNickName());
                // Visible only when the user type equals exactly 2; any other value hides the icon
                // and frees its space.
                binding.ivRealPerson.setVisibility(otherUserInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);
                //会员icon
                VipImageHelper.setVipIcon(binding.ivVip, otherUserInfo);
                //基本信息
                TextSpan textSpan = TextSpan.createTextSpan();
                // Each part is added only when its string is non-empty. With distance, city and
                // age all present the line reads distance | city | age, each part formatted by
                // UserUtil.
                String distance = UserUtil.getDistance(otherUserInfo.getDistance());
                if (!TextUtils.isEmpty(distance)) {
                    textSpan.append(distance).append(" | ");
                }
                String city = otherUserInfo.getUser().getCurrentCity();
                if (!TextUtils.isEmpty(city)) {
                    textSpan.append(UserUtil.getCity(city));
                }
                if (!TextUtils.isEmpty(otherUserInfo.getUser().getAge())) {
                    // The separator before age is added only when something already precedes it,
                    // so a lone age appears without a leading bar.
                    if (!textSpan.isEmpty()) {
                        textSpan.append(" | ");
                    }
                    textSpan.append(UserUtil.getAge(otherUserInfo.getUser().getAge()));
                }
                binding.tvBasicInfo.setText(textSpan.spannableStringBuilder);

                long unlockMillis = DateUtils.getTimeMillis(otherUserInfo.getUnlockTime());
                // Any status other than 1 counts as expired, including unknown values.
                boolean expired = otherUserInfo.getUnlockStatus() != 1;

                Calendar calendar = Calendar.getInstance();
                // The current year is read before the same Calendar is set to the unlock time,
                // because the next setTimeInMillis overwrites it.
                calendar.setTimeInMillis(DateTimeManager.getInstance().getLocalTime());
                int currentYear = calendar.get(Calendar.YEAR);

                calendar.setTimeInMillis(unlockMillis);
                int unlockYear = calendar.get(Calendar.YEAR);
                boolean sameYear = unlockYear == currentYear;

                StringBuilder builder = new StringBuilder();
                // The year is prefixed only when the unlock falls in a different calendar year
                // from local time; otherwise the text starts at the month.
                if (!sameYear) {
                    builder.append(unlockYear).append("-");
                }

                // Hour and minute come from the unlock time, since the calendar now holds
                // unlockMillis.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                // Calendar.MONTH is zero-based, hence the +1. Month and day are not padded, while
                // hour and minute get a leading zero below 10, e.g. hour 7 and minute 5 become
                // 07:05 and hour 14 stays 14.
                builder.append(calendar.get(Calendar.MONTH) + 1).append("-")
                        .append(calendar.get(Calendar.DATE)).append(" ")
                        .append(hour > 9 ? hour : "0" + hour).append(":")
                        .append(minute > 9 ? minute : "0" + minute);

                binding.tvUnlockedTime.setText(String.format("解锁时间：%s", builder));
                binding.tvUnlockState.setText(String.format("状态：%s", expired  ? "已过期" : "已解锁"));
                // The selected state lets the label's drawable or colour selectors switch for
                // expired rows. The text and state are set before the view is hidden, so they are
                // already in place if it is shown.
                binding.tvUnlockState.setSelected(expired);
                binding.tvUnlockState.setVisibility(View.GONE);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<OtherUserInfo>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends OtherUserInfo> list) {
                // Always 0, matching the only type registered through addItemType above.
                return 0;
            }
        });

        // The row click goes to onClick, and clicks on the avatar, certification icon, VIP icon
        // and chat button all go to onItemClick, which picks the action by view id.
        setOnItemClickListener(this)
                .addOnItemChildClickListener(R.id.iv_user_avatar, this)
                .addOnItemChildClickListener(R.id.iv_real_person, this)
                .addOnItemChildClickListener(R.id.iv_vip, this)
                .addOnItemChildClickListener(R.id.bt_private_chat, this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off item change animations for the list this adapter is attached to.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    public void setOnAdapterClickListener(QuickAdapterClickListener<OtherUserInfo> adapterClickListener) {
        this.mAdapterClickListener = adapterClickListener;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> adapter, @NonNull View view, int position) {
        // Dispatches child clicks by view id to the matching listener method; ids other than the
        // four registered ones are ignored.
        if (view.getId() == R.id.iv_user_avatar) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onAvatarClick(position, view, getItemFormPosition(position));
            }
        } else if (view.getId() == R.id.iv_real_person) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onCertificationClick(position, view, getItemFormPosition(position));
            }
        } else if (view.getId() == R.id.iv_vip) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onVipIconClick(position, view, getItemFormPosition(position));
            }
        } else if (view.getId() == R.id.bt_private_chat) {
            if (mAdapterClickListener != null) {
                mAdapterClickListener.onPrivateChatClick(position, view, getItemFormPosition(position));
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> adapter, @NonNull View view, int position) {
        // A tap anywhere on the row is treated the same as a tap on the avatar.
        if (mAdapterClickListener != null) {
            mAdapterClickListener.onAvatarClick(position, view, getItemFormPosition(position));
        }
    }
}
