/*
 * Builds the pages of a share-poster banner: each page's item is a title string, while images, QR
 * code, nickname, tags and labels come from the shared ShareData. setShareData turns the data into
 * one page per background image, or into a single page for style "2", and sets padding and page
 * margins on the banner's inner RecyclerView. It reaches that RecyclerView only after
 * onAttachedToRecyclerView has stored it. onBindView picks a bind method by binding class, and
 * bindStyle1 scales its bottom bar by the page-to-screen width ratio. QR long presses are
 * forwarded to the listener given through setOnQrPressListener.
 */
package com.belnetec.week8.logic.share.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.baselibrary.entity.CommonTag;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.databinding.ItemShareImageBinding;
import com.belnetec.week8.databinding.ItemSharePosterBinding;
import com.belnetec.week8.databinding.ItemSharePosterBottomBinding;
import com.belnetec.week8.databinding.ItemSharePosterStyle2Binding;
import com.belnetec.week8.databinding.ItemSharePosterStyle3Binding;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@SuppressWarnings("ALL")
public class ShareBannerAdapter extends BannerAdapter<String, MyDataBindingHolder<String, ? extends ViewDataBinding>> {

    /**
     * View types for the three poster layouts. The values are compared with getItemViewType's
     * result in onCreateHolder, so they only need to differ from each other.
     */
    public static final int TYPE_STYLE1 = 0;
    public static final int TYPE_STYLE2 = 1;
    public static final int TYPE_STYLE3 = 3;
    /**
     * Rebuilt on every setShareData call while attached, then handed to the ViewPager2 that owns
     * mRecyclerView.
     */
    private CompositePageTransformer mCompositePageTransformer;
    /**
     * Inner RecyclerView of the banner's ViewPager2, stored on attach; null until then, and
     * setShareData skips its layout work while it is null.
     */
    private RecyclerView mRecyclerView;
    private ShareData mShareData;
    /**
     * Page width divided by screen width, recomputed on each bindStyle1 call and used to shrink
     * the bottom bar.
     */
    private float ratio;
    /**
     * itemWidth is set only by setShareData's non-"2" branch while attached, so it stays 0
     * otherwise; itemHeight is read after the first layout pass.
     */
    private int itemWidth = 0, itemHeight = 0;


    public ShareBannerAdapter() {
        // Starts with no items; pages are supplied later through setShareData.
        super(null);
    }

