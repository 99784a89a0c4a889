/*
 * Renders AppAccount rows for a follows or fans list, where `type` (1, 2 or 3) decides the follow
 * button's text and selected state. The avatar is loaded with Glide, centre-cropped with rounded
 * corners, and blurred when `UserUtil.isVague(account, 1)` is true. In that same case the nickname
 * is masked. Clicks on the follow button and the real-person icon are registered as child clicks
 * for the host to handle.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemFollowsAndFansBinding;
import com.belnetec.week8.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FollowsAndFansAdapter extends BaseQuickAdapter<AppAccount, BaseViewHolder> {

    /**
     * Only 1, 2 and 3 set the follow button; any other value leaves it untouched.
     */
    private int type;

    public FollowsAndFansAdapter(int type) {
        super(R.layout.item_follows_and_fans);
        addChildClickViewIds(R.id.bt_follow, R.id.iv_real_person);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppAccount account) {
        ItemFollowsAndFansBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        boolean blur = UserUtil.isVague(account, 1);
        // Transforms run in list order: crop first, then round the corners, then blur when needed.
        List<Transformation> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));
        if (blur) {
            // Blur with radius 25 and sampling 1.
            transformations.add(new BlurTransformation(25, 1));
        }
        // If the avatar fails to load, a second request for the shared error drawable is shown
        // instead.
        GlideApi.with(getContext()).load(account.getAvatar())
                .error(GlideApi.with(getContext()).load(GlideTransformConfig.errorDrawable))
                .transform(transformations.toArray(new Transformation[transformations.size()]))
                .into(binding.ivAvatar);

        binding.ivRealPerson.setVisibility(account.getUserType() == 2 ? View.VISIBLE : View.GONE);
        binding.rlState.setVisibility(View.GONE);
        binding.ivNewcomer.setVisibility(account.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.tvNickname.setSelected(account.isBrowsed());
        String nickname = account.getNickName();
        if (UserUtil.isVague(account, 1)) {
            transformations.add(new BlurTransformation(50, 1));
            // The regex "." matches any character except a line terminator, so "Amy" becomes "***"
            // and the length is kept.
            nickname = nickname.replaceAll(".", "*");
        }
        binding.tvNickname.setText(nickname);
        binding.ivVip.setVisibility(account.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        String address = account.getCurrentCity();
        // Cities longer than five characters are cut. For example, a seven-character name keeps
        // its first five plus "...".
        if (address.length() > 5) {
            address = address.substring(0, 5) + "...";
        }
        // Produces "city | distance | age岁", with distance formatted by `UserUtil`.
        String info = String.format("%s | %s | %s岁", address, UserUtil.getDistance(account.getDistance()), account.getAge());
        binding.tvInfo.setText(info);
        int likeStatus = account.getLikeStatus();
        int likemeStatus = account.getLikemeStatus();
        if (type == 1) {
            // Type 1 always shows the button selected. Its text shows mutual following when
            // `likemeStatus` is nonzero.
            binding.btFollow.setText(likemeStatus == 0 ? "已关注" : "互相关注");
            binding.btFollow.setSelected(true);
        } else if (type == 2) {
            // Type 2 is selected only when `likeStatus` is 1. Any nonzero `likeStatus` shows
            // mutual following.
            binding.btFollow.setText(likeStatus == 0 ? "关注" : "互相关注");
            binding.btFollow.setSelected(likeStatus == 1);
        } else if (type == 3) {
            binding.btFollow.setText("移除");
            binding.btFollow.setSelected(likeStatus == 1);
        }
    }
}
