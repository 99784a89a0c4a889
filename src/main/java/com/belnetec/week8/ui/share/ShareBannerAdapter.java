/*
 * A banner adapter that turns each ShareData into a poster page. On bind it fills in the texts,
 * then uses GlideApi to load the QR code, the background and the avatar. It also builds two nested
 * flexbox RecyclerViews: one for topic tags and one for fixed label badges. A long press on the QR
 * image sends the QR url to the listener given to setOnQrPressListener. The RecyclerView that
 * hosts the banner is kept when the adapter is attached and is returned by getRecyclerView.
 */
package com.belnetec.week8.ui.share;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.BaseDataBindingHolder;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.databinding.ItemSharePosterBinding;
import com.belnetec.week8.entity.CommonTag;
import com.belnetec.week8.entity.ShareData;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareBannerAdapter extends BannerAdapter<ShareData, ShareBannerAdapter.ShareViewHolder> {

    private RecyclerView mRecyclerView;
    private OnQrPressListener onQrPressListener;

    public interface OnQrPressListener {
        void onClick(View view, String url);
    }

    /**
     * The adapter starts with no data list. Pages only appear once data is supplied through the
     * banner base class.
     */
    public ShareBannerAdapter() {
        super(null);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Stores the hosting RecyclerView. Until this runs, getRecyclerView returns null.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view to the parent itself.
     */
    @Override
    public ShareViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_poster, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindView(ShareViewHolder holder, ShareData data, int position, int size) {
        ItemSharePosterBinding databinding = holder.getDatabinding();
        databinding.tvShareName.setText(data.getShareNickName());
        databinding.tvShareTitle.setText(data.getShareTitle());
        databinding.tvQrTitle.setText(data.getQrcodeTitle());

        // The pattern puts a dot and two spaces between the parts. For example, city "Paris" and
        // time "3 min" give "Paris ·  3 min".
        String sendTimeText = String.format("%s ·  %s", data.getCity(), data.getTimeTxt());
        databinding.tvSendTime.setText(sendTimeText);

        // Returning true consumes the long press even when no listener is set. In that case the
        // press does nothing else.
        databinding.ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onQrPressListener!=null){
                    onQrPressListener.onClick(view, data.getQrcodeUrl());
                }
                return true;
            }
        });

        GlideApi.with(holder.itemView)
                .load(data.getQrcodeUrl())
                .into(databinding.ivQr);

        // The background is picked by the banner position inside this item's own image list. So
        // page 2 loads element 2 of its data's shareBgImagesList, and that list needs at least
        // position+1 entries.
        GlideApi.with(holder.itemView)
                .load(data.getShareBgImagesList().get(position))
                .into(databinding.ivCover);

        // The image is center-cropped first and then rounded, so the corners are cut on the
        // cropped image. The 6dp radius is converted to pixels for the current screen density.
        GlideApi.with(holder.itemView)
                .load(data.getShareAvatar())
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(),6)))
                .into(databinding.ivAvatar);

        // The tag list is set up only while this holder's tag RecyclerView has no adapter. On
        // later binds of the same holder the whole block is skipped, and the tag adapter made the
        // first time stays in place.
        if (databinding.tagRecycler.getAdapter() == null) {

            FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(holder.itemView.getContext());
            flexLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexLayoutManager.setAlignItems(AlignItems.STRETCH);

            databinding.tagRecycler.setLayoutManager(flexLayoutManager);
            //保持固定的大小,这样会提高RecyclerView的性能
            databinding.tagRecycler.setHasFixedSize(true);
            // Turning nested scrolling off keeps the inner tag list from taking scroll gestures
            // away from the poster.
            databinding.tagRecycler.setNestedScrollingEnabled(false);
            ((SimpleItemAnimator) databinding.tagRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

            FlowCommonAdapter flowCommonAdapter = new FlowCommonAdapter.Builder()
                    .padding(0, 5, 0, 0)
                    .textSize(11)
                    //上下左右 间距
                    .contentPadding(7, 7, 3, 3)
                    .textNormalColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.picture_color_white))
                    .textSelectColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.picture_color_white))
                    .normalColor(Color.parseColor("#33ffffff"))
                    .selectColor(Color.parseColor("#33ffffff"))
                    .cornerRadius(12)
                    .build();

            List<CommonTag> tagList = new ArrayList<>();
            // Each topic becomes one CommonTag, and the original order is kept. A topic that
            // starts with the bracketed marker has every copy of that marker removed and gets the
            // red_envelope_sharing icon. A topic that starts with "#" loses only its first "#" and
            // gets topic_tag, so "#travel" becomes "travel". Any other topic keeps its text and
            // gets icon 0.
            for (int i = 0; i < data.getShareTopicList().size(); i++) {
                String topic = data.getShareTopicList().get(i);
                CommonTag lableBean;
                if (topic.startsWith("[红包]")) {
                    String title = topic.replace("[红包]", "");
                    lableBean = new CommonTag(title, R.drawable.red_envelope_sharing) ;
                } else if (topic.startsWith("#")) {
                    String title = topic.replaceFirst("#", "");
                    lableBean = new CommonTag(title, R.drawable.topic_tag);
                } else {
                    lableBean = new CommonTag(topic, 0);
                }
                tagList.add(lableBean);
            }
            flowCommonAdapter.setList(tagList);
            //设置适配器
            databinding.tagRecycler.setAdapter(flowCommonAdapter);
        }

        if (databinding.recycler.getAdapter() == null) {

            FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(holder.itemView.getContext());
            flexLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexLayoutManager.setAlignItems(AlignItems.STRETCH);

            databinding.recycler.setLayoutManager(flexLayoutManager);
            //保持固定的大小,这样会提高RecyclerView的性能
            databinding.recycler.setNestedScrollingEnabled(false);
            databinding.recycler.setHasFixedSize(true);
            ((SimpleItemAnimator) databinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
            // The adapter is created with null data, and its badges are then added straight into
            // the list returned by getData().
            ImageAdapter imageAdapter = new ImageAdapter(null);
            List<String> tags = data.getShareLabelList();
            int[] resids = new int[]{R.drawable.poster_tag1,
                    R.drawable.poster_tag2,
                    R.drawable.poster_tag3,
                    R.drawable.poster_tag4};
            String[] tagsAll = new String[]{"好评如潮", "灵魂有趣", "人气女神", "优质新人"};
            // tagsAll[i] is paired with resids[i]. Looping over the four fixed labels on the
            // outside means the badges always come out in that fixed order. The break adds each
            // badge at most once, even if a label repeats in shareLabelList. Labels the table does
            // not know are left out.
            for (int i = 0; i < 4; i++) {
                for (String label : tags) {
                    if (TextUtils.equals(tagsAll[i], label)) {
                        imageAdapter.getData().add(resids[i]);
                        break;
                    }
                }
            }
            //设置适配器
            databinding.recycler.setAdapter(imageAdapter);
        }

    }

    /**
     * Shows a list of drawable resource ids. Each id is loaded through Glide with a center crop
     * into the item_share_image view.
     */
    private static final class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public ImageAdapter(@Nullable List<Integer> data) {
            super(R.layout.item_share_image, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Integer item) {
            ImageView imageView = holder.getView(R.id.image);
            GlideApi.with(holder.itemView.getContext())
                    .load(item)
                    .transform(new CenterCrop())
                    .into(imageView);
        }
    }

    /**
     * Holds a poster item view. getDatabinding, used in onBindView, gives the typed
     * ItemSharePosterBinding for it.
     */
    public static class ShareViewHolder extends BaseDataBindingHolder<ItemSharePosterBinding> {

        public ShareViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops the callback, but long presses are still
     * consumed.
     */
    public void setOnQrPressListener(OnQrPressListener onQrPressListener) {
        this.onQrPressListener = onQrPressListener;
    }
}
