/*
 * A RelativeLayout that shows either a still image through Glide in an ImageFilterView child or a
 * looping PAG animation in a PAGView child. It creates each child the first time it is needed and
 * finds it again later by scanning the children. playNet picks the path from the URL. An empty URL
 * or one not ending in ".pag" goes to loadImage. A ".pag" URL goes to loadPag, which downloads the
 * file and, when the download finishes, calls initPagView to size the PAGView and then
 * loadPagViewEnd to load and play it. playAssets plays a PAG from the app assets with edited text.
 * The filePath and isAttachedToWindow fields are shared by both PAG paths: a repeated path only
 * resumes playback, and nothing plays while the view is detached.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.Md5Util;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.RxDownLoad;
import com.belnetec.httputil.server.download.DownloadTask;
import com.belnetec.httputil.server.download.SimpleDownloadListener;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.utils.PAGUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class PAGCustomView extends RelativeLayout {
    private float round;
    private int mShowWidth;
    private int mShowHeight;
    /**
     * Path of the last composition loaded by loadPagViewEnd or playAssets. When the next path
     * matches it, loading is skipped and only a stopped view is resumed. Because it starts empty,
     * the first non-empty path always loads.
     */
    private String filePath = "";
    /**
     * Set on attach and cleared on detach. The download callback and every play() call check it,
     * so a finished download never starts playback on a detached view.
     */
    private boolean isAttachedToWindow = false;
    /**
     * Read when loadImage builds its layout params and when initPagView first creates the PAGView.
     * An existing PAGView keeps the rule it was created with.
     */
    private int rule = RelativeLayout.CENTER_IN_PARENT;
    private WeakReference<ImageFilterView> mImageViewWeakReference;
    private WeakReference<PAGView> mPagViewWeakReference;


    public PAGCustomView(Context context) {
        super(context);
        init(context);
    }

    public PAGCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PAGCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
    }

    @Override
    protected void onAttachedToWindow() {
        isAttachedToWindow = true;
        super.onAttachedToWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        isAttachedToWindow = false;
        // The tag holds the download id that loadPag set. Looking the task up by that id lets a
        // detached view drop its pending download.
        Object tag = getTag(R.id.view_info);
        if (tag instanceof String) {
            DownloadTask task = RxDownLoad.getInstance().getTask((String) tag);
            if (task != null) {
                task.remove(false);
            }
        }
        super.onDetachedFromWindow();
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    /**
     * Returns the first ImageFilterView child, or null. loadImage only adds one when this finds
     * none, so this class keeps at most one.
     */
    private ImageFilterView getImageView() {
        ImageFilterView imageFilterView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageFilterView) {
                imageFilterView = (ImageFilterView) child;
                break;
            }
        }
        return imageFilterView;
    }

    private PAGView getPagView() {
        PAGView pAGView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PAGView) {
                pAGView = (PAGView) child;
                break;
            }
        }
        return pAGView;
    }

    /**
     * Stored only. It is applied to the ImageFilterView on the next loadImage call.
     */
    public void setRound(float round) {
        this.round = round;
    }

    /**
     * 加载图片
     *
     * @param loadInfo
     * @param width
     */
    public void loadImage(Object loadInfo, int width) {
        ImageFilterView imageView = getImageView();
        if (imageView == null) {
            imageView = new ImageFilterView(getContext());
            addView(imageView);
        }
        // Alpha is reset to fully opaque on each call.
        mImageViewWeakReference = new WeakReference<>(imageView);
        imageView.setImageAlpha(255);
        imageView.setRound(round);
        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(VISIBLE);
        }
        // A non-null pair from UrlUtil selects the fixed-size branch below. Non-string sources
        // always take the width-and-WRAP_CONTENT branch.
        Pair widthAndHeight = null;
        if (loadInfo instanceof String) {
            widthAndHeight = UrlUtil.getWidthAndHeight((String) loadInfo);
        }
        setBackgroundColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
        // The PAGView is hidden so the image is not covered by an earlier animation.
        PAGView pagView = getPagView();
        if (pagView != null) {
            pagView.setVisibility(GONE);
        }
        if (widthAndHeight == null) {
            // playNet passes -1 here, which equals MATCH_PARENT, so the image fills the width and
            // its height wraps the drawable.
            LayoutParams layoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(rule);
            imageView.setLayoutParams(layoutParams);
            GlideApi.with(imageView).load(loadInfo).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.dynamic_placeholder_f5)
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(new CenterCrop()).into(imageView);
        } else {
            ImageFilterView finalImageView = imageView;
            int w = (Integer) widthAndHeight.first;
            int h = (Integer) widthAndHeight.second;
            // Example: w=300 and h=200 give a ratio of 1.5.
            float whRatio = 1.0f * w / h;

            // Example at density 2: w=300 becomes 600 px. If the view is 500 px wide, showWidth is
            // 500 and showHeight is 500/1.5, which is 333.
            int showWidth = Math.min(DensityUtil.dip2px(getContext(), (float) w), getWidth());
            // getWidth() is 0 before the first layout, so the scaled source width is used instead.
            showWidth = showWidth == 0 ? DensityUtil.dip2px(getContext(), (float) w) : showWidth;
            int showHeight = (int) (showWidth / whRatio);

            LayoutParams layoutParams = new LayoutParams(showWidth, showHeight);
            layoutParams.addRule(rule);
            imageView.setLayoutParams(layoutParams);
            // override makes Glide decode at the exact size the layout params give.
            GlideApi.with(imageView).load(loadInfo)
                    .placeholder(R.drawable.dynamic_placeholder_f5)
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(new CenterCrop()).override(showWidth, showHeight)
                    .into(finalImageView);
        }
    }

    /**
     * Keeps the still image visible until the animation actually starts, then hides it, so no
     * blank gap appears while the PAG file loads.
     */
    private PAGView.PAGViewListener loadPagViewEndListener = new PAGView.PAGViewListener() {

        @Override
        public void onAnimationStart(PAGView pagView) {
            ImageFilterView imageView = getImageView();
            if (imageView != null) {
                imageView.setVisibility(GONE);
            }
        }

        @Override
        public void onAnimationEnd(PAGView pagView) {

        }

        @Override
        public void onAnimationCancel(PAGView pagView) {

        }

        @Override
        public void onAnimationRepeat(PAGView pagView) {

        }

        @Override
        public void onAnimationUpdate(PAGView pagView) {

        }
    };

    /**
     * 加载pag
     */
    public void loadPag(String url, String id) {
        // An empty URL returns before the tag or any child is touched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            // The id serves both as the download task key and as the view tag. It falls back to
            // the URL so both are always set.
            id = url;
        }
        // onDetachedFromWindow reads this tag to find and remove the task.
        setTag(R.id.view_info, id);
        // The file name is the MD5 of the URL, so the same URL always maps to the same file name
        // in the folder.
        String fileName = Md5Util.MD5(url) + ".pag";
        // The entry is null while the external volume is unavailable; app files are used then.
        File externalDir = ContextCompat.getExternalFilesDirs(AppUtils.getApp(), null)[0];
        final String folder = (externalDir != null ? externalDir : AppUtils.getApp().getFilesDir()).getAbsolutePath() + File.separator + "voice";
        // The lifecycle passed to the request is null when no view model is found for this
        // context.
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
        RxDownLoad.request(id, url)
                .folder(folder).save(true).fileName(fileName).lifecycle(week8ViewModel != null ? week8ViewModel.getLifecycleModel() : null)
                .addDownloadListener(new SimpleDownloadListener(id) {
                    @Override
                    public void onError(Progress progress) {
                        LogUtil.e("onError" + progress.exception);
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }

                    @Override
                    public void onProgress(Progress progress) {

                    }

                    @Override
                    public void onStart(Progress progress) {

                    }

                    @Override
                    public void onFinish(File f, Progress progress) {
                        // The callback can arrive after the activity is gone or the view is
                        // detached. In both cases nothing is built or played.
                        if(ContextUtil.isActivityDestroy(getContext())){
                            return;
                        }
                        if(!isAttachedToWindow){
                            return;
                        }

                        // Order matters. initPagView creates and sizes the PAGView, and
                        // loadPagViewEnd then looks it up through getPagView. If the order were
                        // reversed, the first download would find no view and play nothing.
                        initPagView();
                        loadPagViewEnd(f.getAbsolutePath());
                    }
                }).start();
    }

    /**
     * 初始化pagview
     */
    private void initPagView() {
        // Without a show size, the defaults are -1 (MATCH_PARENT) for the width and 300 px for the
        // height.
        int showWidth = -1;
        int showHeight = 300;
        if (mShowWidth > 0 && mShowHeight > 0) {
            float widthHeightRatio = mShowWidth * 1.0f / mShowHeight;
            // Example: mShowWidth=200 and mShowHeight=100 give a ratio of 2. At density 3 that is
            // 600 px, capped to a view width of 400, which gives a height of 200. If getWidth() is
            // 0, mShowWidth is used as it is.
            showWidth = Math.min(DensityUtil.dip2px(getContext(), mShowWidth), getWidth());
            showWidth = showWidth == 0 ? mShowWidth : showWidth;
            showHeight = (int) (showWidth / widthHeightRatio);
        }
        PAGView pagView = getPagView();
        if (pagView == null) {
            RelativeLayout.LayoutParams pagLayoutParams = new LayoutParams(showWidth, showHeight);
            pagLayoutParams.addRule(rule);
            pagView = new PAGView(getContext());
            addView(pagView, pagLayoutParams);
        } else {
            ViewGroup.LayoutParams pagLayoutParams = pagView.getLayoutParams();
            // Params are rewritten only when the height differs. The width alone is not compared.
            if (pagLayoutParams.height != showHeight) {
                pagLayoutParams.width = showWidth;
                pagLayoutParams.height = showHeight;
                pagView.setLayoutParams(pagLayoutParams);
            }
        }
        pagView.setVisibility(VISIBLE);
        mPagViewWeakReference = new WeakReference<>(pagView);
    }

    private void loadPagViewEnd(String filePath) {
        //最后播放动画
        PAGView pagView = getPagView();
        if(pagView != null){
            try {
                // A new path loads and replaces the composition. The same path skips reloading.
                if (!TextUtils.equals(this.filePath, filePath)) {
                    this.filePath = filePath;
                    PAGFile payload = PAGFile.Load(filePath);
                    pagView.setComposition(payload);
                    pagView.setRepeatCount(-1);
                    // The listener is removed before it is added, so reloading on the same PAGView
                    // never registers it twice.
                    pagView.removeListener(loadPagViewEndListener);
                    pagView.addListener(loadPagViewEndListener);
                    if (isAttachedToWindow) {
                        pagView.play();
                    }
                } else {
                    if(isAttachedToWindow){
                        if(!pagView.isPlaying()){
                            // filePath is assigned before PAGFile.Load. If a load threw, the path
                            // matches while the composition is still null, so the file is loaded
                            // here before playing.
                            if (pagView.getComposition() == null) {
                                PAGFile payload = PAGFile.Load(filePath);
                                pagView.setComposition(payload);
                                pagView.setRepeatCount(-1);
                                pagView.removeListener(loadPagViewEndListener);
                                pagView.addListener(loadPagViewEndListener);
                            }
                            pagView.play();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The background is made transparent again after the PAG step, whether or not a PAGView
        // was found.
        setBackgroundColor(ResourceWrap.getColor(getContext(), R.color.ps_color_transparent));
    }

    /**
     * Read only by initPagView, so the values must be set before a loadPag download finishes to
     * affect the size. The width is treated as dp there.
     */
    public void setShowWidthAndHeight(int showWidth, int showHeight){
        this.mShowWidth = showWidth;
        this.mShowHeight = showHeight;
    }

    private PAGView.PAGViewListener playAssetsListener = new PAGView.PAGViewListener() {
        @Override
        public void onAnimationStart(PAGView pagView) {
            ImageFilterView imageView = getImageView();
        }

        @Override
        public void onAnimationEnd(PAGView pagView) {

        }

        @Override
        public void onAnimationCancel(PAGView pagView) {

        }

        @Override
        public void onAnimationRepeat(PAGView pagView) {

        }

        @Override
        public void onAnimationUpdate(PAGView pagView) {

        }
    };

    /**
     * 播放pag配置动画
     * @param url
     * @param content
     */
    public void playAssets(String url, String content){
        // Unlike initPagView, a PAGView created here fills the parent and gets no rule.
        PAGView pagView = null;
        pagView = getPagView();
        if (pagView == null) {
            pagView = new PAGView(getContext());
            LayoutParams pagLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(pagView, pagLayoutParams);
        }
        pagView.setVisibility(VISIBLE);
        mPagViewWeakReference = new WeakReference<>(pagView);
        PAGView finalPagView = pagView;
        // The load runs later on the UI thread, so filePath is compared when the runnable
        // executes, not when this method is called.
        pagView.post(new Runnable() {
            @Override
            public void run() {
                String path = "";
                if (TextUtils.isEmpty(url)) {
                    // An empty URL falls back to this asset name.
                    path = "yanzhi.pag";
                } else {
                    path = url;
                }
                try {
                    if (!TextUtils.equals(filePath, path)) {
                        filePath = path;
                        PAGFile payload = PAGFile.Load(getContext().getAssets(), path);
                        // The content text is passed to PAGUtils with index 0 before the
                        // composition is set on the view.
                        PAGUtils.testEditText(payload, finalPagView, 0, content);
                        finalPagView.setComposition(payload);
                        finalPagView.setRepeatCount(-1);
                        finalPagView.removeListener(playAssetsListener);
                        finalPagView.addListener(playAssetsListener);
                        if (isAttachedToWindow) {
                            finalPagView.play();
                        }
                    } else {
                        if(isAttachedToWindow){
                            if(!finalPagView.isPlaying()){
                                if (finalPagView.getComposition() == null) {
                                    PAGFile payload = PAGFile.Load(path);
                                    finalPagView.setComposition(payload);
                                    finalPagView.setRepeatCount(-1);
                                    finalPagView.removeListener(loadPagViewEndListener);
                                    finalPagView.addListener(loadPagViewEndListener);
                                }
                                finalPagView.play();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Routes by URL. Empty goes to the image path with no source. The ".pag" check is
     * case-sensitive, so any other ending is loaded as an image. The tag becomes loadPag's id.
     */
    public void playNet(String url, String tag){
        if(TextUtils.isEmpty(url)){
            loadImage(null, -1);
        }else{
            if(url.endsWith(".pag")){
                loadPag(url, tag);
            }else{
                loadImage(url, -1);
            }
        }
    }
}
