/*
 * Builds the pages of a banner from MenuItem entries, choosing a page layout from each item's item
 * type. getItemViewType reads that type for the item behind a banner position, onCreateHolder maps
 * it to a holder subclass and layout, and onBindView hands the item to the holder's bindData.
 * Every holder subclass only calls the base bindData, so the inflated layout is what makes pages
 * look different. The shared base holder fills whichever of its four views the layout contains,
 * and it loads the signed-in user's avatar, blurred, from ProfileManager rather than from the
 * item.
 */
package com.belnetec.week8.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.ResourcesUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.MenuItem;
import com.belnetec.week8.model.ProfileManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VipPromptActivateAdapter extends BannerAdapter<MenuItem, VipPromptActivateAdapter.VipViewHolder> {

    /**
     * Passes null as the data list; both constructors leave storing the list to BannerAdapter.
     */
    public VipPromptActivateAdapter() {
        super(null);
    }

    public VipPromptActivateAdapter(List<MenuItem> mDatas) {
        super(mDatas);
    }

    @Override
    public VipViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        VipViewHolder holder;
        // viewType is the MenuItem item type returned by getItemViewType, covering -10 to 9. For
        // example, type 4 gives VipBannerFemale4 with item_vip_banner_female4, and type -4 gives
        // VipBannerMale3 with item_vip_banner_male4.
        switch (viewType){
            case -10:
                // Type -10 pairs VipBannerMale9 with the male10 layout, so holder suffixes and
                // layout suffixes do not line up one to one.
                holder = new VipPromptActivateAdapter.VipBannerMale9(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_male10, parent, false));
                break;
            case -9:
                holder = new VipPromptActivateAdapter.VipBannerMale8(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female0, parent, false));
                break;
            case -8:
                holder = new VipPromptActivateAdapter.VipBannerMale7(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female0, parent, false));
                break;
            case -7:
                holder = new VipPromptActivateAdapter.VipBannerMale6(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_male7, parent, false));
                break;
            case -6:
                holder = new VipPromptActivateAdapter.VipBannerMale5(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_male6, parent, false));
                break;
            case -5:
                holder = new VipPromptActivateAdapter.VipBannerMale4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female1, parent, false));
                break;
            case -4:
                holder = new VipPromptActivateAdapter.VipBannerMale3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_male4, parent, false));
                break;
            case -3:
                holder = new VipPromptActivateAdapter.VipBannerMale2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female0, parent, false));
                break;
            case -2:
                holder = new VipPromptActivateAdapter.VipBannerMale1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female0, parent, false));
                break;
            case -1:
                holder = new VipPromptActivateAdapter.VipBannerMale0(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female9, parent, false));
                break;
            case 0:
                holder = new VipPromptActivateAdapter.VipBannerFemale0(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female0, parent, false));
                break;
            case 1:
                holder = new VipPromptActivateAdapter.VipBannerFemale1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female1, parent, false));
                break;
            case 2:
                holder = new VipPromptActivateAdapter.VipBannerFemale2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female2, parent, false));
                break;
            case 3:
                holder = new VipPromptActivateAdapter.VipBannerFemale3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female3, parent, false));
                break;
            case 4:
                holder = new VipPromptActivateAdapter.VipBannerFemale4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female4, parent, false));
                break;
            case 5:
                holder = new VipPromptActivateAdapter.VipBannerFemale5(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female5, parent, false));
                break;
            case 6:
                holder = new VipPromptActivateAdapter.VipBannerFemale6(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female6, parent, false));
                break;
            case 7:
                holder = new VipPromptActivateAdapter.VipBannerFemale7(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female7, parent, false));
                break;
            case 8:
                holder = new VipPromptActivateAdapter.VipBannerFemale8(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female8, parent, false));
                break;
            case 9:
                // Types 8 and 9 both use VipBannerFemale8 but inflate different layouts. The
                // binding is the same for both, because the holder adds nothing of its own.
                holder = new VipPromptActivateAdapter.VipBannerFemale8(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female9, parent, false));
                break;
            default:
                // Any type outside -10 to 9 falls back to the same holder and layout as type 0, so
                // an unexpected item type still yields a page.
                holder = new VipPromptActivateAdapter.VipBannerFemale0(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner_female0, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's adapter position back to an index in the data list
        // before the item is read. getData is called with that index, not with the raw position.
        MenuItem data = getData(getRealPosition(position));
        // Whatever getItemType returns becomes the viewType that selects the holder and layout in
        // onCreateHolder.
        return data.getItemType();
    }

    @Override
    public void onBindView(VipViewHolder holder, MenuItem data, int position, int size) {
        // All per-page binding lives in the holder; position and size are passed through
        // unchanged.
        holder.bindData(data, position, size);
    }

    /**
     * Used for item type 0 and for every unlisted type, each with item_vip_banner_female0.
     */
    public static class VipBannerFemale0 extends VipViewHolder {
        public VipBannerFemale0(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }
    /**
     * Used for item type 1 with item_vip_banner_female1.
     */
    public static class VipBannerFemale1 extends VipViewHolder {
        public VipBannerFemale1(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type 2 with item_vip_banner_female2.
     */
    public static class VipBannerFemale2 extends VipViewHolder {
        public VipBannerFemale2(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type 3 with item_vip_banner_female3.
     */
    public static class VipBannerFemale3 extends VipViewHolder {
        public VipBannerFemale3(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type 4 with item_vip_banner_female4.
     */
    public static class VipBannerFemale4 extends VipViewHolder {
        public VipBannerFemale4(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type 5 with item_vip_banner_female5.
     */
    public static class VipBannerFemale5 extends VipViewHolder {
        public VipBannerFemale5(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type 6 with item_vip_banner_female6.
     */
    public static class VipBannerFemale6 extends VipViewHolder {
        public VipBannerFemale6(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type 7 with item_vip_banner_female7.
     */
    public static class VipBannerFemale7 extends VipViewHolder {
        public VipBannerFemale7(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item types 8 and 9, with item_vip_banner_female8 and item_vip_banner_female9.
     */
    public static class VipBannerFemale8 extends VipViewHolder {
        public VipBannerFemale8(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -1 with item_vip_banner_female9.
     */
    public static class VipBannerMale0 extends VipViewHolder {
        public VipBannerMale0(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -2 with item_vip_banner_female0.
     */
    public static class VipBannerMale1 extends VipViewHolder {
        public VipBannerMale1(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -3 with item_vip_banner_female0.
     */
    public static class VipBannerMale2 extends VipViewHolder {
        public VipBannerMale2(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -4 with item_vip_banner_male4.
     */
    public static class VipBannerMale3 extends VipViewHolder {
        public VipBannerMale3(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -5 with item_vip_banner_female1.
     */
    public static class VipBannerMale4 extends VipViewHolder {
        public VipBannerMale4(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -6 with item_vip_banner_male6.
     */
    public static class VipBannerMale5 extends VipViewHolder {
        public VipBannerMale5(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -7 with item_vip_banner_male7.
     */
    public static class VipBannerMale6 extends VipViewHolder {
        public VipBannerMale6(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -8 with item_vip_banner_female0.
     */
    public static class VipBannerMale7 extends VipViewHolder {
        public VipBannerMale7(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -9 with item_vip_banner_female0.
     */
    public static class VipBannerMale8 extends VipViewHolder {
        public VipBannerMale8(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Used for item type -10 with item_vip_banner_male10.
     */
    public static class VipBannerMale9 extends VipViewHolder {
        public VipBannerMale9(View view) {
            super(view);
        }

        @Override
        public void bindData(MenuItem data, int position, int size) {
            super.bindData(data, position, size);
        }
    }

    /**
     * Base for every banner page holder. It looks up four optional views once, when the holder is
     * created, and binds them on each bind.
     */
    public abstract static class VipViewHolder extends RecyclerView.ViewHolder {
        /**
         * findViewById returns null when the inflated layout has no view with that id, so any of
         * these four fields may be null, and bindData checks each one before use.
         */
        ImageView imageView;
        ImageView ivAvatar;
        TextView title;
        TextView name;

        public VipViewHolder(View view) {
            super(view);
            // Any exception thrown during the lookups is swallowed, leaving the remaining fields
            // null instead of failing holder creation.
            try {
                imageView = view.findViewById(R.id.iv_cover);
                ivAvatar = view.findViewById(R.id.iv_avatar);
                title = view.findViewById(R.id.tv_title);
                name = view.findViewById(R.id.tv_introduce);
            }catch (Exception ignored){

            }
        }

        /**
         * Fills the title, description, cover and avatar views that exist in this layout. Each
         * view that is missing is skipped on its own.
         */
        public void bindData(MenuItem data, int position, int size) {
            if (title != null) {
                title.setText(data.getTitle());
            }
            if (name != null) {
                name.setText(data.getQuickDescription());
            }
            // With an empty or null icon the cover is not touched, so it keeps whatever image it
            // already shows.
            if (imageView != null && !TextUtils.isEmpty(data.getIcon())) {
                // Resolves a drawable id from the icon string, passing R.drawable.default_avatar
                // as the fallback id.
                int resourceId = ResourcesUtil.getDrawable(itemView.getContext(), data.getIcon(), R.drawable.default_avatar);
                imageView.setImageResource(resourceId);
            }

            if (ivAvatar != null) {
                // The avatar shown is the current user's from the ProfileManager singleton, so
                // every page shows the same picture regardless of its MenuItem.
                AppAccount userModel = ProfileManager.getInstance().getUserModel();
                // With no user model the load is given a null model.
                String avatar = userModel != null ? userModel.getAvatar() : null;
                // The avatar is center-cropped, then blurred with radius 25 and sampling 1. On a
                // failed load a color_f5 fill is drawn through the same crop and blur, and the
                // same color is shown while loading.
                GlideApi.with(itemView)
                        .load(avatar)
                        .error(GlideApi.with(itemView)
                                .load(R.color.color_f5)
                                .transform(new CenterCrop(), new BlurTransformation(25, 1)))
                        .transform(new CenterCrop(), new BlurTransformation(25, 1))
                        .placeholder(R.color.color_f5)
                        .into(ivAvatar);
            }
        }
    }
}
