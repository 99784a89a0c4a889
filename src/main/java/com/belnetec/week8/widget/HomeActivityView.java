/*
 * Places one banner-style FrameLayout into a host ViewGroup and fills it from a HomeActivityInfo:
 * an icon image or a downloaded .pag animation, an optional close button and an optional countdown
 * to the expire time. The outer object keeps only a weak reference to the inner view, so the
 * host's child list owns it; once it is collected, getRootView returns null and the next addView
 * builds a new one. Listener and close-button settings reach the view only inside addView, so set
 * them first. setHomeActivityInfo does nothing until a view exists. getWH turns the reported image
 * size into pixels for the container and its child.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.db.util.UrlUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.RxDownLoad;
import com.belnetec.httputil.server.download.DownloadTask;
import com.belnetec.httputil.server.download.SimpleDownloadListener;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ViewHomeActivityBinding;
import com.belnetec.week8.utils.JumpUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class HomeActivityView {

    /**
     * Copied into the inner view on each addView; changing it later does not touch a view already
     * added.
     */
    private boolean forceHideCloseIv = false;



    public HomeActivityView(Context context){
        init(context);
    }

    /**
     * Weak so this holder does not keep the view alive after its parent drops it.
     */
    private WeakReference<HomeActivityView.ActivityView> mViewWeakReference;

    public HomeActivityView.ActivityView getRootView() {
        return mViewWeakReference != null ? mViewWeakReference.get() : null;
    }

    public void setForceHideCloseIv(boolean hideCloseIv) {
        forceHideCloseIv = hideCloseIv;
    }

    public void addView(ViewGroup viewGroup) {
        addView(0, viewGroup);
    }

    /**
     * Reuses the current view while it is still alive; removing it from this same group first lets
     * it be re-added at a new index. In a LinearLayout it is pinned to the end side with a 10dp
     * top margin; any other group gets plain wrap-content params. The one-argument overload passes
     * index 0, which puts it before every other child.
     */
    public void addView(int index, ViewGroup viewGroup) {
        if (viewGroup != null) {
            HomeActivityView.ActivityView activityView = getRootView();
            if (activityView == null) {
                activityView = new HomeActivityView.ActivityView(viewGroup.getContext());
                activityView.setId(ViewCompat.generateViewId());
                mViewWeakReference = new WeakReference<>(activityView);
            } else {
                viewGroup.removeView(activityView);
            }
            activityView.setForceHideCloseIv(forceHideCloseIv);
            activityView.setOnClickListener(onClickListener);
            ViewGroup.LayoutParams layoutParams;
            if (viewGroup instanceof LinearLayout) {
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.gravity = Gravity.END;
                params.topMargin = DensityUtil.dip2px(viewGroup.getContext(), 10);
            } else {
                layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
            viewGroup.addView(activityView, index, layoutParams);
        }
    }

    /**
     * Same reuse and settings as the other overload, but the caller's layout params are used as
     * given.
     */
    public void addView(int index, ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams) {
        if (viewGroup != null) {
            HomeActivityView.ActivityView activityView = getRootView();
            if (activityView == null) {
                activityView = new HomeActivityView.ActivityView(viewGroup.getContext());
                activityView.setId(ViewCompat.generateViewId());
                mViewWeakReference = new WeakReference<>(activityView);
            } else {
                viewGroup.removeView(activityView);
            }
            activityView.setForceHideCloseIv(forceHideCloseIv);
            activityView.setOnClickListener(onClickListener);
            viewGroup.removeView(activityView);
            viewGroup.addView(activityView, index, layoutParams);
        }
    }

    /**
     * Returns pixels, or WRAP_CONTENT for both when no positive size is known. The width is scaled
     * by density/3, raised to minWidth, then capped by the screen width and by maxWidth when that
     * is positive, so maxWidth wins over minWidth. The height follows the scaled aspect ratio and
     * is capped by the screen height. Example: 300x150 at density 2 gives 200x100; with maxWidth
     * 150 the width is 150 and the height is 150/(200/100)=75.
     */
    public static Pair<Integer, Integer> getWH(Context context, HomeActivityInfo homeActivityInfo, int minWidth, int maxWidth) {
        int imageWidth;
        int imageHeight;
        if (homeActivityInfo != null) {
            imageWidth = NumberUtil.parseInt(homeActivityInfo.getShowWidth());
            imageHeight = NumberUtil.parseInt(homeActivityInfo.getShowHeight());
            // Only a non-positive width triggers the URL fallback; a positive width with a
            // non-positive height skips it and ends as WRAP_CONTENT below.
            if (imageWidth <= 0) {
                Pair<Integer, Integer> pair = UrlUtil.getWidthAndHeight(homeActivityInfo.getIco());
                if (pair != null) {
                    imageWidth = pair.first;
                    imageHeight = pair.second;
                }
            }
        } else {
            imageWidth = 0;
            imageHeight = 0;
        }

        int width;
        int height;


        if (imageWidth > 0 && imageHeight > 0) {
            //屏幕宽高
            Pair<Integer, Integer> screenPair = ScreenUtils.getScreenWidthAndHeight(context, 3);
            DisplayMetrics dm = DensityUtil.getDisplayMetrics(context);
            // Image sizes are treated as values for density 3, so on a density-3 screen the factor
            // is 1 and they stay unchanged.
            float density = dm.density / 3.0f;
            //图片等比例缩放后宽度
            int scaledWidth = (int) (imageWidth * density);
            width = Math.max(scaledWidth, minWidth);
            //最大宽度
            if (maxWidth > 0) {
                width = Math.min(width, Math.min(screenPair.first, maxWidth));
            }
            //图片等比例缩放后高度
            height = (int) (imageHeight * density);
            // The ratio comes from the scaled size before clamping, so the height tracks the width
            // after minWidth and maxWidth were applied.
            float scaleP = scaledWidth * 1.0f / height;
            height = (int) (width / scaleP);
            //最大高度
            height = Math.min(height, screenPair.second);
        } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return Pair.create(width, height);
    }


    /**
     * Forwards only while the view from addView is alive; otherwise the data is dropped, not kept
     * for later.
     */
    public void setHomeActivityInfo(HomeActivityInfo homeActivityInfo, boolean isForeground, int minWidth, int maxWidth) {
        HomeActivityView.ActivityView activityView = getRootView();
        if(null != activityView){
            activityView.setHomeActivityInfo(homeActivityInfo, isForeground, minWidth, maxWidth);
        }
    }

    private void init(Context context) {

    }


    private ActivityView.OnClickListener onClickListener;

    public void setOnClickListener(ActivityView.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * It tags itself with R.id.view_tag. Its flContainer uses the same id to hold the entry id of
     * a pending .pag download.
     */
    public static final class ActivityView extends FrameLayout {
        private ViewHomeActivityBinding binding;
        private Disposable disposable;
        private HomeActivityInfo homeActivityInfo;
        private boolean forceHideCloseIv = false;

        public ActivityView(@NonNull Context context) {
            super(context);
            init(context);
        }

        public ActivityView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public ActivityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        private void init(final Context context) {
            setTag(R.id.view_tag, this);
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_activity, this, true);
            // The listener is told first, then the view removes itself from its parent. Repeat
            // taps within one second fire once.
            RxView.clicks(binding.ivActivityClose)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            if (onClickListener != null) {
                                onClickListener.onCloseClick(binding.ivActivityClose);
                            }
                            ViewParent viewParent = getParent();
                            if (viewParent instanceof ViewGroup) {
                                ((ViewGroup) viewParent).removeView(ActivityView.this);
                            }
                        }
                    });

            // Jumps only when a jump type is set, and only then reports the click.
            RxView.clicks(binding.flContainer)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            if (homeActivityInfo == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(homeActivityInfo.getJumpType())) {
                                JumpUtil.jump(context, homeActivityInfo.getId(), homeActivityInfo.getJumpType(), homeActivityInfo.getJumpUrl(), null);
                                if (onClickListener != null) {
                                    onClickListener.onImageClick(binding.flContainer, homeActivityInfo);
                                }
                            }
                        }
                    });

            // Acts exactly like a tap on the image and reports flContainer as the clicked view,
            // not the countdown.
            RxView.clicks(binding.countDownLayout)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            if (homeActivityInfo == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(homeActivityInfo.getJumpType())) {
                                JumpUtil.jump(context, homeActivityInfo.getId(), homeActivityInfo.getJumpType(), homeActivityInfo.getJumpUrl(), null);
                                if (onClickListener != null) {
                                    onClickListener.onImageClick(binding.flContainer, homeActivityInfo);
                                }
                            }
                        }
                    });
            // Hidden until setHomeActivityInfo finds time left.
            binding.countDownLayout.setVisibility(View.GONE);
        }



        @Override
        protected void onDetachedFromWindow() {
            // The tag holds a download id only for .pag content. The image path clears it, so
            // detaching removes only a .pag download that is still registered.
            Object taskId = binding.flContainer.getTag(R.id.view_tag);
            if (taskId instanceof String) {
                DownloadTask downloadTask = RxDownLoad.getInstance().getTask((String) taskId);
                if (downloadTask != null) {
                    downloadTask.remove();
                }
            }
            super.onDetachedFromWindow();
        }

        /**
         * The info is stored before any check, so a null info makes later taps no-ops. Nothing
         * else changes unless the context resolves to a BaseWeek8Activity, which the download
         * folder and lifecycle need.
         */
        public void setHomeActivityInfo(HomeActivityInfo homeActivityInfo, boolean isForeground, int minWidth, int maxWidth) {
            this.homeActivityInfo = homeActivityInfo;
            if (homeActivityInfo == null) {
                return;
            }
            BaseWeek8Activity week8Activity = BaseWeek8Activity.getWeek8Activity(binding.getRoot().getContext());
            if (week8Activity == null) {
                return;
            }
            View view = binding.flContainer;
            Boolean closeStatus = ConvertUtil.stringToBoolean(homeActivityInfo.getCloseStatus());
            // Shows only when the server allows closing and the holder has not forced it off.
            binding.ivActivityClose.setVisibility(!forceHideCloseIv && closeStatus ? View.VISIBLE : View.GONE);
            //countDown
            long countOverTimeMs = DateUtils.getTimeMillis(NumberUtil.parseLong(homeActivityInfo.getExpireTime())) - DateTimeManager.getInstance().getServerTime();
            // A background caller or an expired entry stops any running countdown and hides it.
            if (isForeground && countOverTimeMs > 0) {
                binding.countDownLayout.setVisibility(View.VISIBLE);
                binding.tvCountdown.setText(String.format("剩余 %s", DateUtils.formatHourToSecondCountDown(countOverTimeMs / 1000, false, false, null, null, null)));
                countDown(countOverTimeMs / 1000);
            } else {
                cancelCountDown();
                binding.countDownLayout.setVisibility(View.GONE);
            }

            Pair<Integer, Integer> pair = getWH(view.getContext(), homeActivityInfo, minWidth, maxWidth);
            // The container's own params are changed in place so it takes the size from getWH.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = pair.first;
            layoutParams.height = pair.second;


            // This is View.getRootView, the top of this view's hierarchy, not the outer class's
            // method, because ActivityView is a static class. Its context builds the child views
            // below.
            if (getRootView() == null) {
                return;
            }
            String url = homeActivityInfo.getIco();
            // .pag files are downloaded and played in a PAGView; any other URL is loaded as an
            // image.
            if (url.endsWith(".pag")) {
                // The entry is null while the external volume is unavailable; app files are used then.
                File externalDir = ContextCompat.getExternalFilesDirs(week8Activity, null)[0];
                // Saved under a "voice" folder as the entry id plus ".pag", so each entry id maps
                // to one file.
                String folder = (externalDir != null ? externalDir : week8Activity.getFilesDir()).getAbsolutePath() + File.separator + "voice";
                // Lets onDetachedFromWindow find this download by id and remove it.
                binding.flContainer.setTag(R.id.view_tag, homeActivityInfo.getId());
                RxDownLoad.request(homeActivityInfo.getId(), homeActivityInfo.getIco())
                        .folder(folder)
                        .save(true)
                        .fileName(homeActivityInfo.getId() + ".pag")
                        .lifecycle(week8Activity.getLifecycleModel())
                        .addDownloadListener(new SimpleDownloadListener(homeActivityInfo.getId()) {
                            @Override
                            public void onStart(Progress progress) {
                            }

                            @Override
                            public void onProgress(Progress progress) {
                            }

                            @Override
                            public void onError(Progress progress) {
                                LogUtil.e("onError" + progress.exception);
                            }

                            @Override
                            public void onFinish(File file, Progress progress) {
                                // The old image or animation is replaced, not stacked. The child
                                // uses the size pair computed above, captured from the enclosing
                                // call.
                                if (binding.flContainer.getChildCount() > 0) {
                                    binding.flContainer.removeAllViews();
                                }
                                PAGView pagView = new PAGView(getRootView().getContext());
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(pair.first, pair.second);
                                pagView.setLayoutParams(layoutParams);
                                binding.flContainer.addView(pagView);
                                PAGFile pagFile = PAGFile.Load(file.getAbsolutePath());
                                pagView.setComposition(pagFile);
                                pagView.setRepeatCount(-1);
                                pagView.play();
                            }

                            @Override
                            public void onRemove(Progress progress) {
                            }
                        }).start();
                // Returns so the image path below does not also run.
                return;
            }

            // Cleared so that detaching no longer removes an earlier .pag download.
            binding.flContainer.setTag(R.id.view_tag, null);
            if (binding.flContainer.getChildCount() > 0) {
                binding.flContainer.removeAllViews();
            }
            ImageView imageView = new ImageView(getRootView().getContext());
            ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(pair.first, pair.second);
            imageView.setLayoutParams(layoutParams2);
            binding.flContainer.addView(imageView);
            GlideApi.with(imageView).load(homeActivityInfo.getIco()).into(imageView);
        }

        public void setForceHideCloseIv(boolean hideCloseIv){
            forceHideCloseIv = hideCloseIv;
        }

        private OnClickListener onClickListener;

        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }


        /**
         * Emits countOverTimeS, countOverTimeS-1, and so on down to 0, one value per second,
         * starting at once. take(n+1) stops after the 0 tick, so 3 gives 3, 2, 1, 0. Any running
         * countdown is cancelled first. The stream ends when the binding's root view detaches, and
         * values reach the text view on the main thread.
         */
        private void countDown(final long countOverTimeS) {
            cancelCountDown();
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countOverTimeS + 1).map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return countOverTimeS - aLong;
                        }
                    })
                    .compose(RxLifecycleAndroid.bindView(binding.getRoot()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so cancelCountDown can stop this stream before a new one
                            // starts.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            binding.tvCountdown.setText(String.format("剩余 %s", DateUtils.formatHourToSecondCountDown(aLong, false, false, "", null, null)));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }


        /**
         * Does nothing when no live subscription is held, so repeated calls are harmless.
         */
        private void cancelCountDown() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }

        /**
         * onImageClick fires for taps on both the image container and the countdown, and only
         * after a jump was made.
         */
        public interface OnClickListener {
            void onCloseClick(View view);

            void onImageClick(View view, HomeActivityInfo homeActivityInfo);
        }
    }

}
