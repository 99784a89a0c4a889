/*
 * Shows nearby users in a RecyclerView as two view types. Entries that are OtherUserInfo get a
 * full card, and every other entry gets a placeholder card showing only the blur_frame image. The
 * view type is chosen per position by checking the item's class, and each type has its own
 * data-binding view holder.
 */
package com.belnetec.week8.logic.prepayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemNearbyResourceBinding;
import com.belnetec.week8.databinding.ItemNearbyResourcePlaceholderBinding;

import java.util.List;

/**
 * 附近资源适配器
 * 非 OtherUserInfo -> 占位
 * OtherUserInfo -> 附近资源
 */
public class NearbyResourceAdapter extends MyBaseMultiItemAdapter<Object, MyDataBindingHolder<Object, ? extends ViewDataBinding>> {
    public NearbyResourceAdapter() {
        // View type 0 is the placeholder. It binds no item data and always loads the same local
        // drawable, center-cropped.
        addItemType(0, new MultiItemAdapterListener<Object, PlaceholderViewHolder>() {
                    @Override
                    public PlaceholderViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        return new PlaceholderViewHolder(R.layout.item_nearby_resource_placeholder, parent);
                    }

                    @Override
                    public void onBind(@NonNull PlaceholderViewHolder holder, int position, Object item) {
                        super.onBind(holder, position, item);
                        ItemNearbyResourcePlaceholderBinding dataBinding = holder.getDataBinding();
                        GlideApi.with(dataBinding.userCover).asDrawable().load(R.drawable.blur_frame).transform(new CenterCrop()).into(dataBinding.userCover);
                    }
                }).addItemType(1, new MultiItemAdapterListener<Object, NearbyResourceViewHolder>() {
                    @Override
                    public NearbyResourceViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        return new NearbyResourceViewHolder(R.layout.item_nearby_resource, parent);
                    }

                    @Override
                    public void onBind(@NonNull NearbyResourceViewHolder holder, int position, Object item) {
                        super.onBind(holder, position, item);
                        if(item instanceof OtherUserInfo){
                            OtherUserInfo userInfo = (OtherUserInfo) item;
                            ItemNearbyResourceBinding dataBinding = holder.getDataBinding();

                            // The age and distance fill the "%s岁，%sm" template. For example, an
                            // age of 25 and a distance of 300 give "25岁，300m".
                            String userInfoDesc = String.format("%s岁，%sm", userInfo.getUser().getAge(), userInfo.getDistance());

                            dataBinding.tvInfo.setText(userInfoDesc);
                            dataBinding.tvTag.setText(userInfo.getUser().getLabelName());

                            // The real-person badge shows only when the user type is exactly 2.
                            // Every other value hides it with GONE, so it takes no space.
                            dataBinding.ivRealPerson.setVisibility(userInfo.getUserType() == 2 ? View.VISIBLE : View.GONE);

                            // If the avatar fails to load, blur_frame is shown. The image is
                            // center-cropped, then its corners are rounded with radius 10 from
                            // GlideTransformConfig.
                            GlideApi.with(dataBinding.userCover).load(userInfo.getAvatar())
                                    .error(R.drawable.blur_frame)
                                    .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(getContext(), 10))
                                    .into(dataBinding.userCover);
                            // A match score of 0 or below hides the similarity view. A positive
                            // score such as 85 shows "85%", because "%%" prints a literal percent
                            // sign.
                            if(userInfo.getUser().getMatchScore() > 0){
                                dataBinding.similarityView.setSimilarityValue(String.format("%s%%", userInfo.getUser().getMatchScore()));
                                dataBinding.similarityView.setVisibility(View.VISIBLE);
                                userInfo.getUser().getMatchLevel();
                            }else{
                                dataBinding.similarityView.setVisibility(View.GONE);
                            }
                        }
                    }
                })
                .onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Object>() {
                    @Override
                    public int onItemViewType(int position, @NonNull List<?> list) {
                        // Any entry that is not OtherUserInfo, including null, maps to the
                        // placeholder type 0.
                        return (list.get(position) instanceof OtherUserInfo) ? 1 : 0;
                    }
                });
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are turned off through RecyclerViewHelper for whichever RecyclerView
        // this adapter is attached to.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView ,false);
    }

    /**
     * The holder is typed to the placeholder binding so onBind can reach userCover without a cast.
     */
    private static class PlaceholderViewHolder extends MyDataBindingHolder<Object, ItemNearbyResourcePlaceholderBinding> {
        public PlaceholderViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    /**
     * The holder is typed to the user-card binding, which exposes the info, tag, badge, cover and
     * similarity views.
     */
    private static class NearbyResourceViewHolder extends MyDataBindingHolder<Object, ItemNearbyResourceBinding> {
        public NearbyResourceViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }
}
