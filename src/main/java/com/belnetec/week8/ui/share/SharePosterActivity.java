/*
 * Shows share posters in a paged banner with a five-item action menu that shares, saves or links
 * the poster currently shown. Week8ViewModel is asked for poster data, and the observer in
 * initViewObservable turns the one ShareData it gets into one copy per background image before
 * handing the list to the banner. Each menu tap reads the banner's current item. Image actions
 * render that item's view to a bitmap. Link actions first load the share avatar through Glide and
 * pass it on as the thumbnail. The banner fields are set in initBindView and read later by the
 * menu listener and the data observer.
 */
package com.belnetec.week8.ui.share;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.common.entity.BodyHeaderBean;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.devpkg.utils.FileSaveUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivitySharePosterBinding;
import com.belnetec.week8.entity.ShareData;
import com.belnetec.week8.utils.WxShareUtils;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.belnetec.week8.widget.stackcardview.StackCardPageTransformer;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.wynsbin.vciv.DensityUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SharePosterActivity extends BaseWeek8Activity<ActivitySharePosterBinding, Week8ViewModel> {


    /**
     * Holds the poster pages. getRealCount and getCurrentItem on it drive the page counter and
     * pick which poster a menu action uses.
     */
    private Banner<ShareData, ShareBannerAdapter> shareBanner;
    /**
     * Supplies the poster item views and maps raw banner positions to data indexes through
     * getRealPosition.
     */
    private ShareBannerAdapter shareBannerAdapter;
    private ViewPager stackCardViewPager;
    private StackCardRightAdapter stackCardRightAdapter;
    private ShareAdapter shareAdapter;
    private ShareMenuAdapter shareMenuAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_share_poster);
    }

    @Override
    protected void initImmersionBar() {
        // Pads the status bar using the share_title view and keeps the status bar text light, with
        // the navigation bar in colorPrimary.
        ImmersionBar.with(this)
                .statusBarView(R.id.share_title)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // The back arrow closes the screen on each emitted click.
        RxView.clicks(binding.ivBack).subscribe(unit -> finish());
        // Assigns shareBanner and shareBannerAdapter, which the menu listener and the data
        // observer read later.
        initBanner();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        shareAdapter = new ShareAdapter();

        shareMenuAdapter = new ShareMenuAdapter();
        // Menu positions map to the drawable order built below: 0 and 1 share the poster image, 2
        // saves it to the gallery, 3 and 4 share a link.
        shareMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Returns before any data has arrived, so getData is never asked for an item of an
                // empty banner.
                if(shareBanner.getRealCount() == 0){
                    return;
                }
                // Taps less than 500 ms apart are ignored, which stops the same share or save from
                // starting twice.
                if (!DoubleClickUtils.isFastDoubleClick(500)) {
                    int currentPosition = shareBanner.getCurrentItem();
                    // The raw banner position is converted to a data index for the poster data.
                    // The view holder is still looked up by the raw position, because that is the
                    // position the RecyclerView uses.
                    int realPosition = shareBannerAdapter.getRealPosition(currentPosition);
                    ShareData data = shareBannerAdapter.getData(realPosition);
                    // Null when the current page has no laid-out view, and then the image actions
                    // and the save do nothing.
                    RecyclerView.ViewHolder baseViewHolder = shareBannerAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentPosition);
                    switch (position) {
                        case 0: {
                            if (baseViewHolder != null) {
                                Bitmap baseViewHolderBitmap = BitmapUtil.createBitmapFromView(baseViewHolder.itemView);
                                // Both image shares send a bitmap of the whole poster view. Only
                                // the int argument differs: 1 here for the first menu item, 0 for
                                // the second.
                                WxShareUtils.shareImage(SharePosterActivity.this, 1, baseViewHolderBitmap);
                            }
                            break;
                        }
                        case 1: {
                            if (baseViewHolder != null) {
                                Bitmap baseViewHolderBitmap = BitmapUtil.createBitmapFromView(baseViewHolder.itemView);
                                WxShareUtils.shareImage(SharePosterActivity.this, 0, baseViewHolderBitmap);
                            }
                            break;
                        }
                        case 2: {
                            if (baseViewHolder != null) {
                                // The poster is captured and saved only after
                                // WRITE_EXTERNAL_STORAGE is granted. A denial ends in an empty
                                // callback with no message.
                                requestPermission(new SimpleCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        Bitmap baseViewHolderBitmap = BitmapUtil.createBitmapFromView(baseViewHolder.itemView);
                                        // Takes height over width so the scaled bitmap keeps its
                                        // proportions. For example, a 1000x1500 capture at density
                                        // 3 loses 66 px (22 dp) of width, giving 934 wide and
                                        // (int)(934 × 1.5) = 1401 high.
                                        float scale = baseViewHolderBitmap.getHeight() * 1.0f / baseViewHolderBitmap.getWidth();
                                        int offset = baseViewHolderBitmap.getWidth() - DensityUtil.dip2px(SharePosterActivity.this, 22);
                                        baseViewHolderBitmap = Bitmap.createScaledBitmap(baseViewHolderBitmap, offset, (int) (offset * scale), true);
                                        // The timestamp uses underscores instead of slashes and
                                        // colons, so the file name is valid, for example
                                        // share_2024_01_31 09_05_07.jpg.
                                        String timeStamp = DateUtils.formatDate(new Date(), "yyyy_MM_dd HH_mm_ss");
                                        String path  = FileSaveUtil.saveImageToGallery(SharePosterActivity.this, baseViewHolderBitmap, "share_" + timeStamp + ".jpg");
                                        // Passes the returned path, which may be empty, to
                                        // onSuccessful to decide which message appears.
                                        onSuccessful(path, SharePosterActivity.this);
                                    }
                                    @Override
                                    public void onError(ApiException e) {
                                    }
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                            break;
                        }
                        case 3:
                        case 4: {
                            // position and data are captured from the enclosing call, so the same
                            // tap's choice and poster are used when Glide calls back
                            // asynchronously.
                            CustomTarget<Bitmap> customTarget = new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    // Item 3 goes to shareWeb and item 4 to shareFried. Both get
                                    // the same URL, title, text and the loaded avatar as
                                    // thumbnail.
                                    if (position == 3) {
                                        WxShareUtils.shareWeb(SharePosterActivity.this, "YOUR_WECHAT_APP_ID",
                                                data.getQrcodeSetUrl(),
                                                data.getLinkTitle(),
                                                data.getLinkContent(),
                                                resource);
                                    } else {
                                        WxShareUtils.shareFried(SharePosterActivity.this, "YOUR_WECHAT_APP_ID",
                                                data.getQrcodeSetUrl(),
                                                data.getLinkTitle(),
                                                data.getLinkContent(),
                                                resource);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (position == 3) {
                                        WxShareUtils.shareWeb(SharePosterActivity.this, "YOUR_WECHAT_APP_ID",
                                                data.getQrcodeSetUrl(),
                                                data.getLinkTitle(),
                                                data.getLinkContent(),
                                                DrawableUtils.drawableToBitmap(errorDrawable));
                                    } else {
                                        WxShareUtils.shareFried(SharePosterActivity.this, "YOUR_WECHAT_APP_ID",
                                                data.getQrcodeSetUrl(),
                                                data.getLinkTitle(),
                                                data.getLinkContent(),
                                                DrawableUtils.drawableToBitmap(errorDrawable));
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            };
                            // Loads the avatar as a Bitmap, keeps memory caching on and caches the
                            // decoded resource on disk. The error image set here is the drawable
                            // that onLoadFailed receives.
                            GlideApi.with(SharePosterActivity.this)
                                    .asBitmap()
                                    .load(data.getShareAvatar())
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .dontAnimate()
                                    .error(ImageConfig.getDefaultConfig().errorId)
                                    .into(customTarget);
                            break;
                        }
                    }
                }
            }
        });


        // Five columns lay out all five menu entries in one row.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recycler.setAdapter(shareMenuAdapter);

        // The titles array must have no more entries than shareDrawableRes (5), or indexing the
        // drawables throws. Its order must match the switch cases above.
        String[] shareTitleArray = getResources().getStringArray(R.array.share_title);
        Integer[] shareDrawableRes = {
                R.drawable.share_circle_of_friends,
                R.drawable.share_weixin,
                R.drawable.share_save,
                R.drawable.share_link,
                R.drawable.share_link_to_circle_of_friends};
        for (int i = 0; i < shareTitleArray.length; i++) {
            ShareMenuAdapter.ShareMenu shareMenu = new ShareMenuAdapter.ShareMenu();
            shareMenu.res = shareDrawableRes[i];
            shareMenu.title = shareTitleArray[i];
            shareMenuAdapter.addData(shareMenu);
        }


        // Starts the poster data load. The result is handled by the dataWarpLiveData observer in
        // initViewObservable.
        viewModel.getShareData(false);
    }


    private void initBanner() {
        shareBanner = binding.shareBanner;
        shareBannerAdapter = new ShareBannerAdapter();
        // Tapping the QR code on a poster renders the tapped view to a bitmap, decodes the QR text
        // from it and opens that text in H5WebViewActivity. Nothing happens if the bitmap is null.
        shareBannerAdapter.setOnQrPressListener(new ShareBannerAdapter.OnQrPressListener() {
            @Override
            public void onClick(View view, String path) {
                Bitmap bitmap = BitmapUtil.createBitmapFromView(view);
                if(bitmap != null) {
                    String resultStr = CodeUtils.parseQRCode(bitmap);
                    H5WebViewActivity.Companion.startH5Activity(SharePosterActivity.this, resultStr, "");
                }
            }
        });

        // The banner does not loop on its own and is tied to this activity's lifecycle.
        // setBannerGalleryEffect lets neighbouring posters show at the edges.
        shareBanner
                .setAdapter(shareBannerAdapter)
                .removeIndicator()
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(Color.parseColor("#ffe7e8e9"))
                .setIndicatorSelectedColor(Color.parseColor("#333333"))
                .setIndicatorSpace((int) BannerUtils.dp2px(8))
                .setIndicatorWidth((int) BannerUtils.dp2px(6), (int) BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10)))
                .setLoopTime(5000)
                .setBannerGalleryEffect(DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 6))
                .setBannerRound(BannerUtils.dp2px(13))
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Shows a one-based counter over the real item count. For example,
                        // position 0 with 3 posters reads "1 / 3".
                        String str = String.format("%s / %s", position + 1, shareBannerAdapter.getRealCount());
                        binding.title.setText(str);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }


    private void configRightStackCardViewPager() {
        stackCardViewPager = binding.viewPager;
        stackCardViewPager.setPageTransformer(true, StackCardPageTransformer.getBuild().setViewType(2)
                .setTranslationOffset(DensityUtils.dp2px(this, 50))
                .setScaleOffset(DensityUtils.dp2px(this, 50))
                .setAlphaOffset(0.5f)
                .setMaxShowPage(3)
                .create(stackCardViewPager));

        stackCardRightAdapter = new StackCardRightAdapter(getSupportFragmentManager());
        stackCardViewPager.setAdapter(stackCardRightAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        LiveEventBus.get("blurBackgroundDrawer", Bitmap.class).observeSticky(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only results tagged api/getPosterShareData are handled here. Failures and other
                // tags are ignored.
                if (dataWrap.equalsTag("api/getPosterShareData")) {
                    if (dataWrap.isSuccess()) {
                        ShareData shareData = (ShareData) dataWrap.getData();
                        List<String> shareTitleList = shareData.getShareTitleList();
                        // The source is serialised once, and each loop pass deserialises a fresh
                        // copy. Each poster then gets its own ShareData instance, and setting its
                        // title does not affect the others.
                        String json = GsonUtils.toJson(shareData);
                        List<ShareData> shareDataList = new ArrayList<>();
                        // Builds one banner item per background image. An empty image list gives
                        // an empty banner, and the menu then returns early.
                        for (int i = 0; i < shareData.getShareBgImagesList().size(); i++) {
                            ShareData data = GsonUtils.gsonToBean(json, ShareData.class);
                            if(shareTitleList == null || shareTitleList.size() == 0) {
                                data.setShareTitle("");
                            } else {
                                // With a non-empty title list, each copy gets the title at the
                                // index returned by BodyHeaderBean.getNum(0, size). A null or
                                // empty list leaves the title blank.
                                int num = BodyHeaderBean.getNum(0, shareTitleList.size());
                                data.setShareTitle(shareTitleList.get(num));
                            }
                            shareDataList.add(data);
                        }

                        // The start position is set before the data so the banner opens there.
                        shareBanner.setStartPosition(1);
                        shareBanner.setDatas(shareDataList);
                        // The counter is written directly here after loading, rather than waiting
                        // for a page-change callback.
                        String str = String.format("%s / %s", 1, shareBannerAdapter.getRealCount());
                        binding.title.setText(str);
                    }
                }
            }
        });
    }


    /**
     * 刷新相册并提示保存结果
     */
    private void onSuccessful(String result, Context context) {
        // An empty path means the save failed and only the error toast is shown.
        if (!TextUtils.isEmpty(result)) {
            File file = new File(result);
            try {
                // Below Android Q, the file is also inserted into MediaStore and scanned so it
                // appears in the gallery. From Q on, only the success toast is shown.
                if (!SdkVersionUtils.checkedAndroid_Q()) {
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    new PictureMediaScannerConnection(context, file.getAbsolutePath(), () -> {});
                }
                ToastUtils.show(SharePosterActivity.this, true, getString(R.string.picture_save_success) + "\n" + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(SharePosterActivity.this, true, getString(R.string.picture_save_error));
        }
    }
}
