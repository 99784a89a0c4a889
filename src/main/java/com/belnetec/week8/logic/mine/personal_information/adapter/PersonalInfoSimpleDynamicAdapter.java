/*
 * Shows a user's short dynamics either as text-only cells or as image or video preview cells,
 * picking the cell by SimpleDynamic.getShowType. Unknown show types fall back to the text cell.
 * All three cell types are bound by convert, which sets each cell's width to itemWidth. For
 * preview cells it also loads getShowPhoto into the image and tags a companion view with that same
 * URL as its transition name. getSharedElements, getSharedElement and getTransitionPosition use
 * that URL to link on-screen preview views to adapter positions for shared-element transitions, so
 * the URL is the key shared between binding and lookup.
 */
package com.belnetec.week8.logic.mine.personal_information.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.SimpleDynamic;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemPersonalInfoDynamicNoImgBinding;
import com.belnetec.week8.databinding.ItemPersonalInfoDynamicPreviewBinding;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoSimpleDynamicAdapter extends MyBaseMultiItemAdapter<SimpleDynamic, MyDataBindingHolder<SimpleDynamic, ? extends ViewDataBinding>> {

    /**
     * These values serve both as the registered view types and as the expected values of
     * getShowType.
     */
    private static final int TEXT = 0;
    private static final int IMG = 1;
    private static final int VIDEO = 2;

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so cells fill the parent's width until
     * setItemWidth supplies a pixel width.
     */
    private int itemWidth = -1;

    public PersonalInfoSimpleDynamicAdapter() {
        addItemType(TEXT, new MultiItemAdapterListener<SimpleDynamic, TextViewHolder>() {
            @Override
            public TextViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new TextViewHolder(R.layout.item_personal_info_dynamic_no_img, parent);
            }

            @Override
            public void onBind(TextViewHolder holder, int position, SimpleDynamic simpleDynamic) {
                super.onBind(holder, position, simpleDynamic);
                convert(holder, simpleDynamic);
            }
        }).addItemType(IMG, new MultiItemAdapterListener<SimpleDynamic, ImageViewHolder>() {
            @Override
            public ImageViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_personal_info_dynamic_preview, parent);
            }

            @Override
            public void onBind(ImageViewHolder holder, int position, SimpleDynamic simpleDynamic) {
                super.onBind(holder, position, simpleDynamic);
                convert(holder, simpleDynamic);
            }
        }).addItemType(VIDEO, new MultiItemAdapterListener<SimpleDynamic, VideoViewHolder>() {
            @Override
            public VideoViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new VideoViewHolder(R.layout.item_personal_info_dynamic_preview, parent);
            }

            @Override
            public void onBind(VideoViewHolder holder, int position, SimpleDynamic simpleDynamic) {
                super.onBind(holder, position, simpleDynamic);
                convert(holder, simpleDynamic);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<SimpleDynamic>() {
            @Override
            public int onItemViewType(int position, List<? extends SimpleDynamic> list) {
                // Any other show type, for example 5, maps to TEXT. Such an item gets the no-image
                // layout and the text branch of convert.
                int type = list.get(position).getShowType();
                if (type == TEXT || type == IMG ||  type == VIDEO) {
                    return type;
                }
                return TEXT;
            }
        });
    }

    /**
     * The width is applied only inside convert, so every visible cell is rebound to pick up the
     * new value.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    protected void convert(MyDataBindingHolder<SimpleDynamic, ? extends ViewDataBinding> holderDynamic, SimpleDynamic feeds) {
        // The branch uses the holder's view type rather than the item's raw show type. Because
        // onItemViewType normalises that value, each cast below matches the layout inflated for
        // the type. IMG and VIDEO share the preview layout and therefore the same binding class.
        int pos = holderDynamic.getItemViewType();
        if (pos == IMG || pos == VIDEO) {
            //图片
            ItemPersonalInfoDynamicPreviewBinding layout = (ItemPersonalInfoDynamicPreviewBinding) holderDynamic.getDataBinding();
            // The existing LayoutParams object is changed in place. This runs during binding,
            // before the cell is laid out.
            layout.getRoot().getLayoutParams().width = itemWidth;
            String url = feeds.getShowPhoto();
            // The preview URL becomes the transition name, which getTransitionPosition later
            // matches against to find this item's position.
            TransitionHelper.setTransitionName(layout.simpleDynamicPreviewFakeIv , url);
            // CenterCrop fills the preview, and default_avatar is shown if loading fails.
            GlideApi.with(layout.simpleDynamicPreview).load(url).error(R.drawable.default_avatar)
                    .transform(new CenterCrop())
                    .into(layout.simpleDynamicPreview);
        } else {
            //简短文字
            ItemPersonalInfoDynamicNoImgBinding layout = (ItemPersonalInfoDynamicNoImgBinding) holderDynamic.getDataBinding();
            layout.getRoot().getLayoutParams().width = itemWidth;
            // Text cells display the value of getShowPhoto as their text.
            layout.tvDynamicDes.setText(feeds.getShowPhoto());
        }
    }

    private static class TextViewHolder extends MyDataBindingHolder<SimpleDynamic, ItemPersonalInfoDynamicNoImgBinding> {

        public TextViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<SimpleDynamic, ItemPersonalInfoDynamicPreviewBinding> {

        public ImageViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class VideoViewHolder extends MyDataBindingHolder<SimpleDynamic, ItemPersonalInfoDynamicPreviewBinding> {
        public VideoViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }


    /**
     * Only non-null views are collected, so the returned array can be shorter than the item count,
     * and its indices do not line up with adapter positions.
     */
    public View[] getSharedElements() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            View sharedElement = getSharedElement(i);
            if(sharedElement != null){
                list.add(sharedElement);
            }
        }
        return list.toArray(new View[0]);
    }


    /**
     * Returns null for out-of-range positions and for positions with no bound holder on screen. It
     * also returns null when the item view lacks the fake preview id. A transition name is
     * assigned lazily from getShowPhoto if the view has none yet.
     */
    public View getSharedElement(int position) {
        if (position >= 0 && position < getData().size()) {
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                View view = viewHolder.itemView.findViewById(R.id.simple_dynamic_preview_fake_iv);
                if (view != null && TextUtils.isEmpty(view.getTransitionName())) {
                    TransitionHelper.setTransitionName(view, getItem(position).getShowPhoto());
                }
                return view;
            }
        }
        return null;
    }


    /**
     * Returns the first position whose getShowPhoto equals url. A null or empty url, or no match,
     * yields RecyclerView.NO_POSITION (-1).
     */
    public int getTransitionPosition(String url) {
        if (!TextUtils.isEmpty(url)) {
            for (int i = 0; i < getData().size(); i++) {
                SimpleDynamic resource = getItem(i);
                if (TextUtils.equals(resource.getShowPhoto(), url)) {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
