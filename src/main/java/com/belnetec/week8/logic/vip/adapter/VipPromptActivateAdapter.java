/*
 * Supplies the pages of a banner carousel of VIP privileges, where each privilege's type is also
 * its view type. The type and the gender fixed at construction together choose the layout through
 * VipPrivilegeUtil. The holder then fills whichever title, description, banner image and avatar
 * views that layout contains. The banner image comes from a URL, a numeric resource id or a
 * drawable name. The avatar comes from the current user profile and is blurred for some privilege
 * types.
 */
package com.belnetec.week8.logic.vip.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.vip.VipPrivilegeUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VipPromptActivateAdapter extends BannerAdapter<VipPrivilege, VipPromptActivateAdapter.VipBannerHolder> {

    /**
     * Fixed for the adapter's lifetime and combined with each view type when a layout is chosen,
     * so one adapter instance serves one gender's set of layouts.
     */
    private int gender;

    public VipPromptActivateAdapter(int gender) {
        // The adapter starts with no data list; items come later through the BannerAdapter data
        // API.
        super(null);
        this.gender = gender;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    public VipBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view type is the privilege type, so each privilege type can map to its own layout
        // file.
        int vipActivateBannerLayoutId = VipPrivilegeUtil.getVipActivateBannerLayoutId(gender, viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(vipActivateBannerLayoutId, parent, false);
        return new VipBannerHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The banner can present more positions than it has items when it loops, so the position
        // is mapped to a real data index first; reading getData(position) directly could run past
        // the list.
        return getData(getRealPosition(position)).getType();
    }

    @Override
    public void onBindView(VipBannerHolder holder, VipPrivilege vipPrivilege, int position, int size) {
        holder.bindData(vipPrivilege, position, size);
    }

    public static class VipBannerHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView ivAvatar;
        TextView title;
        TextView name;


        /**
         * Layouts differ per type and may lack any of these ids, so each field can stay null, and
         * bindData checks every one before use.
         */
        public VipBannerHolder(View view) {
            super(view);
            try {
                imageView = view.findViewById(R.id.vip_privilege_banner_image);
                ivAvatar = view.findViewById(R.id.iv_avatar);
                title = view.findViewById(R.id.tv_title);
                name = view.findViewById(R.id.tv_introduce);
            } catch (Exception ignored) {
            }
        }

        public void bindData(VipPrivilege vipPrivilege, int position, int size) {
            if (title != null) {
                title.setText(vipPrivilege.getTitle());
                // Types 101 to 112 get white title and grey description text. Holders are only
                // reused within one view type, so a recycled holder never carries these colours
                // over to a different type.
                if(vipPrivilege.getType() >= 101 && vipPrivilege.getType() <= 112 ){
                    title.setTextColor(ResourceWrap.getColor("#FFFFFF"));
                }
            }
            if (name != null) {
                name.setText(vipPrivilege.getQuickDescription());
                if(vipPrivilege.getType() >= 101 && vipPrivilege.getType() <= 112 ){
                    name.setTextColor(ResourceWrap.getColor("#C4C4C4"));
                }
            }

            if(imageView != null){
                String imageUrl = vipPrivilege.getBannerImage();
                // The "http" prefix also covers "https"; any other non-empty string is treated as
                // a local resource reference below.
                if(!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")){
                    // Both the placeholder and the load error show the color_f5 colour, so the
                    // banner never appears blank while loading or after a failure.
                    GlideApi.with(imageView).load(imageUrl)
                            .error(GlideApi.with(imageView).load(R.color.color_f5))
                            .transform(new CenterCrop())
                            .placeholder(new ColorDrawable(ResourceWrap.getColor(imageView.getContext(), R.color.color_f5))).into(imageView);
                }else {
                    // An empty or null string loads nothing into the banner image.
                    if(!TextUtils.isEmpty(imageUrl)){
                        // For example "2131230890" parses to a resource id and is loaded directly.
                        // "vip_crown" parses to -1 and is looked up as a drawable name, with
                        // default_avatar passed as the fallback.
                        int resId = NumberUtil.parseInt(imageUrl);
                        if(resId != -1) {
                            ImageLoadManager.loadResource(imageView, resId);
                        }else {
                            int drawableId = ResourceWrap.getDrawable(itemView.getContext(), imageUrl, R.drawable.default_avatar);
                            ImageLoadManager.loadResource(imageView, drawableId);
                        }
                    }
                }
            }

            if(ivAvatar != null){
                // With no logged-in profile the url stays null and is still handed to Glide, which
                // then shows the color_f5 drawable instead of an avatar.
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                String url = null;
                if(userModel != null){
                    url = userModel.getAvatar();
                }
                // CenterCrop is added first so that, for blurred types, the crop runs before the
                // blur.
                List transformations = new ArrayList<>();
                transformations.add(new CenterCrop());
                switch (vipPrivilege.getType()){
                    //这两类特权的头像做模糊处理
                    case 9:
                    case 110:
                        // Blur radius 25 with sampling 1, meaning no downscaling before blurring.
                        transformations.add(new BlurTransformation(25, 1));
                        break;
                }
                GlideApi.with(ivAvatar).load(url)
                        .error(GlideApi.with(ivAvatar).load(R.color.color_f5))
                        .transform(GlideOptionUtils.transformationListToArray(transformations))
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(ivAvatar.getContext(), R.color.color_f5)))
                .into(ivAvatar);
            }
        }
    }

}
