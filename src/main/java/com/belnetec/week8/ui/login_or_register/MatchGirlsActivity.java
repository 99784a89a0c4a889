/*
 * Shows a matching screen: a radar APNG behind two PAG animations, one for an image and one whose
 * text layers are rewritten with the user's city. When the text animation starts, a task delayed
 * by 1.5 s on the shared delivery handler reveals the info line, fades in the check button and
 * counts up to the static city and nationwide totals. If the city total is not positive, the view
 * model is asked for it, and the observer restarts the count when a result with extra value 2
 * arrives. The check button opens NearbyResourceActivity directly once that list is loaded;
 * otherwise it requests the list, and the observer opens the screen when a result without extra
 * value 2 arrives.
 */
package com.belnetec.week8.ui.login_or_register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.TextDelegate;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityMatchResourcesBinding;
import com.belnetec.week8.utils.AnimationUtils;
import com.belnetec.week8.utils.ConvertUtil;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class MatchGirlsActivity extends BaseWeek8Activity<ActivityMatchResourcesBinding, Week8ViewModel> {

    /**
     * Totals shown by the count-up. startAnim reads them when it starts and again in every frame,
     * and a city count of zero or less makes initMvvmData request them.
     */
    public static int cityCertWomanCount;
    public static int allCertWomanCount;

    /**
     * City label written by setCityText. It starts empty, so any read before the PAG text is set
     * gets an empty string.
     */
    public static String containCity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_match_resources);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // throttleFirst passes the first click and drops any further click within the next 1000
        // ms, so rapid taps cannot fire several requests or open several screens.
        RxView.clicks(binding.hurryToCheck).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit aVoid) throws Exception {
                // With no loaded list, the request is made first and the observer opens the screen
                // later; with a loaded list, the screen opens at once.
                if (NearbyResourceActivity.getRecommendList() == null){
                    viewModel.getUserCityRecommend(1, false);
                }else {
                    startActivity(NearbyResourceActivity.class);
                }
            }
        });
        // These views stay hidden, and the button stays fully transparent, until the delayed task
        // posted from the PAG text listener reveals them.
        binding.matchInfo.setVisibility(View.GONE);
        binding.matchInfo1.setVisibility(View.GONE);
        binding.hurryToCheck.setAlpha(0f);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        NearbyResourceActivity.preLoadImage(RetrofitClient.getInstance().getContext());
        // A count of zero or less means the totals are not loaded. The observer starts the
        // count-up when a result with extra value 2 comes back.
        if (cityCertWomanCount <= 0)
            viewModel.getUserCityRecommend(2, false);
        // The radar background decodes the raw APNG resource through a stream loader and plays it
        // in the background ImageView.
        ResourceStreamLoader loader = new ResourceStreamLoader(this, R.raw.match_radar);
        APNGDrawable drawable = new APNGDrawable(loader);
        binding.radarBg.setImageDrawable(drawable);
        drawable.setLoopLimit(0);
        drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);


            }
        });
        initPAG();
    }


    private void initLottie() {
        binding.lottieMatchImage.setImageAssetsFolder("match_resouce");
        binding.lottieMatchImage.setAnimation("match_image.json");
        binding.lottieMatchImage.playAnimation();

        TextDelegate textDelegate = new TextDelegate(binding.lottieMatchText);
        binding.lottieMatchText.setFontAssetDelegate(new FontAssetDelegate() {
            @Override
            public Typeface fetchFont(String fontFamily) {
                return Typeface.SANS_SERIF;
            }
        });
        binding.lottieMatchText.setRepeatCount(0);
        binding.lottieMatchText.setTextDelegate(textDelegate);
        textDelegate.setText("在 武汉市 附近", String.format("在  %s 附近", containCity = ConvertUtil.getContainCity(viewModel.getSelfInfo().getCurrentCity(), true)));
        textDelegate.setText("在    武汉市 附近", String.format("在     %s 附近", containCity));
        textDelegate.setText("高颜值、好身材、    随时添加她的微信", "高颜值、好身材、       随时添加她的微信");
        textDelegate.setText("已通过系统    真人识别 扫脸认证", "已通过系统     真人识别 扫脸认证");
        binding.lottieMatchText.playAnimation();
        binding.lottieMatchText.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.matchInfo.setVisibility(View.GONE);
                RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.matchInfo.setVisibility(View.VISIBLE);
                        AnimationUtils.startValueAnimatorAnim(binding.hurryToCheck, 4, 1000);
                        startAnim(binding.matchInfo, 2000);
                    }
                }, 1500);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    private void initPAG() {
        // Each PAGView is created in code and fills its container through MATCH_PARENT in both
        // directions.
        PAGView matchImage = new PAGView(this);
        matchImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.matchImage.addView(matchImage);
        matchImage.setComposition(PAGFile.Load(getAssets(), "match_image.pag"));
        matchImage.setRepeatCount(-1);
        matchImage.play();
        PAGView matchText = new PAGView(this);
        matchText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.matchText.addView(matchText);
        PAGFile pagFile = PAGFile.Load(getAssets(), "match_text.pag");

        // The text layers are rewritten before the file is given to the view, so the view is
        // handed the file with its city text already in place.
        setCityText(pagFile, matchText);
        matchText.setComposition(pagFile);
        // A repeat count of 1 makes the text sequence play a single run, so its start callback and
        // the delayed reveal fire once per play.
        matchText.setRepeatCount(1);
        matchText.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                // Runs 1.5 s after the text animation starts. Because it is posted on the shared
                // delivery handler, onDestroy can drop it before it touches the binding.
                RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.matchInfo.setVisibility(View.VISIBLE);
                        AnimationUtils.startValueAnimatorAnim(binding.hurryToCheck, 4, 1000);
                        startAnim(binding.matchInfo, 2000);
                    }
                }, 1500);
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
        });
        matchText.play();


    }

    private PAGImage createPAGImage() {
        AssetManager am = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = am.open("test.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (bitmap == null) {
            return null;
        }
        return PAGImage.FromBitmap(bitmap);
    }

    void testReplaceImage(PAGFile pagFile, PAGView pagView) {
        if (pagFile == null || pagView == null) {
            return;
        }
        if(pagFile.numImages() > 0) {
            pagFile.replaceImage(3, createPAGImage());
        }
    }

    void setCityText(PAGFile pagFile, PAGView pagView) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.spToPx(this, 14));
        // With a null file or view, nothing is replaced and the composition keeps its built-in
        // text.
        if (pagFile == null || pagView == null) {
            return;
        }
        if(pagFile.numTexts() > 0) {
            // Texts are padded with spaces so they line up with the layers of the PAG layout
            PAGText textData = pagFile.getTextData(2);
            // Stores the city label in the static field, so the latest label is kept after this
            // method returns.
            containCity = ConvertUtil.getContainCity(viewModel.getSelfInfo().getCurrentCity(), true);
            // Ten leading spaces push the city name to the right within layer 2.
            textData.text = "          " + containCity;

            String name = textData.text;
            float textWidth = textPaint.measureText(name);
            float spaceWidth = textPaint.measureText(" ");
            pagFile.replaceText(2, textData);

            textData = pagFile.getTextData(3);
            StringBuilder descBuilder = new StringBuilder();
            descBuilder.append("在          ");
            // Layer 3 reserves four spaces per character of the city label, after the ten spaces
            // that follow the leading character.
            int strLen = containCity.length();
            for (int i = 0; i < strLen; i++) {
                descBuilder.append("    ");
            }
            // Lengths 2 and 7 to 10 keep the full padding, lengths 3 to 6 lose two spaces, and
            // lengths over 10 gain one. For a 3-character city: 10 + 12 = 22 spaces, minus 2,
            // leaves 20 spaces before the final two characters.
            if (strLen == 2) {

            } else if (strLen == 3) {
                // The deleted range ends one character before the end, so it removes two of the
                // padding spaces, never the leading character.
                descBuilder.delete(descBuilder.length() - 1 - 2, descBuilder.length() - 1);
            } else if (strLen == 4) {
                descBuilder.delete(descBuilder.length() - 1 - 2, descBuilder.length() - 1);
            } else if (strLen == 5) {
                descBuilder.delete(descBuilder.length() - 1 - 2, descBuilder.length() - 1);
            } else if (strLen == 6) {
                descBuilder.delete(descBuilder.length() - 1 - 2, descBuilder.length() - 1);
            } else if (strLen >= 7 && strLen <= 10) {

            } else if (strLen > 10) {
                descBuilder.append(" ");
            }
            descBuilder.append("附近");
            textData.text = descBuilder.toString();
            pagFile.replaceText(3, textData);

            textData = pagFile.getTextData(5);
            // spaceCount is how many 14 sp spaces fit in the width of the 13-character reference
            // string, truncated toward zero. Layer 4 then starts its text where that string would
            // end.
            float descWidth = textPaint.measureText("高颜值、好身材、高颜值好身");
            int spaceCount = (int) (descWidth / spaceWidth);
            // The layer 5 data fetched just above is replaced here without being used; only layer
            // 4 is rewritten.
            textData = pagFile.getTextData(4);
            String wxDesc = "随时添加她的微信";
            descBuilder = new StringBuilder();
            for (int i = 0; i < spaceCount; i++) {
                descBuilder.append(" ");
            }
            descBuilder.append(wxDesc);
            textData.text = descBuilder.toString();
            pagFile.replaceText(4, textData);

            // Layers 6 and 7 get fixed text whose space runs leave gaps that line up with the
            // other layers.
            textData = pagFile.getTextData(6);
            textData.text = "                            真人识别";
            pagFile.replaceText(6, textData);

            textData = pagFile.getTextData(7);
            textData.text = "已通过系统                        扫脸认证";
            pagFile.replaceText(7, textData);
        }
    }

    private void startAnim(@NonNull TextView textView, long duration) {
        // Only the last few digits animate. 2345 gives cityCal 345 and counts 2000→2345; 150 gives
        // 50 and counts 100→150; 80 counts 0→80.
        int city = cityCertWomanCount;
        int cityCal = city;
        if (city > 1000) {
            cityCal = city % 1000;
        } else if (city > 100) {
            cityCal = city % 100;
        }
        int all = allCertWomanCount;
        int allCal = all;
        // The nationwide total animates only its last two digits: 12345 gives allCal 45, so it
        // moves from 12300 to 12345.
        if (all > 100) {
            allCal = all % 100;
        }
        // AccelerateDecelerateInterpolator eases the count in and out over the given duration.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(city - cityCal, city);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        int finalCityCal = cityCal;
        int finalAllCal = allCal;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int newValue = (int) animation.getAnimatedValue();
                // fraction is the progress through the city range, from 0 to 1. For 2000→2345 at
                // value 2172, it is (345−173)/345 ≈ 0.50.
                float fraction = (float) finalCityCal - (cityCertWomanCount - newValue);
                fraction = fraction / (finalCityCal * 1.0f);

                int t = (int) (finalAllCal * fraction);
                // The last frame shows the exact total. Other frames add the scaled part to the
                // base, for example 12300 + (int)(45×0.50) = 12322. When cityCal is 0, as for 2000
                // or 1000, every animated value equals the count, so this branch always shows the
                // exact total.
                if ((int) animation.getAnimatedValue() == cityCertWomanCount) {
                    t = allCertWomanCount;
                } else {
                    t = allCertWomanCount - finalAllCal + t;
                }
                setText(textView, newValue, t);
            }
        });
        valueAnimator.start();
    }

    private void setText(@NonNull TextView textView, int cityNum, int allNum) {
        // The suffix is glued to each number, and the spans below are placed by searching the
        // formatted text for those strings.
        String cityStr = cityNum + "位";
        String allStr = allNum + "位";
        String content = String.format("为你筛选到附近有 %s 符合要求的女生全国超过 %s", cityStr, allStr);
        SpannableString spannableString = new SpannableString(content);
        int cityNumStartIndex = content.indexOf(cityStr);
        // Each number is colored black and sized 13 dp, since AbsoluteSizeSpan's second argument
        // true means the size is in dip.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), cityNumStartIndex,
                cityNumStartIndex + cityStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), cityNumStartIndex,
                cityNumStartIndex + cityStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int allNumStartIndex = content.indexOf(allStr);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), allNumStartIndex,
                allNumStartIndex + allStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), allNumStartIndex,
                allNumStartIndex + allStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.state_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reacts only to results tagged for the city recommendation endpoint; all other tags are
        // ignored.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserCityRecommend")) {
                    Object obj = dataWrap.getExaData();
                    // An integer extra of 2 refreshes the preload and restarts the count-up. Any
                    // other extra, including a missing or non-integer one, opens the nearby list
                    // screen.
                    if (obj instanceof Integer && 2 == (int) obj) {
                        NearbyResourceActivity.preLoadImage(RetrofitClient.getInstance().getContext());
                        startAnim(binding.matchInfo, 2000);
                    } else {
                        startActivity(NearbyResourceActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Overriding without calling super means the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on the shared delivery handler,
        // including the delayed reveal, so it cannot run against a destroyed activity.
        RetrofitClient.getInstance().getDelivery().removeCallbacksAndMessages(null);
    }
}
