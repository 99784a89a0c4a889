/*
 * Hides a picture behind a cover until the user long-presses it. It then shows the preview pager
 * with a per-second countdown and closes the screen when the count reaches zero. initMvvmView sets
 * the starting visibility and wires the long press to countDown(10). initMvvmData attaches a
 * preview adapter built from enterPosition. The countdown's disposable is registered with
 * RxSubscriptions under this activity in doOnSubscribe and removed again in onDestroy.
 */
package com.belnetec.week8.logic.im.chatinput.panel.picture;

import android.os.Bundle;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.picture.lib.adapter.PicturePreviewAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ActivityBurnAfterReadingBinding;
import com.belnetec.week8.logic.picture.PictureBaseActivity;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BurnAfterReadingActivity extends PictureBaseActivity<ActivityBurnAfterReadingBinding, Week8ViewModel> {
    public static final String DATA = "data";
    private PicturePreviewAdapter picturePreviewAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_burn_after_reading);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The screen starts with the countdown and pager hidden and only the cover visible.
        // countDown swaps these as soon as the timer is subscribed.
        mBinding.tvCountdown.setVisibility(View.GONE);
        mBinding.previewPager.setVisibility(View.GONE);
        mBinding.clBurnAfterReading.setVisibility(View.VISIBLE);
        RxView.longClicks(mBinding.clBurnAfterReading)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        countDown(10);
                    }
                });
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        picturePreviewAdapter = new PicturePreviewAdapter(enterPosition);
        mBinding.previewPager.setAdapter(picturePreviewAdapter);
    }


    private void countDown(int count){
        // interval emits 0, 1, 2 and so on, starting at once and then every second. take(count +
        // 1) keeps count + 1 ticks, and the map turns each tick into count minus tick. With count
        // 10 the text reads 10, 9 … 0 over about ten seconds, and then onComplete finishes the
        // activity.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering under this activity ties the timer to the
                        // RxSubscriptions.remove(this) call in onDestroy. The visibility swap
                        // happens here, before the first tick is shown.
                        RxSubscriptions.add(BurnAfterReadingActivity.this, disposable);
                        mBinding.clBurnAfterReading.setVisibility(View.GONE);
                        mBinding.tvCountdown.setVisibility(View.VISIBLE);
                        mBinding.previewPager.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.tvCountdown.setText(aLong+"");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the countdown text is hidden. The activity stays open,
                        // because finish runs only in onComplete.
                        mBinding.tvCountdown.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes what was registered under this activity, including the countdown disposable
        // added in doOnSubscribe.
        RxSubscriptions.remove(this);
    }
}
