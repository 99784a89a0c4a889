/*
 * Displays a burn-after-reading picture behind a cover; at first only the cover is visible. A long
 * press on it swaps in the picture pager and a countdown, updates the message's expansion data
 * through MessageUtil, and closes the screen when the count reaches zero. The message comes from
 * the intent extra under DATA. The countdown subscription is registered under this activity so
 * that onDestroy can remove it.
 */
package com.belnetec.week8.im.chatinput.panel.picture;

import android.os.Bundle;
import android.view.View;

import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ActivityBurnAfterReadingBinding;
import com.belnetec.week8.im.MessageUtil;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.PictureBaseActivity;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.maning.imagebrowserlibrary.adapter.PicturePreviewAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.rong.imlib.model.Message;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 作用：阅后即焚图片
 */
public class BurnAfterReadingActivity extends PictureBaseActivity<ActivityBurnAfterReadingBinding, Week8ViewModel> {

    /**
     * Intent extra key for the Parcelable Message shown on this screen.
     */
    public static final String DATA = "data";
    private PicturePreviewAdapter picturePreviewAdapter;
    private Message message;

    @Override
    public void initParam() {
        super.initParam();
        // The countdown's doOnSubscribe reads this message's direction, sender id and UID.
        message = getIntent().getParcelableExtra(DATA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_burn_after_reading);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        binding.tvCountdown.setVisibility(View.GONE);
        binding.previewPager.setVisibility(View.GONE);
        binding.clBurnAfterReading.setVisibility(View.VISIBLE);
        // A long press starts the countdown; the cover is hidden right away, so it cannot be
        // long-pressed again.
        RxView.longClicks(binding.clBurnAfterReading).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                countDown(10);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // selectionMedias comes from PictureBaseActivity; the pager stays hidden until the
        // countdown starts.
        picturePreviewAdapter = new PicturePreviewAdapter(selectionMedias, 0);
        binding.previewPager.setAdapter(picturePreviewAdapter);
    }


    private void countDown(final int count) {
        // interval fires its first tick at once and then once a second. take(count + 1) keeps
        // ticks 0 to count, and map turns each tick n into count - n. So countDown(10) emits 10,
        // 9, ..., 0 over about ten seconds and then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs once at subscription, before the first tick, so the picture appears
                        // and the expansion update is sent as soon as the long press fires.
                        RxSubscriptions.add(BurnAfterReadingActivity.this, disposable);
                        binding.clBurnAfterReading.setVisibility(View.GONE);
                        binding.tvCountdown.setVisibility(View.VISIBLE);
                        binding.previewPager.setVisibility(View.VISIBLE);
                        // Only one of the two id arguments is filled: the sender's id for a sent
                        // message, or the current user's IM id for a received one. The other is an
                        // empty string.
                        MessageUtil.updateMessageExpansion(true, message.getMessageDirection() == Message.MessageDirection.SEND ? message.getSenderUserId() : "", message.getMessageDirection() != Message.MessageDirection.SEND ?
                                ProfileManager.getInstance().getUserModel().getImUserId() : "", message.getUId());
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long time) {
                        // Shows the remaining seconds, for example 7 after three ticks past the
                        // first.
                        binding.tvCountdown.setText(time + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.tvCountdown.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Finishing after the 0 tick ends the viewing, and onDestroy then clears
                        // the registered subscription.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions registered under this activity in doOnSubscribe.
        RxSubscriptions.remove(this);
    }


}
