/*
 * Wraps an inflated gift-bag layout that shows an animated offer with a countdown to its expiry,
 * and opens a VIP dialog when tapped. Callers construct it, attach it to a LinearLayout with
 * addView, then feed it OfferData. setOfferData picks the animation, works out the seconds left
 * against server time and starts countDown, or it detaches the view when the offer is null or
 * already expired. The countdown's Disposable is registered in RxSubscriptions with this instance
 * as key, so setOfferData, remove and the countdown callbacks all clear it by that key.
 */
package com.belnetec.week8.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.NewcommerGiftBagBinding;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class NewcommerGiftBagView {
    private ViewGroup mViewGroup;
    private NewcommerGiftBagBinding binding;
    private OfferData offerData;

    @SuppressLint("CheckResult")
    public NewcommerGiftBagView(Context context) {
        init(context);

    }

    private void init(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // The layout is inflated with no parent so that addView can attach the root later. The
        // root is tagged with this object under view_tag so code that holds only the view can
        // reach it.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.newcommer_gift_bag, null, false);
        binding = (NewcommerGiftBagBinding) dataBinding;
        View tag = binding.getRoot();
        tag.setTag(R.id.view_tag,this);
        // throttleFirst drops any click within one second of an accepted one, so a quick double
        // tap opens the dialog once.
        RxView.clicks(binding.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Taps do nothing until setOfferData has stored a non-null offer.
                        if (offerData == null) {
                            return;
                        }
                        FragmentActivity activity = ContextUtil.getFragmentActivity(context);
                        if (activity != null && !activity.isFinishing()) {
                            // The dialog type is 103 when hasVipPrivate is true for the current
                            // user model, and 3 otherwise.
                            VipPromptActivateDialogFragment.showVipDialog(UserUtil.hasVipPrivate(ProfileManager.getInstance().getUserModel(), true) ? 103 : 3, activity.getSupportFragmentManager());
                        }
                    }
                });
    }

    public void setOfferData(OfferData offerData) {
        this.offerData = offerData;
        if (offerData == null) {
            remove();
        } else {
            // An offer type that matches none of the three below keeps whatever animation was set
            // before.
            binding.lottieGiftView.setImageAssetsFolder("images");
            //优惠添加判断
            if("new_user_gift".equals(offerData.getType())){
                binding.lottieGiftView.setAnimation("new_person.json");
            }else if("first_pay_gift".equals(offerData.getType())){
                binding.lottieGiftView.setAnimation("first_data.json");
            }else if("renewal_pay_gift".equals(offerData.getType())){
                binding.lottieGiftView.setAnimation("fee_data.json");
            }
            binding.lottieGiftView.playAnimation();

            RxSubscriptions.remove(this);
            // Expire time is in seconds and server time is in milliseconds. For example, expire
            // 1000 and server time 400500 give 599500 ms, which becomes a 599 s countdown. A gap
            // of 1 to 999 ms becomes countDown(0), which shows 0 once and then completes.
            long diffMillis = offerData.getExpireTime() * 1000L
                    - DateTimeManager.getInstance().getServerTime();

            if (diffMillis > 0) {
                countDown(diffMillis / 1000L);
            } else {
                ToastUtils.show(AppUtils.getApp(), true, "优惠已过期");
                remove();
            }
        }
    }

    public void addView(LinearLayout view) {
        if (view != null) {
            this.mViewGroup = view;
            // Removing first stops a repeated call on the same layout from adding the root twice.
            view.removeView(binding.getRoot());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            params.topMargin = DensityUtil.dip2px(view.getContext(), 10);
            mViewGroup.addView(binding.getRoot(), params);
        }
    }

    public void remove() {
        // Before addView has been called this does nothing, and it also leaves any countdown
        // registration in place.
        if (mViewGroup != null) {
            mViewGroup.removeView(binding.getRoot());
            RxSubscriptions.remove(this);
        }
    }


    //倒计时
    public void countDown(final Long countTime) {
        // interval emits 0, 1, 2 and so on, one per second, starting at once. take(1 + countTime)
        // and the subtraction turn this into countTime down to 0. For countTime 3 the text shows
        // 3, 2, 1 and 0 over about three seconds, and then onComplete runs.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(1 + countTime)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs before the Observer's onSubscribe, so an earlier countdown's
                        // entry is cleared before this one's is added.
                        RxSubscriptions.remove(NewcommerGiftBagView.this);
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                RxSubscriptions.add(NewcommerGiftBagView.this, d);
            }

            @Override
            public void onNext(Long aLong) {
                // The remaining seconds go back to milliseconds for the formatter. observeOn keeps
                // setText on the main thread, since interval emits on a background scheduler.
                String formatHoursDayMinSec = DateUtils.formatHoursDayMinSec(aLong * 1000L);
                binding.vipPromptCountdown.setText(String.format("%s", formatHoursDayMinSec));
            }

            @Override
            public void onError(Throwable e) {
                // On error the countdown is only unregistered: the view stays attached and keeps
                // its last text.
                RxSubscriptions.remove(NewcommerGiftBagView.this);
            }

            @Override
            public void onComplete() {
                RxSubscriptions.remove(NewcommerGiftBagView.this);
                // On expiry only this view is removed from its parent container.
                ViewParent view = binding.getRoot().getParent();
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).removeView(binding.getRoot());
                }

            }
        });

    }
}
