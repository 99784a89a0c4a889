/*
 * Hosts a hold-to-talk voice recording panel: it inflates a bound layout, links the record button
 * to a wave view and a full-width gesture controller, and passes finished recordings to one
 * optional outside listener. Button callbacks choose the save folder and start or stop the wave
 * animation. Controller callbacks drive a once-per-second elapsed timer and the tip label. The
 * fields isRight, text and disposable are shared by both sets of callbacks and the timer, so the
 * tip shows the elapsed time unless the finger is in the right area, and only one timer runs at
 * once.
 */
package com.belnetec.week8.logic.im.chatinput.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imui.chatinput.listener.RecordVoiceListener;
import com.belnetec.imui.chatinput.record.RecordControllerView;
import com.belnetec.imui.chatinput.record.RecordVoiceButton;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.RecordVoiceBinding;
import com.belnetec.week8.logic.im.LineWaveVoiceView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RecordVoiceView extends FrameLayout {


    private OnRecordVoiceListener onRecordVoiceListener;
    private RecordVoiceButton recordVoiceButton;
    /**
     * Handle of the running elapsed timer; while it is non-null and not disposed, countDown treats
     * a timer as active and will not start a second one.
     */
    private Disposable disposable;
    /**
     * True while the controller last reported the finger in the right area; callbacks rewrite the
     * tip only when this flips, and timer ticks leave the tip alone while it is true.
     */
    private boolean isRight = false;
    private RecordControllerView controller;
    private LineWaveVoiceView lineWavaView;
    /**
     * Latest elapsed-time label built by the timer, shown by setTextState for any state other than
     * right or normal.
     */
    private String text;
    private Context mContext;
    private RecordVoiceBinding binding;

    public RecordVoiceView(Context context) {
        super(context);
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

    /**
     * All four constructors end here, so the view is wired the same however it is created. The
     * binding attaches the layout to this frame, and the button is linked to the wave view and the
     * controller before any listener is set.
     */
    private void init(final Context context){
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_recordvoice, this, true);
        recordVoiceButton = binding.auroraRvbRecordvoiceRecord;
        lineWavaView = binding.lineWavaView;
        lineWavaView.setRecordVoiceButton(recordVoiceButton);
        controller = binding.controller;
        binding.groupTip.setVisibility(GONE);
        // The controller spans the full screen width, measured once at construction.
        controller.setWidth(ScreenUtils.getScreenWidth(context));
        recordVoiceButton.setRecordController(controller);
        recordVoiceButton.setRecordVoiceListener(new RecordVoiceListener() {
            @Override
            public void onStartRecord() {
                // The first app-specific external files directory needs no storage permission; the
                // voice subfolder is created on first use.
                // The entry is null while the external volume is unavailable; app files are used then.
                File externalDir = ContextCompat.getExternalFilesDirs(context, null)[0];
                String sdcardPath = (externalDir != null ? externalDir : context.getFilesDir()).getAbsolutePath();
                String srcPath = sdcardPath+File.separator+"voice";
                File srcFile = new File(srcPath);
                if(!srcFile.exists()){
                    srcFile.mkdirs();
                }
                // The file name is the start time formatted to the second, so two recordings
                // started within the same second get the same name.
                recordVoiceButton.setVoiceFilePath(srcFile.getPath(), "" + DateFormat.format("yyyy-MM-dd-hhmmss", Calendar.getInstance(Locale.CHINA)));
                lineWavaView.startRecord();
                binding.spreadView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinishRecord(File voiceFile, int duration) {
                lineWavaView.stopRecord();
                binding.spreadView.setVisibility(View.GONE);
                // Without a listener the finished file is simply not passed on.
                if(onRecordVoiceListener != null){
                    onRecordVoiceListener.onFinishRecord(voiceFile,duration);
                }
            }

            @Override
            public void onCancelRecord() {
                lineWavaView.stopRecord();
                // A cancel also resets the timer, tip and mic background; onFinishRecord does not,
                // leaving that to the controller's own callbacks.
                stopCountDown();
            }

            @Override
            public void onPreviewCancel() {

            }

            @Override
            public void onPreviewSend() {

            }
        });
        controller.setOnControllerListener(new RecordControllerView.OnRecordActionListener() {
            @Override
            public void onStart() {
                // The tip group appears and the timer starts when the controller reports a press;
                // stopCountDown hides the group again.
                binding.groupTip.setVisibility(VISIBLE);
                countDown();
                recordVoiceButton.setBackgroundResource(R.drawable.aurora_recordvoice_record_mic_pres);
            }

            @Override
            public void onMoving() {
                // Switching back to the timer text only on the transition avoids rewriting the tip
                // on every move event.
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

                // The right prompt is set once on entering the area, not on every move event.
                if (!isRight) {
                    setTextState("right");
                }
                isRight = true;
            }

            @Override
            public void onRightUpTapped() {
                // Each release or finish clears the right flag before stopping, so the next press
                // starts with the timer text.
                isRight = false;
                stopCountDown();
            }

            @Override
            public void onLeftUpTapped() {
                isRight = false;
                stopCountDown();
            }

            @Override
            public void onFinish() {
                isRight = false;
                stopCountDown();
            }
        });
    }

    public void setOnRecordVoiceListener(OnRecordVoiceListener onRecordVoiceListene){
        this.onRecordVoiceListener = onRecordVoiceListene;
    }

    public interface OnRecordVoiceListener{
        void onFinishRecord(File voiceFile, int duration);
    }

    private void countDown() {
        // After stopCountDown disposes the timer this check passes, and a fresh timer starts again
        // from zero.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        // The first tick comes at once with value 0, then one per second, so each value is the
        // number of whole seconds elapsed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        RecordVoiceView.this.disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Minutes, then seconds as two digits: for 75, 75/60 = 1 and 75%60 = 15,
                        // split into 1 and 5, giving " 1:15 ". Because the expression starts with
                        // a string, the digits are appended rather than added.
                        text = " " + aLong / 60 + ":" + (aLong % 60 / 10) + aLong % 60 % 10 + " ";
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

    /**
     * Works with or without a running timer: it disposes any active one and then restores the idle
     * look, with the normal tip, hidden spread and tip views, and the normal mic background.
     */
    private void stopCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        setTextState("normal");
        binding.spreadView.setVisibility(View.GONE);
        binding.groupTip.setVisibility(View.GONE);
        recordVoiceButton.setBackgroundResource(R.drawable.aurora_recordvoice_record_mic_normal);
    }

    private void setTextState(String state) {
        // "right" and "normal" select fixed prompts; any other value, as the callers pass, shows
        // the current timer text.
        switch (state) {

            case "right": {
                binding.tvTip.setText("松手取消发送");
                binding.tvTip.setTextColor(Color.parseColor("#F65959"));
                break;
            }

            case "normal": {
                binding.tvTip.setText("按住说话");
                binding.tvTip.setTextColor(Color.parseColor("#ffaaaab7"));
                break;
            }

            default: {
                binding.tvTip.setText(text);
                binding.tvTip.setTextColor(Color.parseColor("#ffaaaab7"));
                break;
            }
        }

    }
}
