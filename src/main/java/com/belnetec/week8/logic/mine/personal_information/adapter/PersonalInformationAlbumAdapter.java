/*
 * Shows a user's album of resources of type 0, 1 and 2 in one shared layout, choosing the holder
 * by getResourceType and treating any other value as type 1. convert draws a match-score badge,
 * then sets the blur, burn-after-reading label and play icon from isSelf and the resource. It then
 * loads getLargeUrl with Glide and tags a companion view with that URL as its transition name. The
 * shared-element lookups key on the same large URL. While attached, the adapter observes its own
 * whole-data changes and forwards them to an optional OnDataChangeListener.
 */
package com.belnetec.week8.logic.mine.personal_information.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemPersonalInfomationAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PersonalInformationAlbumAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {

    private OnDataChangeListener onDataChangeListener;
    /**
     * This is read only inside convert, so calling setSelf alone does not redraw cells already
     * bound.
     */
    private boolean isSelf;

    public PersonalInformationAlbumAdapter(boolean isSelf) {
        this.isSelf = isSelf;
        // The view type numbers registered here equal the getResourceType values they display.
        addItemType(0, new MultiItemAdapterListener<UserResource, AvatarViewHolder>() {
            @Override
            public AvatarViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new AvatarViewHolder(R.layout.item_personal_infomation_album, parent);
            }

            @Override
            public void onBind(AvatarViewHolder holder, int position, UserResource resource) {
                super.onBind(holder, position, resource);
                convert(holder, resource);
            }
        }).addItemType(1, new MultiItemAdapterListener<UserResource, ImageViewHolder>() {
            @Override
            public ImageViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_personal_infomation_album, parent);
            }

            @Override
            public void onBind(ImageViewHolder holder, int position, UserResource resource) {
                super.onBind(holder, position, resource);
                convert(holder, resource);
            }
        }).addItemType(2, new MultiItemAdapterListener<UserResource, VideoViewHolder>() {
            @Override
            public VideoViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new VideoViewHolder(R.layout.item_personal_infomation_album, parent);
            }

            @Override
            public void onBind(VideoViewHolder holder, int position, UserResource resource) {
                super.onBind(holder, position, resource);
                convert(holder, resource);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, List<? extends UserResource> list) {
                // An unlisted type such as 7 becomes 1 and is bound like an image.
                int resourceType = list.get(position).getResourceType();
                if(resourceType == 0
                || resourceType == 1
                || resourceType == 2){
                    return resourceType;
                }
                return 1;
            }
        });
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer is registered on attach and removed on detach, so the data-change listener
        // fires only while a RecyclerView holds this adapter.
        registerAdapterDataObserver(adapterDataObserver);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    private static class AvatarViewHolder extends MyDataBindingHolder<UserResource , ItemPersonalInfomationAlbumBinding> {

        public AvatarViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<UserResource , ItemPersonalInfomationAlbumBinding> {

        public ImageViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class VideoViewHolder extends MyDataBindingHolder<UserResource , ItemPersonalInfomationAlbumBinding> {

        public VideoViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }


    protected void convert(MyDataBindingHolder<UserResource, ? extends ViewDataBinding> holderDynamic, UserResource resource) {
        ItemPersonalInfomationAlbumBinding layout = (ItemPersonalInfomationAlbumBinding) holderDynamic.getDataBinding();
        String matchScore = resource.getMatchScore();
        // The score is parsed once. The displayed text keeps the original string, so "85" shows as
        // "85%" with the level2 background. Thresholds: 90 and above is level3, 80 to 89 is
        // level2, 1 to 79 is level1, and 0 or below hides the badge.
        final int INT_MATCH_SCORE = NumberUtil.parseInt(matchScore);
        if(INT_MATCH_SCORE > 0) {
            layout.similarityView.setText(String.format("%s%%", matchScore));
            layout.similarityView.setVisibility(View.VISIBLE);
            if(INT_MATCH_SCORE >= 90){
                layout.similarityView.setBackgroundResource(R.drawable.similarity_match_style_level3);
            }else if(INT_MATCH_SCORE >= 80){
                layout.similarityView.setBackgroundResource(R.drawable.similarity_match_style_level2);
            }else {
                layout.similarityView.setBackgroundResource(R.drawable.similarity_match_style_level1);
            }
        }else {
            layout.similarityView.setVisibility(View.GONE);
        }
        // The transformations start with CenterCrop. A blur is appended only for another user's
        // burn-after-reading item of type 1 or 2.
        List<Transformation<Bitmap>> list = new ArrayList<>();
        list.add(new CenterCrop());

        // This is computed for every item but used only in the branch for non-self users and types
        // other than 0.
        boolean isBurnAfterReading = MyResourceUtil.isBurnAfterReading("vivo", resource);
        // Despite its name, this holds the resource type, not an adapter position.
        int position = resource.getResourceType();
        // This icon is hidden for every cell. Each branch below sets both the label container and
        // the play icon, so recycled holders do not keep stale state.
        layout.ivBurnAfterReading.setVisibility(View.GONE);
        // Type 0 hides the burn label and the play icon whatever isSelf is.
        if(position == 0){
            layout.clBurnAfterReading.setVisibility(View.GONE);
            layout.ivPlay.setVisibility(View.GONE);
        }else {
            if(isSelf){
                layout.clBurnAfterReading.setVisibility(View.GONE);
                layout.ivPlay.setVisibility(position == 2 ? View.VISIBLE:View.GONE);
            }else {
                if (isBurnAfterReading) {
                    // 阅后即焚的资源对他人模糊显示
                    list.add(new BlurTransformation(25, 1));
                    layout.clBurnAfterReading.setVisibility(View.VISIBLE);
                    layout.cbBurnAfterReading.setText("阅后即焚");
                    layout.cbBurnAfterReading.setTextColor(ResourceWrap.getColor(getContext(), R.color.white));
                    layout.cbBurnAfterReading.setImageResource(R.drawable.iv_burn_after_reading);
                    // The play icon appears only for type 2.
                    layout.ivPlay.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                } else {
                    layout.clBurnAfterReading.setVisibility(View.GONE);
                    layout.ivPlay.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                }
            }
        }




        // The transition name is set to the large URL before the load, matching what
        // getSharedElement and getTransitionPosition use.
        TransitionHelper.setTransitionName(layout.fakeIv ,resource.getLargeUrl());
        // A grey ColorDrawable shows while loading and default_avatar on error. The transformation
        // list built above is converted to an array for Glide.
        GlideApi.with(layout.bigImage).load(resource.getLargeUrl()).placeholder(new ColorDrawable(ResourceWrap.getColor("#E7E7E7")))
                .error(R.drawable.default_avatar)
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(GlideOptionUtils.transformationListToArray(list))
                .into(layout.bigImage);
    }


    /**
     * Each array index equals the adapter position, and entries are null where no holder is
     * currently bound.
     */
    public View[] getSharedElements() {
        View[] views = new View[getData().size()];
        for (int i = 0; i < getData().size(); i++) {
            views[i] = getSharedElement(i);
        }
        return views;
    }

    /**
     * Returns null for out-of-range positions and for positions with no bound holder on screen.
     * Otherwise it returns the fake_iv view, giving it the item's large URL as transition name if
     * it has none.
     */
    public View getSharedElement(int position) {
        if (position >= 0 && position < getData().size()) {
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                View view = viewHolder.itemView.findViewById(R.id.fake_iv);
                if (TextUtils.isEmpty(view.getTransitionName())) {
                    TransitionHelper.setTransitionName(view, getItem(position).getLargeUrl());
                }
                return view;
            }
        }
        return null;
    }


    /**
     * Returns the first position whose large URL equals url, or NO_POSITION for an empty url or no
     * match.
     */
    public int getTransitionPosition(String url) {
        if (!TextUtils.isEmpty(url)) {
            for (int i = 0; i < getData().size(); i++) {
                UserResource resource = getItem(i);
                if (TextUtils.equals(resource.getLargeUrl(), url)) {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Only onChanged is overridden, so the listener reacts to whole-data change notifications, not
     * to item range inserts, removals or changes.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            if (onDataChangeListener != null) {
                onDataChangeListener.onDataChange();
            }
        }
    };

    /**
     * Holds a single listener, and a new call replaces it. Passing null stops the callbacks.
     */
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }


    public interface OnDataChangeListener {
        void onDataChange();
    }


}