    /**
     * Replaces the data and the page list. Any later change to the same object is not seen until
     * this is called again.
     */
    public void setShareData(ShareData shareData) {
        this.mShareData = shareData;
        if (mShareData == null) {
            // Null data clears the banner, and getItemViewType then reports TYPE_STYLE1.
            setDatas(null);
            return;
        }
        String shareStyleType = mShareData.getShareStyleType();
        List<String> shareTitleList = mShareData.getShareTitleList();

        List<String> list = new ArrayList<>();
        // Style "2" has at most one page, and only when a style background URL is present;
        // otherwise the list stays empty and the banner shows nothing.
        if (TextUtils.equals(shareStyleType, "2")) {
            if (!TextUtils.isEmpty(mShareData.getStyleShareBgUrl())) {
                if (shareTitleList == null || shareTitleList.size() == 0) {
                    // An empty string keeps the page count equal to the image count when there are
                    // no titles.
                    list.add("");
                } else {
                    // The title is picked at the index BodyHeaderBean.getNum returns for the
                    // bounds 0 and the title count, and the same call is made again for each page.
                    list.add(shareTitleList.get(BodyHeaderBean.getNum(0, shareTitleList.size())));
                }
            }
        } else {
            // One page per background image; the title list only decides each page's text, never
            // the page count.
            for (int i = 0; i < mShareData.getShareBgImagesList().size(); i++) {
                if (shareTitleList == null || shareTitleList.size() == 0) {
                    list.add("");
                } else {
                    list.add(shareTitleList.get(BodyHeaderBean.getNum(0, shareTitleList.size())));
                }
            }
        }

        if (mRecyclerView != null) {
            // The banner's RecyclerView is the direct child of its ViewPager2, so its parent is
            // cast to reach the page transformer.
            ViewPager2 viewPager2 = (ViewPager2) mRecyclerView.getParent();
            if (TextUtils.equals(shareStyleType, "2")) {
                //两端间距
                int padding = DensityUtil.dip2px(mRecyclerView.getContext(), list.size() > 1 ? 28f : 14f);
                // The top padding equals the status bar height, so the first poster starts below
                // the bar.
                mRecyclerView.setPadding(padding, ImmersionBar.getStatusBarHeight(mRecyclerView.getContext()), padding, 0);
                // Without this, the padding would clip neighbouring pages instead of leaving them
                // visible in the gap.
                mRecyclerView.setClipToPadding(false);

                mCompositePageTransformer = new CompositePageTransformer();
                mCompositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtil.dip2px(mRecyclerView.getContext(), 14)));
                viewPager2.setPageTransformer(mCompositePageTransformer);
            } else {
                //两端间距
                int padding = DensityUtil.dip2px(mRecyclerView.getContext(), 14f);
                mRecyclerView.setPadding(padding, DensityUtil.dip2px(mRecyclerView.getContext(), 12f), padding, 0);
                mRecyclerView.setClipToPadding(false);
                // Example: a 1080px screen at density 3 gives 42px padding, so itemWidth = 1080 -
                // 84 = 996px. bindStyle1 reads this value later.
                itemWidth = ScreenUtils.getScreenWidth(mRecyclerView.getContext()) - padding * 2;
                mCompositePageTransformer = new CompositePageTransformer();
                mCompositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtil.dip2px(mRecyclerView.getContext(), 14)));
                viewPager2.setPageTransformer(mCompositePageTransformer);
            }
        }
        setDatas(list);

    }

    public ShareData getShareData() {
        return mShareData;
    }


    @Override
    public MyDataBindingHolder<String, ? extends ViewDataBinding> onCreateHolder(ViewGroup parent, int viewType) {
        // TYPE_STYLE3 and TYPE_STYLE2 get their own layouts, and any other type falls back to the
        // plain poster layout.
        int layoutResId = viewType == TYPE_STYLE3 ? R.layout.item_share_poster_style_3 : viewType == TYPE_STYLE2 ? R.layout.item_share_poster_style_2 : R.layout.item_share_poster;
        MyDataBindingHolder<String, ? extends ViewDataBinding> holder = new MyDataBindingHolder<>(layoutResId, parent);
        View qrView = holder.findView(R.id.iv_share_qr);
        // Only layouts that contain iv_share_qr get the listener, and mShareData is read at press
        // time, so it reflects the latest data.
        if (qrView != null) {
            qrView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onQrPressListener != null) {
                        onQrPressListener.onClick(v, mShareData.getQrcodeSetUrl());
                    }
                    // Returning true consumes the long press, so no click or context action
                    // follows it.
                    return true;
                }
            });
        }
        return holder;
    }

    /**
     * Share data with style type "2" uses the style 2 layout; any other share data uses the style
     * 3 layout. With no data the plain poster layout is reported.
     */
    @Override
    public int getItemViewType(int position) {
        if (mShareData != null && TextUtils.equals(mShareData.getShareStyleType(), "2")) {
            return TYPE_STYLE2;
        }
        return mShareData != null ? TYPE_STYLE3 : TYPE_STYLE1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off change animations so rebinding a page does not cross-fade it.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        mRecyclerView = recyclerView;
        // The height is only known after layout, so the read is posted to run after the current
        // layout pass.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                itemHeight = mRecyclerView.getHeight();
                LogUtil.e("height=" + itemHeight);
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * Binds the plain poster: the cover image from the page's background URL, plus a bottom bar
     * that is inflated once per holder and then refilled on every bind.
     */
    private void bindStyle1(ItemSharePosterBinding binding, String shareTitle, int position, int size) {
        View root = binding.getRoot();
        Context context = root.getContext();

        GlideApi.with(binding.ivCover)
                .load(mShareData.getShareBgImagesList().get(position))
                .transform(new CenterCrop())
                .into(binding.ivCover);

        int screenWidth = ScreenUtils.getScreenWidth(context);

        // With the example above, ratio = 996 / 1080 ≈ 0.922. If itemWidth is still 0, the ratio
        // is 0.
        ratio = (float) itemWidth / screenWidth;

        // The bottom bar is added only on the holder's first bind; recycled holders reuse the
        // child already in the container.
        if (binding.sharePosterBottom.getChildCount() == 0) {

            ItemSharePosterBottomBinding sharePosterBottomBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_share_poster_bottom, null, false);
            View view = sharePosterBottomBinding.getRoot();

            int height = ScreenUtils.getScreenWidth(context);

            int height2 = (int) (height * 0.8F);
            // The bar is laid out at the full screen width with a height of 0.8 of that width, for
            // example 1080 by 864px, and then scaled down to the page width.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(height, height2);
            layoutParams.startToStart = ConstraintSet.PARENT_ID;
            layoutParams.endToEnd = ConstraintSet.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            view.setLayoutParams(layoutParams);

            // keep the scaled-down bottom bar anchored to the bottom edge
            float offsetY = (height2 * (1 - ratio)) / 2;

            AnimatorSet animatorSet = new AnimatorSet();
            // The zero-duration animators apply the scale and offset at once when the set starts.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1, ratio).setDuration(0);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1, ratio).setDuration(0);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, offsetY).setDuration(0);

            animatorSet.playTogether(
                    scaleX,
                    scaleY,
                    translationY
            );
            animatorSet.start();

            binding.sharePosterBottom.addView(view);
        }

        // The bar's binding is recovered from the first child, so the code below runs the same way
        // on first and later binds.
        ItemSharePosterBottomBinding itemSharePosterBottomBinding = DataBindingUtil.getBinding(binding.sharePosterBottom.getChildAt(0));
        if (itemSharePosterBottomBinding == null) {
            return;
        }

        itemSharePosterBottomBinding.tvShareName.setText(mShareData.getShareNickName());
        itemSharePosterBottomBinding.tvShareTitle.setText(shareTitle);
        itemSharePosterBottomBinding.tvQrTitle.setText(mShareData.getQrcodeTitle());
        // City and time text are joined by a middle dot between them.
        String formatString = String.format("%s ·  %s", mShareData.getCity(), mShareData.getTimeTxt());
        itemSharePosterBottomBinding.tvSendTime.setText(formatString);
        // The bottom bar has its own QR view, so the long-press forwarding from onCreateHolder is
        // repeated here.
        itemSharePosterBottomBinding.ivShareQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onQrPressListener != null) {
                    onQrPressListener.onClick(v, mShareData.getQrcodeSetUrl());
                }
                return true;
            }
        });

        GlideApi.with(itemSharePosterBottomBinding.ivShareQr).load(mShareData.getQrcodeUrl()).into(itemSharePosterBottomBinding.ivShareQr);
        GlideApi.with(itemSharePosterBottomBinding.ivAvatar)
                .load(mShareData.getShareAvatar())
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 6f)))
                .into(itemSharePosterBottomBinding.ivAvatar);
        // The tag list is built only when the holder's tag recycler has no adapter yet, so later
        // binds of that holder keep the first topics.
        if (itemSharePosterBottomBinding.tagRecycler.getAdapter() == null) {
            itemSharePosterBottomBinding.tagRecycler.setHasFixedSize(true);
            itemSharePosterBottomBinding.tagRecycler.setNestedScrollingEnabled(false);
            FlowCommonAdapter flowAdapter = new FlowCommonAdapter.Builder()
                    .padding(0, 8, 0, 8)
                    .textSize(11)
                    .contentPadding(5, 6, 4, 4)
                    .iconWidthAndHeight(DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 15))
                    .textNormalColor(ResourceWrap.getColor(context, R.color.text_color_black))
                    .textSelectColor(ResourceWrap.getColor(context, R.color.text_color_black))
                    .normalColorArray(ResourceWrap.getColor(context, R.color.color_bg_f679))
                    .selectColorArray(ResourceWrap.getColor(context, R.color.color_bg_f679))
                    .cornerRadius(12)
                    .build();
            List<CommonTag> commonTagList = new ArrayList<>();
            for (int i = 0; i < mShareData.getShareTopicList().size(); i++) {
                String tag = mShareData.getShareTopicList().get(i);
                CommonTag commonTag;
                // Topics with the bracketed prefix get the envelope icon with the prefix removed,
                // and are skipped entirely when FlavorUtil.isMeizuOpen("vivo") is true. "#" topics
                // lose their first "#" and get the topic icon. Other topics have no icon (0).
                if (tag.startsWith("[红包]")) {
                    if (FlavorUtil.isMeizuOpen("vivo")) {
                        continue;
                    }
                    tag = tag.replace("[红包]", "");
                    commonTag = new CommonTag(tag, R.drawable.red_envelope_sharing);
                } else if (tag.startsWith("#")) {
                    tag = tag.replaceFirst("#", "");
                    commonTag = new CommonTag(tag, R.drawable.topic_tag);
                } else {
                    commonTag = new CommonTag(tag, 0);
                }
                commonTagList.add(commonTag);
            }
            flowAdapter.setList(commonTagList);
            itemSharePosterBottomBinding.tagRecycler.setAdapter(flowAdapter);
        }
        RecyclerView recycler = itemSharePosterBottomBinding.recycler;
        ImageAdapter adapter;
        // The image adapter is created and attached once per holder and reused on later binds.
        if (recycler.getAdapter() instanceof ImageAdapter) {
            adapter = (ImageAdapter) recycler.getAdapter();
        } else {
            recycler.setNestedScrollingEnabled(false);
            recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            adapter = new ImageAdapter();
            recycler.setAdapter(adapter);
        }

        List<Integer> list = new ArrayList<>();
        List<String> shareLabelList = mShareData.getShareLabelList();
        // resList and nameList are parallel arrays: a label that matches nameList[i] shows
        // resList[i].
        int[] resList = new int[]{
                R.drawable.poster_tag1,
                R.drawable.poster_tag2,
                R.drawable.poster_tag3,
                R.drawable.poster_tag4,
        };

        String[] nameList = new String[]{
                "好评如潮",
                "灵魂有趣",
                "人气女神",
                "优质新人"
        };

        // The output follows nameList order, not label order, and each name adds at most one icon.
        // For example, labels holding the second and then the first name give [poster_tag1,
        // poster_tag2].
        for (int i = 0; i < nameList.length; i++) {
            for (String s : shareLabelList) {
                if (TextUtils.equals(nameList[i], s)) {
                    list.add(resList[i]);
                    break;
                }
            }
        }

        adapter.submitList(list);
        // With no matching label the row is hidden, so it takes up no space.
        recycler.setVisibility(list.size() <= 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Binds style 2 with only the shared style background, rounded on the top two corners, and the
     * QR code. The title and position are not used.
     */
    private void bindStyle2(ItemSharePosterStyle2Binding binding, String shareTitle, int position, int size) {

        GlideApi.with(binding.ivCover)
                .load(mShareData.getStyleShareBgUrl())
                .transform(
                        new CenterCrop(),
                        new RoundedCornersTransformation(DensityUtil.dip2px(binding.getRoot().getContext(), 12), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                        new RoundedCornersTransformation(DensityUtil.dip2px(binding.getRoot().getContext(), 12), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
                ).into(binding.ivCover);

        GlideApi.with(binding.ivShareQr).load(mShareData.getQrcodeUrl()).into(binding.ivShareQr);
    }

    /**
     * Binds style 3 with the page's background image and the QR code.
     */
    private void bindStyle3(ItemSharePosterStyle3Binding binding, String shareTitle, int position, int size) {
        Context context = binding.getRoot().getContext();

        int screenWidth = ScreenUtils.getScreenWidth(context);
        GlideApi.with(binding.posterImage)
                .asDrawable()
                .load(mShareData.getShareBgImagesList().get(position))
                .apply(new RequestOptions()
                        .placeholder(ImageConfig.getDefaultConfig().getPlaceholderDrawable())
                        .error(ImageConfig.getDefaultConfig().getErrorDrawable())
                        .override(screenWidth, Target.SIZE_ORIGINAL)
                        .transform(
                                new RoundedCornersTransformation(DensityUtil.dip2px(context, 12), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                                new RoundedCornersTransformation(DensityUtil.dip2px(context, 12), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
                        )
                )
                .into(binding.posterImage);

        GlideApi.with(binding.ivShareQr).load(mShareData.getQrcodeUrl()).into(binding.ivShareQr);

    }

    @Override
    public void onBindView(MyDataBindingHolder<String, ? extends ViewDataBinding> holder, String shareTitle, int position, int size) {
        ViewDataBinding binding = holder.getDataBinding();
        // The style 3 check comes first. Each branch tests a different generated binding class, so
        // the order does not decide which branch is taken.
        if (binding instanceof ItemSharePosterStyle3Binding) {
            bindStyle3((ItemSharePosterStyle3Binding) binding, shareTitle, position, size);
        } else if (binding instanceof ItemSharePosterBinding) {
            bindStyle1((ItemSharePosterBinding) binding, shareTitle, position, size);
        } else if (binding instanceof ItemSharePosterStyle2Binding) {
            bindStyle2((ItemSharePosterStyle2Binding) binding, shareTitle, position, size);
        }

    }

    /**
     * Receives long presses on the QR views together with the QR link from the current data; it
     * may be null, in which case presses are consumed and nothing else happens.
     */
    private OnQrPressListener onQrPressListener;

    public void setOnQrPressListener(OnQrPressListener onQrPressListener) {
        this.onQrPressListener = onQrPressListener;
    }

    public interface OnQrPressListener {
        void onClick(View view, String qrcode);
    }

    /**
     * Shows the label icons in bindStyle1 as a horizontal list of drawable resource ids.
     */
    private static final class ImageAdapter extends MyBaseQuickAdapter<Integer, MyDataBindingHolder<String, ItemShareImageBinding>> {

        public ImageAdapter() {
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        }

        @Override
        protected MyDataBindingHolder<String, ItemShareImageBinding> onCreateViewHolder(Context context,
                                                                                        ViewGroup parent, int viewType) {
            MyDataBindingHolder<String, ItemShareImageBinding> holder
                    = new MyDataBindingHolder<>(R.layout.item_share_image, parent);
            return holder;
        }

        @Override
        protected void onBindViewHolder(MyDataBindingHolder<String, ItemShareImageBinding> holder,
                                        int position, Integer iHomeDynamicMedia) {
            ImageView image = holder.getView(R.id.image);
            // The item is a drawable resource id, so the image loader takes an Integer here rather
            // than a URL.
            GlideApi.with(image)
                    .load(iHomeDynamicMedia)
                    .transform(new CenterCrop())
                    .into(image);
        }

    }
}
