/*
 * Binds one newcomer card: the avatar, badges, nickname, a distance/city/age line and an optional
 * similarity badge. All of these are read from the OtherUserInfo that getUserInfo extracts from
 * the item. Whether the avatar is blurred is decided on every bind from the logged-in user through
 * isVague, and the same flag toggles the only-VIP icon.
 */
package com.belnetec.week8.logic.home.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHomeNewcommerBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeCardNewcomerViewHolder extends HomeCardFeMaleProvider<ItemHomeNewcommerBinding> {

    public HomeCardNewcomerViewHolder(int viewType, ViewGroup viewGroup, boolean vague) {
        super(viewType, viewGroup, vague);
    }

    /**
     * Blur applies when nobody is logged in. A user with gender 2 never sees blur, and any other
     * user sees it only when UserUtil.isVip returns false.
     */
    public static boolean isVague() {
        UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUser();
        if (userDetailInfo == null) {
            return true;
        }
        if (userDetailInfo.getGender() == 2) {
            return false;
        } else {
            return UserUtil.isVip(userDetailInfo, false) ? false : true;
        }
    }

    /**
     * Returns false for every item, so this card defines no long-click action of its own.
     */
    @Override
    public boolean onLongClick(@NonNull View view, BaseAdapterEntity<?> item, int position) {
        return false;
    }

    @Override
    public void convert(BaseAdapterEntity<?> item, int position) {
        ItemHomeNewcommerBinding binding = getDataBinding();
        OtherUserInfo otherUserInfo = getUserInfo(item);
        HomeCardAdapter homeCardAdapter = null;
        if (getBindingAdapter() instanceof HomeCardAdapter) {
            homeCardAdapter = (HomeCardAdapter) getBindingAdapter();
        }
        final boolean vague;
        String url = null;
        if (homeCardAdapter != null) {
            url = homeCardAdapter.url;
        }
        // Read from the current login user on each bind, so a change in VIP status shows once the
        // row is bound again.
        vague = isVague();
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        if (vague) {
            binding.onlyVipCanViewIcon.setVisibility(View.VISIBLE);
        } else {
            binding.onlyVipCanViewIcon.setVisibility(View.GONE);
        }
        // Passes the blur choice and the CenterCrop-only list on to loadAvatar.
        loadAvatar(binding.ivAvatar, otherUserInfo, vague, transformations);

        String realTimeNickname = otherUserInfo.getNickName();
        otherUserInfo.getUser().getUserResourceList();

        int userType = otherUserInfo.getUserType();
        // The real-person badge shows only for user type 2, and the newcomer badge only for
        // new-user status 1.
        binding.ivRealPerson.setVisibility(userType == 2 ? View.VISIBLE : View.GONE);
        binding.ivNewcomer.setVisibility(otherUserInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.tvNickname.setText(realTimeNickname);
        // The item's selection state is mirrored onto both the nickname and the info text.
        if (item.isSelect()) {
            binding.tvNickname.setSelected(true);
            binding.tvInfo.setSelected(true);
        } else {
            binding.tvNickname.setSelected(false);
            binding.tvInfo.setSelected(false);
        }
        // A part is prefixed with " | " only when something precedes it. With a distance not above
        // 0 plus a city and an age, the line reads "city | age" with no leading separator.
        TextSpan stringBuilder = TextSpan.createTextSpan();
        // The distance part, drawn in a fixed foreground colour, appears only when its parsed
        // value is above 0.
        if (NumberUtil.parseInt(otherUserInfo.getDistance()) > 0) {
            stringBuilder.appendSpan(UserUtil.getDistance(otherUserInfo.getDistance()), List.of(new ForegroundColorSpan(Color.parseColor("#F49408"))));
        }
        if (!TextUtils.isEmpty(otherUserInfo.getUser().getCurrentCity())) {
            if (!stringBuilder.isEmpty()) {
                stringBuilder.append(" | ");
            }
            stringBuilder.append(UserUtil.getCity(otherUserInfo.getUser().getCurrentCity()));
        }
        if (!TextUtils.isEmpty(otherUserInfo.getUser().getAge())) {
            if (!stringBuilder.isEmpty()) {
                stringBuilder.append(" | ");
            }
            stringBuilder.append(UserUtil.getAge(otherUserInfo.getUser().getAge()));
        }
        binding.tvInfo.setText((stringBuilder.spannableStringBuilder));
        // showSimilarity comes from the base holder. The badge also needs a positive match score;
        // a score of 85 is shown as "85%".
        if (showSimilarity) {
            if (otherUserInfo.getUser().getMatchScore() > 0) {
                binding.similarityView.setSimilarityValue(String.format("%s%%", otherUserInfo.getUser().getMatchScore()));
                binding.similarityView.setVisibility(View.VISIBLE);
                int matchLevel = otherUserInfo.getUser().getMatchLevel();
                int iconLevel;
                // Match levels above 2 pick the third-level background and 2 picks the second;
                // anything at or below 1, including 0 or negatives, picks the first.
                if (matchLevel > 2) {
                    iconLevel = R.drawable.similarity_match_type_level3;
                } else if (matchLevel > 1) {
                    iconLevel = R.drawable.similarity_match_type_level2;
                } else {
                    iconLevel = R.drawable.similarity_match_type_level1;
                }
                // The level drawable is loaded as the view's background rather than as its image,
                // with disk caching turned off.
                GlideApi.with(binding.similarityView)
                        .asDrawable()
                        .load(iconLevel)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(new ViewBackgroundTarget(binding.similarityView));
            } else {
                binding.similarityView.setVisibility(View.GONE);
            }
        } else {
            binding.similarityView.setVisibility(View.GONE);
        }
    }

    /**
     * Blur mode prefers the blurred avatar URL and falls back to the plain avatar when it is
     * empty, so a user without a blurred copy appears unblurred.
     */
    private void loadAvatar(ImageView imageView, OtherUserInfo otherUserInfo, boolean vague, List<Transformation<Bitmap>> transformations) {
        String url = null;
        if (vague) {
            url = otherUserInfo.getBlurredAvatar();
            if (TextUtils.isEmpty(url)) {
                url = otherUserInfo.getAvatar();
            }
        } else {
            url = otherUserInfo.getAvatar();
        }
        GlideApi.with(imageView)
                .asDrawable()
                .load(url)
                .injectOptions()
                .transform(GlideOptionUtils.transformationListToArray(transformations))
                .into(imageView);
    }

}
