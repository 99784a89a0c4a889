/*
 * Sets an image view to a VIP or SVIP badge for a user, or hides it, and returns which badge was
 * shown. The two shorter overloads fill in defaults: no gender check, and badge sizes from
 * dimension resources. All calls end in the five-argument version, which makes the choice and
 * loads the drawable with Glide.
 */
package com.belnetec.week8.logic.vip;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.SimpleUser;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;

public class VipImageHelper {

    public static int setVipIcon(ImageView imageView, IUser appAccount){
        return VipImageHelper.setVipIcon(imageView, appAccount, false);
    }

    public static int setVipIcon(ImageView imageView, IUser appAccount, boolean isHasGender){
        if(imageView == null || imageView.getContext() == null){
            // Returns -1 without touching the view when the view or its context is missing,
            // because the sizes below need a context.
            return -1;
        }
        Context context = imageView.getContext();
        // Both badges share the dp_12 height. Only their widths differ: dp_39 for VIP and dp_47
        // for SVIP.
        int vipIconHeight = DensityUtil.getDimensionAsInt(context, R.dimen.dp_12);
        int vipIconWidth = DensityUtil.getDimensionAsInt(context, R.dimen.dp_39);
        int svipIconWidth = DensityUtil.getDimensionAsInt(context, R.dimen.dp_47);
        Pair<Integer, Integer> vipSize = Pair.create(vipIconWidth, vipIconHeight);
        Pair<Integer, Integer> svipSize = Pair.create(svipIconWidth, vipIconHeight);
        return setVipIcon(imageView, appAccount, isHasGender, vipSize, svipSize);
    }

    /**
     *
     * @param imageView
     * @param appAccount
     * @param isHasGender true-判断用户性别是否是女生
     * @param vipSize Pair<Int, Int>   first：width，second：height
     * @param svipSize  Pair<Int, Int>   first：width，second：height
     * @return 0：无vip，1：vip，2：svip，-1：异常
     */
    public static int setVipIcon(@NonNull  ImageView imageView, @Nullable IUser appAccount, boolean isHasGender,
                                 @NonNull  Pair<Integer, Integer> vipSize,
                                 @NonNull Pair<Integer, Integer> svipSize){
        if(imageView == null){
            return -1;
        }
        if(appAccount == null){
            // A null account is replaced by an empty SimpleUser so the checks below still run and
            // set the visibility, rather than leaving the view as it was.
            appAccount = new SimpleUser();
        }
        int isVipResult = 0;
        // When isHasGender is set and the gender is 2, only the VIP check is made and only the VIP
        // badge can show. SVIP is not tested on this path, so the result is 1 or 0.
        if(isHasGender && appAccount.getGender() == 2){
            if(UserUtil.isVip(appAccount, false)){
                isVipResult = 1;
                // Visibility is only changed when it differs from the wanted state.
                if(imageView.getVisibility() != View.VISIBLE){
                    imageView.setVisibility(View.VISIBLE);
                }
                // override decodes the drawable at the given width and height, and CenterCrop
                // fills that box. DiskCacheStrategy.NONE keeps the result out of Glide's disk
                // cache.
                GlideApi.with(imageView)
                        .asDrawable()
                        .load(R.drawable.vip_card_vip_ic)
                        .override(vipSize.first, vipSize.second)
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }else {
                if(imageView.getVisibility() != View.GONE){
                    imageView.setVisibility(View.GONE);
                }
            }
        }else {
            // SVIP is tested before VIP, so an account that passes both checks shows the SVIP
            // badge and returns 2.
            if(UserUtil.isSVip(appAccount, false)){
                isVipResult = 2;
                if(imageView.getVisibility() != View.VISIBLE){
                    imageView.setVisibility(View.VISIBLE);
                }
                GlideApi.with(imageView)
                        .asDrawable()
                        .load(R.drawable.vip_card_svip_ic)
                        .override(svipSize.first, svipSize.second)
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }else if(UserUtil.isVip(appAccount, false)){
                isVipResult = 1;
                if(imageView.getVisibility() != View.VISIBLE){
                    imageView.setVisibility(View.VISIBLE);
                }
                GlideApi.with(imageView)
                        .asDrawable()
                        .load(R.drawable.vip_card_vip_ic)
                        .override(vipSize.first, vipSize.second)
                        .transform( new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }else {
                if(imageView.getVisibility() != View.GONE){
                    imageView.setVisibility(View.GONE);
                }
            }
        }
        return isVipResult;
    }
}
