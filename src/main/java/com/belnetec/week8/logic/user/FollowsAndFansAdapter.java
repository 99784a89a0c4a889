/*
 * Binds OtherUserInfo rows into item_follows_and_fans for a RecyclerView. Each row loads a
 * centre-cropped avatar that is also blurred for users that UserUtil.isMaleNewComerVague flags,
 * and it toggles the badge icons. It builds a one-line summary from distance, city, age and
 * profession, and picks the action button from the adapter's fixed type.
 */
package com.belnetec.week8.logic.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemFollowsAndFansBinding;
import com.belnetec.week8.logic.vip.VipImageHelper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FollowsAndFansAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemFollowsAndFansBinding>> {

    /**
     * Set once in the constructor; onBindViewHolder handles values 1, 2 and 3, and any other value
     * leaves tvSubmit and ibtSubmit at whatever visibility they already have.
     */
    private int type;

    public FollowsAndFansAdapter(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected MyDataBindingHolder<OtherUserInfo, ItemFollowsAndFansBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_follows_and_fans, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<OtherUserInfo, ItemFollowsAndFansBinding> holder, int position, OtherUserInfo item) {
        ItemFollowsAndFansBinding dataBinding = holder.getDataBinding();
        boolean maleNewComerVague = UserUtil.isMaleNewComerVague(item);
        // CenterCrop is always applied first, and the blur is applied to the cropped result only
        // when the user is flagged, using blur radius 25 with downsampling 2.
        List<Transformation> transformationList = new ArrayList<>();
        transformationList.add(new CenterCrop());
        if (maleNewComerVague) {
            transformationList.add(new BlurTransformation(25, 2));
        }
        String avatar = item.getAvatar();
        // If the avatar URL fails to load, a second request for the shared error drawable is shown
        // instead.
        GlideApi.with(dataBinding.ivAvatar).load(avatar)
                .error(GlideApi.with(dataBinding.ivAvatar).load(GlideTransformConfig.errorDrawable))
                .transform(transformationList.toArray(new Transformation[]{})).into(dataBinding.ivAvatar);
        // The real-person icon appears only for userType 2, and the newcomer icon only when
        // newUserStatus is 1.
        dataBinding.ivRealPerson.setVisibility(item.getUserType() == 2 ? View.VISIBLE : View.GONE);
        dataBinding.ivNewcomer.setVisibility(item.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        // The selected state carries the browsed flag so the nickname's state-list styling can
        // differ for users already viewed.
        dataBinding.tvNickname.setSelected(item.isBrowsed());
        dataBinding.tvNickname.setText(item.getNickName());
        VipImageHelper.setVipIcon(dataBinding.ivVip, item);
        String currentCity = item.getUser().getCurrentCity();
        // Cities longer than five characters are cut to the first five plus "...", e.g. a
        // seven-character city shows its first five characters and then the ellipsis.
        if (currentCity.length() > 5) {
            currentCity = currentCity.substring(0, 5) + "...";
        }
        StringBuilder infoBuilder = new StringBuilder();
        boolean hasDistance = false;
        // The summary is "distance，city，age" when the parsed distance is above 0; otherwise it is
        // "city，age", followed by "，profession" when a profession is set. For example, a distance
        // of "0" parses to 0, so the distance is skipped and the profession can appear.
        if (NumberUtil.parseInt(item.getDistance()) > 0) {
            infoBuilder.append(UserUtil.getDistance(item.getDistance()));
            hasDistance = true;
            infoBuilder.append("，");
        }
        infoBuilder.append(currentCity).append("，").append(item.getUser().getAge());
        if (!hasDistance) {
            if (!TextUtils.isEmpty(item.getUser().getProfessional())) {
                infoBuilder.append("，").append(item.getUser().getProfessional());
            }
        }
        dataBinding.tvInfo.setText(infoBuilder);
        int likeStatus = item.getLikeStatus();
        int likeMeStatus = item.getLikeMeStatus();
        // Type 1 shows a mutual-like icon when likeMeStatus is 1 and a cancel-like icon otherwise.
        // Type 2 shows cancel-like when likeStatus is 1 and like otherwise. Type 3 swaps the image
        // button for the text button.
        if (type == 1) {
            dataBinding.tvSubmit.setVisibility(View.GONE);
            dataBinding.ibtSubmit.setVisibility(View.VISIBLE);
            dataBinding.ibtSubmit.setImageResource(likeMeStatus == 1
                    ? R.drawable.my_follow_list_like_each_other : R.drawable.my_follow_list_cancel_like);
        } else if (type == 2) {
            dataBinding.tvSubmit.setVisibility(View.GONE);
            dataBinding.ibtSubmit.setVisibility(View.VISIBLE);
            dataBinding.ibtSubmit.setImageResource(likeStatus == 1
                    ? R.drawable.my_follow_list_cancel_like : R.drawable.my_follow_list_like);
        } else if (type == 3) {
            dataBinding.tvSubmit.setVisibility(View.VISIBLE);
            dataBinding.ibtSubmit.setVisibility(View.GONE);
        }
    }
}
