/*
 * Binds each unlocked user to one list row. The constructor registers a single view type whose
 * binder fills in the avatar, nickname, badges, a combined distance/city/age line, an optional
 * contact line, and the unlock time and state. It then registers this adapter as its own row-click
 * and child-click listener. Both click paths are forwarded to a QuickAdapterClickListener supplied
 * through setOnAdapterClickListener, and clicks are ignored until one is set. On attach, the
 * adapter passes its RecyclerView to RecyclerViewHelper.setSupportsChangeAnimations with false.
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
import com.belnetec.week8.databinding.ItemMyUnlockedUserListBinding;
import com.belnetec.week8.logic.vip.VipImageHelper;

import java.util.Calendar;
import java.util.List;

public class MyUnlockedUserListAdapter extends MyBaseMultiItemAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo,ViewDataBinding>>
        implements BaseQuickAdapter.OnItemChildClickListener<OtherUserInfo>,
        BaseQuickAdapter.OnItemClickListener<OtherUserInfo> {

    /**
     * Receives every forwarded click. It stays null until setOnAdapterClickListener is called, and
     * each forward checks it before calling it.
     */
    private QuickAdapterClickListener<OtherUserInfo> mAdapterClickListener;
    public MyUnlockedUserListAdapter() {
        // Only view type 0 is registered, and the type callback below returns 0 for every
        // position, so this binder renders every row.
        addItemType(0, new MultiItemAdapterListener<OtherUserInfo, MyDataBindingHolder<OtherUserInfo,ItemMyUnlockedUserListBinding>>() {
            @Override
            public MyDataBindingHolder<OtherUserInfo, ItemMyUnlockedUserListBinding> onCreate(Context context, ViewGroup viewGroup, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_my_unlocked_user_list, viewGroup);
            }

            @Override
            public void onBind(MyDataBindingHolder<OtherUserInfo, ItemMyUnlockedUserListBinding> holder, int position, OtherUserInfo otherUserInfo) {
                ItemMyUnlockedUserListBinding binding = holder.getDataBinding();
                GlideEngine.createGlideEngine().
                        loadAvatar(binding.ivUserAvatar, otherUserInfo.getAvatar());
                binding.tvUserNickname.setText(otherUserInfo.getNickName());
                // The real-person badge shows only for user type 2. Any other type sets it to
                // GONE, which also clears a badge left on a recycled row.
                binding.ivRealPerson.setVisibility(otherUserInfo.getUserType() == 2?View.VISIBLE: View.GONE);
                VipImageHelper.setVipIcon(binding.ivVip, otherUserInfo);
                // Separators are added by rule. Distance is followed by " | " whenever it is
                // present. The city is appended straight after it. The age gets a leading " | "
                // only when the span already holds text, so a user with only an age shows just the
                // age.
                TextSpan textSpan = TextSpan.createTextSpan();
                String distance = UserUtil.getDistance(otherUserInfo.getDistance());
                if(!TextUtils.isEmpty(distance)){
                    textSpan.append(distance).append(" | ");
                }
                // getUser() is dereferenced here and again for the age with no null check, so
                // every item must carry a nested user.
                String currentCity = otherUserInfo.getUser().getCurrentCity();
                if(!TextUtils.isEmpty(currentCity)){
                    textSpan.append(UserUtil.getCity(currentCity));
                }
                if(!TextUtils.isEmpty(otherUserInfo.getUser().getAge())){
                    if(!textSpan.isEmpty()){
                        textSpan.append(" | ");
                    }
                    textSpan.append(UserUtil.getAge(otherUserInfo.getUser().getAge()));
                }
                binding.tvBasicInfo.setText(textSpan.spannableStringBuilder);
                // Only unlock status 1 counts as active. Any other value, including 0 or an
                // unknown code, is treated as expired, which hides the contact line and selects
                // the expired label.
                boolean unlockExpired = otherUserInfo.getUnlockStatus() != 1;
                if(unlockExpired){
                    binding.tvWechat.setVisibility(View.GONE);
                }else {
                    String hidWechatTxt = otherUserInfo.getHidWechatTxt();
                    // Every branch sets the visibility explicitly, because a recycled holder may
                    // still show the contact line from its previous row.
                    if(!TextUtils.isEmpty(hidWechatTxt)){
                        binding.tvWechat.setText(hidWechatTxt);
                        binding.tvWechat.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvWechat.setVisibility(View.GONE);
                    }
                }
                // Builds a label of the form [year-]month-day hh:mm. The year is written only when
                // the unlock year differs from the year of DateTimeManager's local time, so the
                // comparison uses that time source rather than the device clock directly.
                long timeMillis = DateUtils.getTimeMillis(otherUserInfo.getUnlockTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(DateTimeManager.getInstance().getLocalTime());
                int currYear = calendar.get(Calendar.YEAR);
                calendar.setTimeInMillis(timeMillis);
                int year = calendar.get(Calendar.YEAR);
                StringBuilder stringBuilder = new StringBuilder();
                boolean isCurrYear = year == currYear;
                if(!isCurrYear){
                    stringBuilder.append(year).append("-");
                }
                // Hour and minute are zero-padded by hand, so hour 9 becomes "09" and hour 10
                // stays "10". Month and day are not padded, and Calendar.MONTH is zero-based,
                // which is why 1 is added.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);
                stringBuilder.append(calendar.get(Calendar.MONTH) + 1)
                        .append("-")
                        .append(calendar.get(Calendar.DAY_OF_MONTH))
                        .append(" ")
                        .append(hour > 9 ? hour : "0" + hour)
                        .append(":")
                        .append(minutes > 9 ? minutes : "0" + minutes);
                binding.tvUnlockedTime.setText(String.format("解锁时间：%s", stringBuilder));
                binding.tvUnlockState.setText(unlockExpired?"已过期":"已解锁");
                // Sets the selected state only on expired rows, so state-dependent drawables or
                // colors in the row layout can style them differently.
                binding.tvUnlockState.setSelected(unlockExpired);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<OtherUserInfo>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends OtherUserInfo> list) {
                return 0;
            }
        });
        // Whole-row taps arrive in onClick. Taps on the four listed child ids arrive in
        // onItemClick. A child view whose id is not registered here never reaches the dispatcher.
        setOnItemClickListener(this)
                .addOnItemChildClickListener(R.id.iv_user_avatar,this)
                .addOnItemChildClickListener(R.id.iv_real_person,this)
                .addOnItemChildClickListener(R.id.iv_vip,this)
                .addOnItemChildClickListener(R.id.bt_private_chat,this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    public void setOnAdapterClickListener(QuickAdapterClickListener<OtherUserInfo> listener){
        mAdapterClickListener = listener;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if(id ==  R.id.iv_user_avatar){
            if(mAdapterClickListener != null){
                mAdapterClickListener.onAvatarClick(position, view,getItemFormPosition(position));
            }
        }else if(id ==  R.id.iv_real_person){
            if(mAdapterClickListener != null){
                mAdapterClickListener.onCertificationClick(position, view,getItemFormPosition(position));
            }
        }else if(id ==  R.id.iv_vip){
            if(mAdapterClickListener != null){
                mAdapterClickListener.onVipIconClick(position, view,getItemFormPosition(position));
            }
        }else if(id ==  R.id.bt_private_chat){
            if(mAdapterClickListener != null){
                mAdapterClickListener.onPrivateChatClick(position, view,getItemFormPosition(position));
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> adapter, @NonNull View view, int position) {
        if(mAdapterClickListener != null){
            mAdapterClickListener.onAvatarClick(position, view,getItemFormPosition(position));
        }
    }

}
