/*
 * Shows a carousel of share posters and, under it, a four-column grid of share actions. Poster
 * data is requested from the view model in initMvvmData, arrives through dataWarpLiveData, is
 * handed to the banner adapter, and the banner is moved to item 1. Each menu tap reads the
 * banner's current item, the matching real data index and the adapter's ShareData, then branches
 * on the menu type. Types 0 and 1 share a snapshot of the visible poster, type 2 rebuilds a
 * full-resolution poster and saves it to the gallery after a permission check, and types 3 and 4
 * share a link with the avatar as its thumbnail.
 */
package com.belnetec.week8.logic.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.devpkg.utils.FileSaveUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.Constants;
import com.belnetec.paymentlibrary.ILoginListener;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.belnetec.paymentlibrary.wxapi.WxShareUtils;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.ActivitySharePosterBinding;
import com.belnetec.week8.logic.share.adapter.ShareBannerAdapter;
import com.belnetec.week8.logic.share.adapter.ShareMenuAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

/**
 * 分享海报
 */
public class SharePosterActivity extends BaseWeek8Activity<ActivitySharePosterBinding, Week8ViewModel> {



    /**
     * Built in initMvvmData from the share_title string array; its click listener drives every
     * share action.
     */
    private ShareMenuAdapter shareMenuAdapter;
    private ShareBannerAdapter shareBannerAdapter;
    /**
     * Kept as a field so the menu click handler can read getRealCount and getCurrentItem; assigned
     * in initBanner, which initMvvmView calls.
     */
    private Banner<?, ShareBannerAdapter> shareBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first, then an entry event is reported with the server time
        // formatted as date and time.
        setContentViewDataBinding(R.layout.activity_share_poster);
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(),
                "enter_sharing_app_page", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
    }

    @Override
    public void initImmersionBar() {
        // titleBarMarginTop pushes cl_title below the status bar; dark status-bar font and
        // automatic dark navigation icons are enabled.
        ImmersionBar.with(this).titleBarMarginTop(R.id.cl_title)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);
        // Each click on the back icon finishes the activity.
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        initBanner();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        shareMenuAdapter = new ShareMenuAdapter();
        shareMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShareMenuAdapter.ShareMenu>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ShareMenuAdapter.ShareMenu, ?> baseQuickAdapter, @NonNull View view, int position) {
                // With no poster data loaded, every menu action does nothing, so none of the later
                // reads of adapter data can run on an empty banner.
                if(shareBanner.getRealCount() == 0){
                    return;
                }
                // Ignores a second tap on the same view that lands within 500 ms of the previous
                // one.
                if (DoubleClickUtils.isValidClick(view, 500L)) {

                    // currentItem is the banner's adapter position, used for the view-holder
                    // lookup and the view type; realPosition is its index into the poster data,
                    // used to pick the background URL.
                    final int currentItem = shareBanner.getCurrentItem();
                    final int realPosition = shareBannerAdapter.getRealPosition(currentItem);
                    final ShareData shareData = shareBannerAdapter.getShareData();


                    // Null when the current page has no bound view holder; every branch that needs
                    // the poster view checks it before use.
                    RecyclerView.ViewHolder viewHolder = shareBannerAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentItem);
                    // A null item means there is nothing to act on, so the tap is dropped.
                    ShareMenuAdapter.ShareMenu shareMenu = shareMenuAdapter.getItem(position);
                    if(shareMenu == null) {
                        return;
                    }
                    // The branch is chosen by the menu entry's type, which was copied from
                    // ShareMenu.SHARE_MENU when the menu was built.
                    switch (shareMenu.type){
                        case 0:
                            // The share image is a snapshot of the poster exactly as it is drawn
                            // on screen, taken from the view holder's item view.
                            if (viewHolder != null) {
                                Bitmap bitmap = BitmapUtil.createBitmapFromView(viewHolder.itemView, 0, 0);
                                // 场景 1：朋友圈
                                WxShareUtils.shareImage(SharePosterActivity.this, 1, bitmap);
                            }
                            break;

                        case 1:
                            if (viewHolder != null) {
                                Bitmap bitmap = BitmapUtil.createBitmapFromView(viewHolder.itemView, 0, 0);
                                // 场景 0：好友会话
                                WxShareUtils.shareImage(SharePosterActivity.this, 0, bitmap);

                            }

                            break;
                        case 2:

                            // Saving rebuilds the poster from the original background image rather
                            // than the on-screen snapshot, so the result keeps the image's own
                            // resolution.
                            if (viewHolder != null) {
                                final int itemViewType = shareBannerAdapter.getItemViewType(currentItem);
                                String url = "";
                                // TYPE_STYLE2 pages all share the single styleShareBgUrl; any
                                // other page takes the background at realPosition in the list.
                                if(itemViewType == ShareBannerAdapter.TYPE_STYLE2){
                                    url = shareData.getStyleShareBgUrl();
                                }else {
                                    url = shareData.getShareBgImagesList().get(realPosition);
                                }

                                // SIZE_ORIGINAL keeps the full pixel size, ARGB_8888 and
                                // disallowHardwareConfig give a bitmap that a software Canvas can
                                // draw from, and the two transformations round only the top-left
                                // and top-right corners by 12 dp.
                                GlideApi.with(SharePosterActivity.this).asBitmap().load(url)
                                        .apply(new RequestOptions()
                                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                .format(DecodeFormat.PREFER_ARGB_8888)
                                                .disallowHardwareConfig()
                                                .transform(new RoundedCornersTransformation(DensityUtil.dip2px(SharePosterActivity.this,12f),0, RoundedCornersTransformation.CornerType.TOP_LEFT),new RoundedCornersTransformation(DensityUtil.dip2px(SharePosterActivity.this,12f),0, RoundedCornersTransformation.CornerType.TOP_RIGHT)))
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                // Stays null when a branch returns early or builds
                                                // nothing, and then no save is attempted.
                                                Bitmap watermarkBitmap = null;
                                                // TYPE_STYLE3 composes a new screen-sized image:
                                                // background, centered picture, bottom strip and
                                                // search image stacked vertically.
                                                if(itemViewType == ShareBannerAdapter.TYPE_STYLE3){
                                                    int width = ScreenUtils.getScreenWidth(getApplicationContext());
                                                    int height = ScreenUtils.getScreenHeight(getApplicationContext());
                                                    float scale = (float)width / (float)viewHolder.itemView.getWidth();

                                                    // The output bitmap has the screen's pixel size, so
                                                    // the saved poster matches the device screen.
                                                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                                    Canvas canvas = new Canvas(bitmap);

                                                    // The drawable background is stretched to the full
                                                    // width and height, ignoring its own aspect ratio.
                                                    Bitmap bg = BitmapFactory.decodeResource(ResourceWrap.getResources(SharePosterActivity.this), R.drawable.share_poster_item_bg);
                                                    Bitmap bCopy = Bitmap.createScaledBitmap(bg, width, height, true);
                                                    canvas.drawBitmap(bCopy, 0,0,null);


                                                    // Width-to-height ratio of the loaded picture, used
                                                    // to keep its aspect when it is resized.
                                                    float scaleQr = (float)resource.getWidth() / (float)resource.getHeight();
                                                    // The picture is 28 dp narrower than the screen and
                                                    // centered later, leaving 14 dp each side. Example:
                                                    // a 1080 px screen at density 3 gives 1080 - 84 =
                                                    // 996 px; a 750x1000 picture (ratio 0.75) then gets
                                                    // reHeight 996 / 0.75 = 1328.
                                                    int reWidth = width - DensityUtil.dip2px(SharePosterActivity.this,28f);
                                                    int reHeight = (int)(reWidth / scaleQr);

                                                    // heightScale sums the full vertical stack: picture
                                                    // height, bottom strip height at the same width,
                                                    // then top padding, search image height and bottom
                                                    // padding.
                                                    int heightScale = reHeight;
                                                    final View viewBottom = viewHolder.itemView.findViewById(R.id.cl_bottom);
                                                    if(viewBottom != null){
                                                        // The strip keeps its on-screen aspect ratio when
                                                        // scaled to reWidth, so its added height is reWidth
                                                        // divided by that ratio.
                                                        float scaleViewBottom = (float)viewBottom.getWidth() / (float)viewBottom.getHeight();
                                                        heightScale += (int)(reWidth / scaleViewBottom);
                                                    }

                                                    Bitmap bgSearch = BitmapFactory.decodeResource(ResourceWrap.getResources(SharePosterActivity.this), R.drawable.share_poster_item_search_image);
                                                    float scaleSearch = (float)bgSearch.getWidth() / (float)bgSearch.getHeight();
                                                    // The search image is 219/360 of the screen width,
                                                    // with its height taken from its own aspect ratio.
                                                    int searchWidth = (int) (width * 219f / 360f);
                                                    int searchHeight = (int) (searchWidth / scaleSearch);

                                                    // Spacing values are given in dp and converted to
                                                    // pixels for the current density.
                                                    int padding = DensityUtil.dip2px(SharePosterActivity.this,84f);
                                                    int paddingTop = DensityUtil.dip2px(SharePosterActivity.this,74f);
                                                    int paddingSearch = DensityUtil.dip2px(SharePosterActivity.this,37f);

                                                    // The total is compared with the screen height below
                                                    // to decide between cropping the picture and
                                                    // bottom-aligning the stack.
                                                    heightScale += (paddingTop + searchHeight + padding);
                                                    Bitmap qrBitmap = Bitmap.createScaledBitmap(resource, reWidth, reHeight, true);
                                                    Rect src = new Rect();
                                                    Rect dst = new Rect();
                                                    dst.left = (width - reWidth)/2;
                                                    dst.right = dst.left + reWidth;
                                                    // When the stack is taller than the screen, only the
                                                    // top rows of the picture are drawn, trimmed by the
                                                    // overflow, starting at y = padding. Example: height
                                                    // 2340 and heightScale 2500 give space 160, so a
                                                    // picture scaled to 1328 px is drawn as its top 1168
                                                    // rows.
                                                    if(heightScale > height){
                                                        int space = heightScale - height;
                                                        int realHight = reHeight - space;
                                                        src.left = 0;
                                                        src.top = 0;
                                                        // src.right equals reWidth, the scaled picture's
                                                        // full width, so only the height is trimmed.
                                                        src.right = dst.width();
                                                        src.bottom = src.top + realHight;

                                                        dst.top = padding;
                                                        dst.bottom = dst.top + realHight;
                                                        canvas.drawBitmap(qrBitmap,src,dst,null);
                                                    }else{
                                                        // When everything fits, the stack is pushed down so
                                                        // it ends at the bottom of the screen and the
                                                        // picture is drawn whole.
                                                        dst.top = height - heightScale;
                                                        dst.bottom = dst.top + reHeight;
                                                        canvas.drawBitmap(qrBitmap,null,dst,null);
                                                    }

                                                    // showBottom tracks the y coordinate where the next
                                                    // element starts: first the strip, then the search
                                                    // image.
                                                    int showBottom = dst.bottom;

                                                    if(viewBottom != null){

                                                        // The strip is captured at its on-screen size and
                                                        // then resized to the picture's width without
                                                        // filtering, so it lines up under the picture.
                                                        Bitmap bottomBitmap = BitmapUtil.createBitmapFromView(viewBottom,viewBottom.getWidth(),viewBottom.getHeight());

                                                            float scaleBottom = (float)viewBottom.getWidth() / (float)viewBottom.getHeight();
                                                            int withBottom = width - DensityUtil.dip2px(SharePosterActivity.this, 28f);
                                                            int heightBottom = (int)(withBottom / scaleBottom);


                                                        bottomBitmap = Bitmap.createScaledBitmap(bottomBitmap, withBottom,heightBottom, false);

                                                        Rect drawRect = new Rect();
                                                        // The strip is centered horizontally and starts
                                                        // right where the picture ends.
                                                        drawRect.left = (width - withBottom) / 2;
                                                        drawRect.top = showBottom;
                                                        drawRect.right = drawRect.left + withBottom;
                                                        drawRect.bottom = drawRect.top + heightBottom;
                                                        canvas.drawBitmap(bottomBitmap, drawRect.left,drawRect.top,null);
                                                        showBottom = drawRect.bottom;

                                                    }

                                                    // The search image is resized to its computed size
                                                    // and placed paddingSearch below the last drawn
                                                    // element, centered.
                                                    bgSearch = Bitmap.createScaledBitmap(bgSearch, searchWidth, searchHeight, true);

                                                    Rect searchDst = new Rect();
                                                    searchDst.left = (width - searchWidth)/2;
                                                    searchDst.top = showBottom + paddingSearch;
                                                    searchDst.right = searchDst.left + searchWidth;
                                                    searchDst.bottom = searchDst.top + bgSearch.getHeight();
                                                    canvas.drawBitmap(bgSearch,searchDst.left,searchDst.top,null);
                                                    canvas.save();
                                                    canvas.restore();

                                                    watermarkBitmap = bitmap;
                                                }else if(itemViewType == ShareBannerAdapter.TYPE_STYLE2){
                                                    // TYPE_STYLE2 extends the picture downward with a
                                                    // white band and draws the strip there; a page
                                                    // without cl_bottom returns before anything is
                                                    // saved.
                                                    final View viewBottom = viewHolder.itemView.findViewById(R.id.cl_bottom);
                                                    if(viewBottom == null){
                                                        return;
                                                    }
                                                    // scale converts view pixels to picture pixels, so
                                                    // dividing the strip height by it gives the strip
                                                    // height at the picture's width. Example: a 900x200
                                                    // strip over a 1200-wide picture gives scale 0.75
                                                    // and a height of 266.
                                                    float scale = (float)viewBottom.getWidth() / (float)resource.getWidth();
                                                    int height = (int)(viewBottom.getHeight() / scale);
                                                    int width = resource.getWidth();
                                                    // The output canvas is taller than the image by the
                                                    // strip's height at the image's pixel scale, and that
                                                    // same height is passed as the white band, so the
                                                    // strip sits on white below the picture.
                                                    int height2 = height + resource.getHeight();
                                                    // The strip is rendered straight at the picture's
                                                    // pixel scale instead of being resized afterwards.
                                                    Bitmap bottomBitmap = BitmapUtil.createBitmapFromView(viewBottom,(int)(viewBottom.getWidth() / scale), (int)(viewBottom.getHeight() / scale));
                                                    // Output is width x height2; the strip's top is
                                                    // height2 minus its own height, which puts it right
                                                    // under the picture.
                                                    watermarkBitmap = createWaterMaskBitmap(resource,height, bottomBitmap, width,height2,0,height2 - bottomBitmap.getHeight());

                                                } else {
                                                    // Other view types overlay the strip on the bottom
                                                    // edge of the picture, and the output keeps the
                                                    // picture's size.
                                                    final View viewBottom = viewHolder.itemView.findViewById(R.id.cl_bottom);
                                                    if(viewBottom == null){
                                                        return;
                                                    }
                                                    // The same view-to-picture scale as in the
                                                    // TYPE_STYLE2 branch makes the rendered strip as
                                                    // wide as the picture.
                                                    float scale = (float)viewBottom.getWidth() / (float)resource.getWidth();
                                                    Bitmap bottomBitmap = BitmapUtil.createBitmapFromView(viewBottom,(int)(viewBottom.getWidth() / scale), (int)(viewBottom.getHeight() / scale));
                                                    watermarkBitmap = createWaterMaskBitmap(resource, bottomBitmap, 0,resource.getHeight() - bottomBitmap.getHeight());
                                                }

                                                // Saving is wrapped in a Runnable so it runs only
                                                // after the storage permission check.
                                                if(watermarkBitmap != null){
                                                    Bitmap finalWatermarkBitmap = watermarkBitmap;
                                                    Runnable runnable = new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The timestamp uses underscores instead of slashes
                                                            // and colons so it can be part of a file name.
                                                            String times = DateUtils.formatDate(new Date(),"yyyy_MM_dd HH_mm_ss");
                                                            // The bitmap is written as JPEG at quality 100, and
                                                            // the returned path is passed on to saveLocalFile.
                                                            String imagePath = FileSaveUtil.saveImageToGallery(SharePosterActivity.this, finalWatermarkBitmap, "share_"+times+".jpg", 100);
                                                            OnCallbackListener<String> listener = new OnCallbackListener<String>() {
                                                                @Override
                                                                public void onCall(String data) {
                                                                    // An empty result means the save failed; the error
                                                                    // text is picked by checking the fixed "image/jpeg"
                                                                    // type against the audio and video checks, and the
                                                                    // success toast is skipped.
                                                                    if(TextUtils.isEmpty(data)){
                                                                        String errorText = PictureMimeType.isHasAudio("image/jpeg") ? getString(R.string.ps_save_audio_error) : (PictureMimeType.isHasVideo("image/jpeg")?getString(R.string.ps_save_video_error):getString(R.string.ps_save_image_error));
                                                                        ToastUtils.show(SharePosterActivity.this, true,errorText);
                                                                        return;
                                                                    }
                                                                    PictureMediaScannerConnection pictureMediaScannerConnection = new PictureMediaScannerConnection(SharePosterActivity.this, data);
                                                                    showToast("已成功保存到相册");

                                                                }
                                                            };
                                                            DownloadFileUtils.saveLocalFile(SharePosterActivity.this,imagePath, "image/jpeg", listener);
                                                        }
                                                    };

                                                    // The runnable runs only from a granted callback, so
                                                    // nothing is written if permission is refused.
                                                    requestSaveGallery(runnable);

                                                }
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }
                                        });
                            }

                            break;
                        case 3:
                        // Both link-share types go through this block; the shared callbacks pick
                        // shareWeb for menu position 3 and shareFried for any other position.
                        case 4:{

                            // Memory caching stays on and the disk cache keeps the decoded
                            // resource, so repeated link shares reuse the same avatar bitmap.
                            GlideApi.with(SharePosterActivity.this).asBitmap().load(shareData.getShareAvatar())
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .dontAnimate()
                                    .error(ImageConfig.getDefaultConfig().getErrorDrawable())
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            if(position == 3){
                                                WxShareUtils.shareWeb(SharePosterActivity.this, Constants.getWxAppId(),shareData.getQrcodeSetUrl(),shareData.getLinkTitle(),shareData.getLinkContent(), resource);
                                            }else {
                                                WxShareUtils.shareFried(SharePosterActivity.this, Constants.getWxAppId(),shareData.getQrcodeSetUrl(),shareData.getLinkTitle(),shareData.getLinkContent(), resource);
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            if(position == 3){
                                                WxShareUtils.shareWeb(SharePosterActivity.this, Constants.getWxAppId(),shareData.getQrcodeSetUrl(),shareData.getLinkTitle(),shareData.getLinkContent(), DrawableUtils.drawableToBitmap(errorDrawable, 0,0));
                                            }else {
                                                WxShareUtils.shareFried(SharePosterActivity.this, Constants.getWxAppId(),shareData.getQrcodeSetUrl(),shareData.getLinkTitle(),shareData.getLinkContent(), DrawableUtils.drawableToBitmap(errorDrawable, 0,0));
                                            }
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                        }
                        break;
                    }
                }
            }
        });

        // Icons and types are indexed by the same i as the titles, so shareIcons and SHARE_MENU
        // need at least as many entries as the string array, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String[] shareTitle = getResources().getStringArray(R.array.share_title);
        Integer[] shareIcons = new Integer[]{R.drawable.share_circle_of_friends,R.drawable.share_weixin,R.drawable.share_save,R.drawable.share_link};

        for (int i=0;i < shareTitle.length;i++){
            ShareMenuAdapter.ShareMenu shareMenu = new ShareMenuAdapter.ShareMenu();
            shareMenu.res = shareIcons[i];
            shareMenu.title = shareTitle[i];
            shareMenu.type = ShareMenuAdapter.ShareMenu.SHARE_MENU[i];
            shareMenuAdapter.add(shareMenu);
        }

        // Four columns, matching the four icons defined above.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recycler.setAdapter(shareMenuAdapter);
        // The result comes back through dataWarpLiveData under the tag "api/getPosterShareData",
        // which initViewObservable handles.
        mViewModel.getShareData(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner's start and stop follow the activity's resume and pause.
        mBinding.shareBanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.shareBanner.stop();
    }

    private void initBanner() {

        // The banner is built from the view binding, so this must run after the layout has been
        // inflated.
        shareBanner = mBinding.shareBanner;

        shareBannerAdapter = new ShareBannerAdapter();
        // A tap on a poster's QR area opens a web page; with no URL given, the pressed view is
        // snapshotted and its QR code decoded instead.
        shareBannerAdapter.setOnQrPressListener(new ShareBannerAdapter.OnQrPressListener() {
            @Override
            public void onClick(View v, String url) {
                if(TextUtils.isEmpty(url)){
                    Bitmap bitmap = BitmapUtil.createBitmapFromView(v, 0, 0);
                    if(bitmap != null){
                        url = CodeUtils.parseQRCode(bitmap);
                    }else {
                        // If the snapshot cannot be made, the URL passed on is null.
                        url = null;
                    }
                }
                H5WebViewActivity.startH5Activity(SharePosterActivity.this,MyWebViewActivity.class, url,"");
            }
        });

        // The indicator is removed and auto-loop turned off, so pages change only when swiped; the
        // lifecycle observer ties the banner to this activity.
        shareBanner.setAdapter(shareBannerAdapter)
                .removeIndicator()
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResourceWrap.getColor("#ffe7e8e9"))
                .setIndicatorSelectedColor(ResourceWrap.getColor("#333333"))
                .setIndicatorSpace(BannerUtils.dp2px(8))
                .setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)))
                .setLoopTime(5000)
                .setBannerRound(BannerUtils.dp2px(0))
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        int viewType = shareBannerAdapter.getItemViewType(position);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // onWxShare fires when a share through the payment manager completes, and each one is
        // reported to the view model.
        PaymentManager.getInstance().addLoginListener(new ILoginListener(null, this) {
            @Override
            public void onWxShare(String path) {
                mViewModel.reportUserShareApp();
            }
        });


        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only the poster-data response is handled here; a failed response changes nothing
                // on screen.
                if (dataWrap.equalsTag("api/getPosterShareData")) {
                    if(dataWrap.isSuccess()){
                        ShareData shareData = (ShareData) dataWrap.getData();
                        // The start position is set to 1 before the data arrives, and the banner
                        // then jumps to item 1 without animation and refreshes its indicator
                        // state.
                        shareBanner.setStartPosition(1);
                        shareBannerAdapter.setShareData(shareData);
                        shareBanner.setCurrentItem(1, false);
                        shareBanner.setIndicatorPageChange();
                    }
                }
            }
        });

    }

    /*
     * 绘制图片水印
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap waterMark,
                                                int paddingLeft, int paddingTop) {
        // Returns null for a null source; the output has the source's size, so any part of the
        // watermark past its edges is clipped.
        if (src == null) {
            return null;
        }
        Bitmap newBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas canvas = new Canvas(newBitmap);

        canvas.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src

        canvas.drawBitmap(waterMark, paddingLeft, paddingTop, null);

        canvas.save();
        canvas.restore();

        return newBitmap;
    }


    /**
     * The output is width x height, falling back to the source's size when either is zero or
     * negative. Order matters: the white band is filled first, then src is drawn at the origin
     * over it, then the watermark on top.
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, int offset, Bitmap waterMark,
                                                int width, int height, int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }
        // The fallback replaces both sizes together, so a single bad value never mixes with the
        // other argument.
        if(width <= 0 || height <= 0){
            width = src.getWidth();
            height = src.getHeight();
        }
        // ARGB_8888 keeps full color and alpha, so a transparent watermark blends over what is
        // below it.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        // 底部 offset 高度的白色背景
        if(offset > 0){
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            canvas.drawRect(0,(height - offset),width,height, paint);
        }

        canvas.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        canvas.drawBitmap(waterMark, paddingLeft, paddingTop, null);

        canvas.save();
        canvas.restore();

        return newBitmap;
    }


    private void requestSaveGallery(Runnable runnable) {
        // The permission list comes from getReadWritePermissionArray(1); the interceptor is passed
        // along to the checker's request.
        String[] arrays = PermissionConfig.getReadWritePermissionArray(1);
        PermissionInterceptor interceptor = new PermissionInterceptor();
        PermissionChecker.requestPermission(this, interceptor, new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissionList, boolean allGranted) {
                // The runnable runs whether or not allGranted is true.
                runnable.run();
            }

            @Override
            public void onDenied(List<String> permissionList, boolean never) {
                // Only a permanent denial leads anywhere: a settings dialog is shown and the
                // system permission page opened, and the runnable runs if access is granted there;
                // an ordinary denial does nothing.
                if(never){
                    PermissionChecker.showSettingDialog(SharePosterActivity.this,permissionList);
                    XXPermissions.startPermissionActivity(SharePosterActivity.this, permissionList, new OnPermissionPageCallback() {
                        @Override
                        public void onGranted() {
                            runnable.run();
                        }

                        @Override
                        public void onDenied() {
                            OnPermissionPageCallback.super.onDenied();
                        }
                    });

                }
            }
        }, arrays);
    }


}
