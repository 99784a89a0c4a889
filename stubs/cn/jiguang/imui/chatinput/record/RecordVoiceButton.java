// Stand-in for Aurora IMUI's RecordVoiceButton (cn.jiguang.imui.chatinput.record): hold to record a
// voice message (AAC) into the file set in onStartRecord; lifting the finger ends it and hands
// over the file and its length, unless the finger was lifted in the controller's cancel zone (to
// the right), which deletes it.
package cn.jiguang.imui.chatinput.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;

import java.io.File;

public class RecordVoiceButton extends Button {

    private RecordVoiceListener mListener;
    private RecordControllerView mController;
    private File mFile;
    private MediaRecorder mRecorder;
    private long mStartTime;

    public RecordVoiceButton(Context context) {
        super(context);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        mListener = listener;
    }

    public void setRecordController(RecordControllerView controller) {
        mController = controller;
    }

    /** Where the recording goes: set from onStartRecord. */
    public void setVoiceFilePath(String dir, String name) {
        mFile = new File(dir, name);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                if (mController != null) {
                    mController.onActionDown(event.getRawX());
                }
                if (mListener != null) {
                    mListener.onStartRecord();
                }
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mController != null) {
                    mController.onActionMove(event.getRawX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                int zone = mController != null ? mController.onActionUp() : RecordControllerView.ZONE_NONE;
                boolean cancel = event.getActionMasked() == MotionEvent.ACTION_CANCEL || zone == RecordControllerView.ZONE_RIGHT;
                stopRecording(cancel);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecording() {
        if (mFile == null) {
            return;
        }
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            // no microphone or no permission: nothing is recorded
            releaseRecorder();
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void stopRecording(boolean cancel) {
        boolean recorded = mRecorder != null;
        if (recorded) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // stopped before any audio came: there is no usable file
                recorded = false;
            }
            releaseRecorder();
        }
        if (cancel || !recorded) {
            if (mFile != null) {
                mFile.delete();
            }
            if (mListener != null) {
                mListener.onCancelRecord();
            }
            return;
        }
        int seconds = (int) Math.max(1, Math.round((SystemClock.elapsedRealtime() - mStartTime) / 1000.0));
        if (mListener != null) {
            mListener.onFinishRecord(mFile, seconds);
        }
    }
}
