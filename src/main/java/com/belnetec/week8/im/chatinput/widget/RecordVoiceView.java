/*
 * Adds a hold-to-talk voice recorder to the chat input by inflating the record layout and joining
 * two callback sources. RecordVoiceButton reports the recording lifecycle, and
 * RecordControllerView reports the finger gesture. These callbacks drive the wave view, the spread
 * animation, the tip text and a timer that ticks once per second. Three fields carry state between
 * the callbacks: isRight for the slide-right cancel state, text for the latest elapsed-time label,
 * and disposable for the running timer. The controller's onStart starts the timer, and every
 * release or cancel path ends in stopCountDown. Finished recordings are passed on to the optional
 * OnRecordVoiceListener.
 */
package com.belnetec.week8.im.chatinput.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;
import cn.jiguang.imui.chatinput.record.RecordControllerView;
import cn.jiguang.imui.chatinput.record.RecordVoiceButton;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.RecordVoiceBinding;
import com.belnetec.week8.im.LineWaveVoiceView;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RecordVoiceView extends FrameLayout {


    private Context mContext;

    private RecordVoiceBinding binding;
    private LineWaveVoiceView lineWavaView;
    private RecordVoiceButton recordVoiceButton;
    // 是否处于右滑取消状态
    private boolean isRight = false;
    private RecordControllerView controller;
    /**
     * Subscription of the elapsed-time timer. A non-null, undisposed value means the timer is
     * running, which is how countDown avoids starting it twice.
     */
    private Disposable disposable;
    /**
     * Latest formatted elapsed time, written on every tick and shown by the default branch of
     * setTextState.
     */
    private String text;

    /**
     * Optional receiver of finished recordings. While it is null, onFinishRecord results are not
     * passed anywhere.
     */
    private OnRecordVoiceListener onRecordVoiceListener;


    public void setOnRecordVoiceListener(OnRecordVoiceListener onRecordVoiceListener) {
        this.onRecordVoiceListener = onRecordVoiceListener;
    }

    public RecordVoiceView(Context context) {
        super(context);
        // Each constructor funnels into init, so the layout is built the same way however the view
        // is created.
        init(context);
    }

    public RecordVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_input_recordvoice, this, true);
        recordVoiceButton = binding.auroraRvbRecordvoiceRecord;
        lineWavaView = binding.lineWavaView;
        lineWavaView.setRecordVoiceButton(recordVoiceButton);
        controller = binding.controller;
        // The tip group stays hidden until the controller reports onStart.
        binding.groupTip.setVisibility(GONE);
        controller.setWidth(ScreenUtils.getScreenWidth(context));
        // The button hands its gestures to the controller, whose listener is registered further
        // down in this method.
        recordVoiceButton.setRecordController(controller);
        recordVoiceButton.setRecordVoiceListener(new RecordVoiceListener() {
            @Override
            public void onStartRecord() {
                // Recordings go to a "voice" folder under the first external files directory,
                // which is created on first use.
                String cacheDir = ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath()+"/voice";
                File fileDir = new File(cacheDir);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                // The file name comes from the current time formatted to the second.
                String fileName = DateFormat.format("yyyy-MM-dd-hhmmss",
                        Calendar.getInstance(Locale.CHINA)) + "";
                recordVoiceButton.setVoiceFilePath(fileDir.getPath(), fileName);
                lineWavaView.startRecord();
                binding.spreadView.setVisibility(VISIBLE);
            }

            @Override
            public void onFinishRecord(File voiceFile, int duration) {
                //录音成功
                lineWavaView.stopRecord();
                // Only the spread view is hidden here; the tip and timer are reset by the
                // controller's release callbacks through stopCountDown.
                binding.spreadView.setVisibility(GONE);
                if (onRecordVoiceListener != null) {
                    onRecordVoiceListener.onFinishRecord(voiceFile, duration);
                }
            }

            @Override
            public void onCancelRecord() {
                //录音取消
                lineWavaView.stopRecord();
                // A cancelled recording also stops the timer and restores the idle tip and button
                // background.
                stopCountDown();
            }

            @Override
            public void onPreviewSend() {

            }

            @Override
            public void onPreviewCancel() {

            }
        });

        controller.setOnControllerListener(new RecordControllerView.OnRecordActionListener() {
            @Override
            public void onStart() {
                //开始录音
                binding.groupTip.setVisibility(VISIBLE);
                countDown();
                recordVoiceButton.setBackgroundResource(R.drawable.aurora_recordvoice_record_mic_pres);
            }

            @Override
            public void onMoving() {
                // The tip is refreshed only when leaving the cancel state, so the elapsed time
                // replaces the cancel prompt at once instead of waiting for the next tick.
                if (isRight) {
                    setTextState("");
                }
                isRight = false;
            }

            @Override
            public void onMovedLeft() {
                if (isRight) {
                    setTextState("");
                }
                isRight = false;
            }

            @Override
            public void onMovedRight() {
                // The cancel prompt is set only on the transition into the right-slide state, not
                // on every move event.
                if (!isRight) {
                    setTextState("right");
                }
                isRight = true;
            }

            @Override
            public void onRightUpTapped() {
                //向右滑 手指松开
                isRight = false;
                // Each release path clears isRight and calls stopCountDown, so the next press
                // starts from the idle state.
                stopCountDown();
            }

            @Override
            public void onLeftUpTapped() {
                //向左滑 手指松开
                isRight = false;
                stopCountDown();
            }

            @Override
            public void onFinish() {
                //手指松开
                isRight = false;
                stopCountDown();
            }
        });
    }

    private void countDown(){
        // The guard keeps a second press from stacking another interval on top of a running one.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // The first tick (0) is emitted without delay, then one tick follows every second.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is stored on subscription, before any tick, so stopCountDown
                        // can cancel the timer immediately.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Builds minutes:seconds with two-digit seconds and unpadded minutes: tick
                        // 75 gives 75/60=1 and 75%60=15, so " 1:15 "; tick 5 gives " 0:05 ".
                        text = " " + aLong/60 + ":" + (aLong%60)/10 + (aLong%60)%10 + " ";
                        // While the cancel prompt is showing, text is still updated but not
                        // displayed.
                        if (!isRight) {
                            setTextState("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        setTextState("normal");
                    }
                });
    }

    private void stopCountDown(){
        // Disposal happens only when the timer is running, but the visual reset below always runs,
        // so calling this when idle still restores the idle state.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        setTextState("normal");
        binding.spreadView.setVisibility(GONE);
        binding.groupTip.setVisibility(GONE);

        recordVoiceButton.setBackgroundResource(R.drawable.aurora_recordvoice_record_mic_normal);
    }

    /**
     * "right" shows the cancel prompt, "normal" shows the idle prompt, and any other value
     * (callers pass "") shows the current text.
     */
    private void setTextState(String case_str) {
        switch (case_str) {
            case "right":
                binding.tvTip.setText("松手取消发送");
                binding.tvTip.setTextColor(Color.parseColor("#F65959"));
                break;
            case "normal":
                binding.tvTip.setText("按住说话");
                binding.tvTip.setTextColor(Color.parseColor("#ffaaaab7"));
                break;
            default:
                binding.tvTip.setText(text);
                binding.tvTip.setTextColor(Color.parseColor("#ffaaaab7"));
                break;
        }
    }
    /**
     * Callback through which the host receives each completed recording and its duration.
     */
    public interface OnRecordVoiceListener{
        /**
         * 录音完成
         * @param voiceFile
         * @param duration
         */
        void onFinishRecord(File voiceFile,int duration);
    }
}
