/*
 * Plays a looping radar background and radar image, then a one-shot text animation naming the
 * user's city, and then reveals animated counts and a swipe-up hint. The counts appear either two
 * seconds after the text animation starts or from a five-second fallback, whichever comes first.
 * Back presses are swallowed, so the way forward is an upward swipe from the bottom third once
 * canStart is set. That swipe opens NearbyResourceActivity directly when recommendations are
 * cached; otherwise it requests them and opens the list when the response is observed.
 */
package com.belnetec.week8.logic.prepayment;

import android.animation.ValueAnimator;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.RadiusBackgroundSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.StringUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityMatchResourcesBinding;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class MatchGirlsActivity extends BaseWeek8Activity<ActivityMatchResourcesBinding, Week8ViewModel> {
    /**
     * Both counts are copied from GlobalConfig in initMvvmData and again when a recommendation
     * response is observed. startAnim reads them as its targets.
     */
    public int cityCertWomanCount=0;
    public int allCertWomanCount=0;
    /**
     * This is the minimum upward travel in pixels for a swipe to count. initMvvmData replaces the
     * 80 default with 25dp, which is 75px at density 3.
     */
    private float min=80f;
    /**
     * Height of the bottom touch zone: a third of the screen height, set in initMvvmData.
     */
    private float slideHeight;
    /**
     * Created lazily by whichever reveal path runs first; the null checks stop a second PAGView
     * from being added.
     */
    private PAGView slideView;
    public static String containCity="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 禁用返回键
            }
        });

        setContentViewDataBinding(R.layout.activity_match_resources);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        slideHeight=ScreenUtils.getScreenHeight(this)*0.33333333333333333333f;
        min=(float) DensityUtil.dip2px(this,25);
        this.cityCertWomanCount=GlobalConfig.cityCertWomanCount;
        this.allCertWomanCount=GlobalConfig.allCertWomanCount;
        NearbyResourceActivity.preLoadImage(RetrofitClient.getInstance().getContext());
        // A request is made here only when the cached city count is zero or less. It passes 2,
        // which the observer treats as preload-only rather than as a signal to open the list.
        if(cityCertWomanCount<=0){
            mViewModel.getUserCityRecommend( 2,false);
        }
       // The background and image animations start first. initPAG then plays the city text and
       // schedules the reveal of the counts.
       playRadar();
        PAGView radarView=initRadarView();
        radarView.play();
        initPAG();


    }


    private void playRadar(){
        ResourceStreamLoader streamLoader=new ResourceStreamLoader(this,R.raw.match_radar);
        APNGDrawable apngDrawable=new APNGDrawable(streamLoader);
        mBinding.radarBg.setImageDrawable(apngDrawable);
        apngDrawable.setLoopLimit(0);
        apngDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);
            }
        });
    }
    private PAGView initSlideView(){
        PAGView pagView = new PAGView(this);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.bottomSlide.addView(pagView);
        PAGFile pagFile = PAGFile.Load(getAssets(), "prepaymen_slide_up.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(-1);
        return pagView;
    }

    private PAGView initRadarView() {
        PAGView pagView = new PAGView(this);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.matchImage.addView(pagView);
        PAGFile pagFile = PAGFile.Load(getAssets(), "match_image.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(-1);
        return pagView;

    }
    private void initPAG() {
       // 文字动画未开始时，5秒后仍展示匹配信息
       Disposable subscribe= RxHelper.timer(5000, getLifecycleModel()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                mBinding.matchInfo.setVisibility(View.VISIBLE);
                startAnim(mBinding.matchInfo,2000);
                if(slideView==null){
                    slideView = initSlideView();
                    slideView.play();
                    // Setting canStart here is what lets dispatchTouchEvent accept a swipe.
                    canStart=true;
                }
            }
        });

        PAGView pagTextView = new PAGView(this);
        pagTextView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.matchText.addView(pagTextView);
        PAGFile pagFile = PAGFile.Load(getAssets(), "xq8_match_text.pag");
        // The city name is written into the file before the file becomes the view's composition.
        setCityText(pagFile,pagTextView);

        pagTextView.setComposition(pagFile);
        pagTextView.setRepeatCount(1);
        pagTextView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                RxHelper.timer(2000, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        // Cancels the five-second fallback. If the fallback already fired, the
                        // count animation runs again here, but the null check still stops a second
                        // hint view.
                        if(subscribe!=null&&!subscribe.isDisposed()){
                            subscribe.dispose();
                        }
                        mBinding.matchInfo.setVisibility(View.VISIBLE);
                        startAnim(mBinding.matchInfo,2000);
                        if(slideView==null){
                            slideView = initSlideView();
                            slideView.play();
                            canStart=true;
                        }

                    }
                });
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
        });
        pagTextView.play();
    }



    /**
     * Returns null when test.png can't be opened or decoded, because BitmapFactory.decodeStream
     * returns null for a null stream or for unreadable data.
     */
    private PAGImage createPAGImage() {
        AssetManager am = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = am.open("test.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        //获得bitmap
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

        if(bitmap==null){
            return null;
        }
        return PAGImage.FromBitmap(bitmap);
    }
    void setCityText(PAGFile pag, PAGView pagView) {
        TextPaint mTextPaint = new TextPaint();
        mTextPaint.setTextSize(DensityUtil.getDimension(this,R.dimen.sp_14));
        if (pag == null || pagView == null || pag.numTexts() <= 0) {
            return;
        }
        // Text layer 4 is the one rewritten. Only its string changes; the same text data, with its
        // other properties intact, is written back into the file.
        PAGText updatePAGImageText = pag.getTextData(4);
        containCity=ConvertUtil.getContainCity(mViewModel.getSelfInfo().getCurrentCity(),true);
        // Change text dynamically
        updatePAGImageText.text = String.format("在 %s 附近", containCity);
       float startx= mTextPaint.measureText(updatePAGImageText.text)+mTextPaint.measureText(" ");
        pag.replaceText(4, updatePAGImageText);

    }

    /**
     * Counts up from a rounded base to the real city count, so only the last digits roll. For
     * example, 1234 animates from 1000, 567 from 500 and 42 from 0. The total moves in step over
     * its last two digits.
     */
    private void startAnim(TextView tvLocation,long duration){
        int showWomanCount=0;
        int showallCount=0;
        int cityCount=cityCertWomanCount;
        int allCount=allCertWomanCount;
        if(cityCount>1000) {
            showWomanCount=cityCount%1000;
        }else if(cityCount>100) {
            showWomanCount=cityCount%100;
        }else {
            showWomanCount=cityCount;
        }
        if(allCount>100){
            showallCount=allCount%100;
        }else {
            showallCount=allCount;
        }
        final int finalshowWomanCount=showWomanCount;
        final int finalshowallCount=showallCount;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(cityCount-showWomanCount,cityCount);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // animCityCount is the progress through the rolled range, and scale is that
                // progress as a fraction. With a city count of 1234, a total of 3456 and a value
                // of 1117, animCityCount is 117, scale is 0.5 and the total shown is 3456 − 56 +
                // 28 = 3428.
                int animCityCount=finalshowWomanCount-(cityCertWomanCount-value);
                float scale=animCityCount/(finalshowWomanCount*1.0f);
                // The last frame shows the exact total. When the rolled part is zero, as with a
                // city count of 2000 or 0, the animator runs from the count to itself, so every
                // frame takes this branch and the division above never reaches the shown value.
                int animAllCount=value==cityCertWomanCount?allCertWomanCount: allCertWomanCount-finalshowallCount+(int)(scale*finalshowallCount);
                setText(tvLocation,value,animAllCount);
            }
        });
        valueAnimator.start();
    }

    /**
     * Each number gets the 位 suffix, and both are inserted into match_girl_text. They are then
     * found with indexOf to place a rounded white background span over each; the second span is
     * bold.
     */
    private void setText(TextView tvLocation,int city,int all){
        String cityCount=city+"位";
        String allCount=all+"位";
        String formatContent = StringUtils.format(this, R.string.match_girl_text, cityCount, allCount);
        SpannableString spannableString = new SpannableString(formatContent);
        int start = formatContent.indexOf(cityCount);
        int end=start+cityCount.length();
        RadiusBackgroundSpan radiusBackgroundSpanOrange = new RadiusBackgroundSpan.Builder()
                .textColor(ResourceWrap.getColor("#000000"))
                .textSize(DensityUtil.spToPx(MatchGirlsActivity.this, 13))
                .textGravity(Gravity.CENTER)
                .textStyle(Typeface.NORMAL)
                .backGroundColor(ResourceWrap.getColor("#ffffffff"))
                .backGroundRadius(8)
                .bold(false)
                .text(GlobalConfig.cityCertWomanCount+"位")
                .build();
        spannableString.setSpan(radiusBackgroundSpanOrange, start, end, Gravity.CENTER);

        // If both strings are equal, indexOf finds the first occurrence again, and both spans
        // cover the same range.
        start = formatContent.indexOf(allCount);
        end=start+allCount.length();

        RadiusBackgroundSpan radiusBackgroundSpanRed = new RadiusBackgroundSpan.Builder()
                .textColor(ResourceWrap.getColor("#000000"))
                .textSize(DensityUtil.spToPx(MatchGirlsActivity.this, 13))
                .textGravity(Gravity.CENTER)
                .textStyle(Typeface.NORMAL)
                .backGroundColor(ResourceWrap.getColor("#ffffffff"))
                .backGroundRadius(8)
                .bold(true)
                .text(GlobalConfig.allCertWomanCount+"位")
                .build();
        spannableString.setSpan(radiusBackgroundSpanRed, start, end, Gravity.CENTER);

        tvLocation.setText(spannableString);
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.state_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only responses tagged for the city recommendation call are handled. The counts
                // are re-read from GlobalConfig so that the next count animation uses them.
                if(dataWrap.equalsTag("api/getUserCityRecommend")){
                    MatchGirlsActivity.this.cityCertWomanCount=GlobalConfig.cityCertWomanCount;
                    MatchGirlsActivity.this.allCertWomanCount=GlobalConfig.allCertWomanCount;
                    // Extra data 2, the value passed from initMvvmData, only preloads images. Any
                    // other value, such as the 1 from hurryToCheck, opens the list and turns the
                    // swipe back on.
                    if(Objects.equals(dataWrap.getExaData(), 2)){
                        NearbyResourceActivity.preLoadImage(RetrofitClient.getInstance().getContext());
                    }else {
                        startActivity(NearbyResourceActivity.class);
                        canStart=true;
                    }
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Runs after a valid swipe, with canStart already cleared. Without a cached recommendation
     * list it requests one and leaves navigation to the observer; otherwise it opens the list at
     * once and turns the swipe back on.
     */
    private void hurryToCheck(){
        if(GlobalConfig.recommendList==null){
            mViewModel.getUserCityRecommend(1,false);
        }else {
            startActivity(NearbyResourceActivity.class);
            canStart=true;
        }
    }
    /**
     * Touch state: the raw Y of the press, whether swiping is enabled yet, and whether the current
     * press started in the bottom zone.
     */
    float mTouchDownY;
    boolean canStart;
    boolean canNext;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY=ev.getRawY();
                // 只有在屏幕底部区域按下才允许上滑
                if((mTouchDownY>ScreenUtils.getScreenHeight(this,0)- slideHeight)){
                    canNext=true;
                }else {
                    canNext=false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                // raw is positive when the finger moved up.
                float upY = ev.getRawY();
                // For example, a press at 2000 and a release at 1800 give 200, which passes a 75px
                // minimum.
                float raw=mTouchDownY-upY;
                if(canStart){
                    // canStart is cleared before hurryToCheck, so another swipe can't trigger a
                    // second request or navigation until it is set again. Returning true keeps
                    // this release from reaching child views.
                    if(raw>min&&canNext){
                        canStart=false;
                        hurryToCheck();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        // Every other event, and any release that doesn't qualify, goes through normal dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
