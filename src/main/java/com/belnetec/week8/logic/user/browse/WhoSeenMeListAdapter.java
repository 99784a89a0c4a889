/*
 * Binds rows for the users who viewed the signed-in user: the viewer's avatar, how many times they
 * viewed, and a one-line summary of city, gender and age. One vague flag is set at construction
 * and changed through setVague. It is passed to the avatar loader for every row, and changing it
 * rebinds the whole list.
 */
package com.belnetec.week8.logic.user.browse;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemWhoSeenMeListBinding;

import java.util.List;

/**
 * 谁看过我列表
 */
public class WhoSeenMeListAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemWhoSeenMeListBinding>> {

    /**
     * Shared by all rows; it is read on each bind and passed to GlideEngine.loadAvatar.
     */
    private boolean vague;

    public WhoSeenMeListAdapter(boolean vague) {
        this.vague = vague;
    }

    public void setVague(boolean vague) {
        this.vague = vague;
        // notifyDataSetChanged makes every visible row rebind, so avatars reload with the new
        // vague setting.
        notifyDataSetChanged();
    }

    public boolean isVague() {
        return vague;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With change animations off, the full rebind from setVague redraws rows in place without
        // the default change animation.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView,false);
    }

    @Override
    protected MyDataBindingHolder<OtherUserInfo, ItemWhoSeenMeListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_who_seen_me_list, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<OtherUserInfo, ItemWhoSeenMeListBinding> holder, int position, OtherUserInfo item) {
        ItemWhoSeenMeListBinding dataBinding = holder.getDataBinding();
        GlideEngine.createGlideEngine().loadAvatar(dataBinding.ivCover, item.getAvatar(),vague);
        // Puts getViewCount into the format text; a count of 3 gives "Ta看过你3次".
        String viewMeText = String.format("Ta看过你%s次",item.getViewCount());
        dataBinding.tvSeenYouTimes.setText(viewMeText);
        TextSpan textSpan = TextSpan.createTextSpan();
        String currentCity = item.getUser().getCurrentCity();
        if(!TextUtils.isEmpty(currentCity)){
            String city = UserUtil.getCity(currentCity);
            UserDetailInfo loginUserForMemory = UserManager.getInstance().getLoginUserForMemory();
            // The viewer's city is coloured only when it matches the logged-in user's city after
            // both pass through UserUtil.getCity; if no user is cached in memory, the city is
            // plain text.
            if(loginUserForMemory != null && TextUtils.equals(UserUtil.getCity(loginUserForMemory.getCurrentCity()),city)){
                textSpan.appendSpan(city,
                        List.of(new ForegroundColorSpan(Color.parseColor("#F49408"))));
            }else {
                textSpan.append(city);
            }
        }

        // A " | " separator is added only after some text, so missing parts leave no stray
        // separators. No city, gender 2 and an age gives "女 | " followed by the age text. Gender
        // values other than 1 or 2 add nothing.
        if(item.getGender() ==2 || item.getGender() ==1){
            if(!textSpan.isEmpty()){
                textSpan.append(" | ");
            }
            textSpan.append(item.getGender() ==2?"女":"男");
        }

        if(!TextUtils.isEmpty(item.getUser().getAge())){
            if(!textSpan.isEmpty()){
                textSpan.append(" | ");
            }
            textSpan.append(UserUtil.getAge(item.getUser().getAge()));
        }

        dataBinding.tvBasicInfo.setText(textSpan.spannableStringBuilder);
    }
}
