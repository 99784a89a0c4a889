/*
 * Voice-recording panel of the chat input bar. When it loads it asks for the microphone
 * permission, and when its recording widget reports a finished recording it packs the file and
 * duration into a Bundle. It then posts that Bundle as a fragment result on the hosting activity's
 * fragment manager, for any listener registered under the same request key.
 */
package com.belnetec.week8.logic.im.chatinput.panel.voice;

import android.Manifest;
import android.os.Bundle;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentRecordVoiceBinding;
import com.belnetec.week8.logic.im.chatinput.menu.CommunicationManager;
import com.belnetec.week8.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.logic.im.chatinput.widget.RecordVoiceView;

import java.io.File;
import java.util.List;

public class RecordVoiceViewFragment extends BaseChatBarFragment<FragmentRecordVoiceBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_record_voice);
    }

    @Override
    public void updateInfo(Bundle bundle) {

    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        // Granting needs no action here. On a denial, the settings dialog opens only when
        // shouldShowRationale is true; a denial with false leaves the panel silent.
        PermissionChecker.requestPermission(this, null, new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {

            }

            @Override
            public void onDenied(List<String> denied, boolean shouldShowRationale) {
                if (shouldShowRationale) {
                    PermissionChecker.showSettingDialog(getContext(), denied);
                }
            }
        }, Manifest.permission.RECORD_AUDIO);
    }
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Every finished recording produces one result Bundle carrying the type, the duration and
        // the File itself as a Serializable.
        mBinding.recordVoiceView.setOnRecordVoiceListener(new RecordVoiceView.OnRecordVoiceListener() {
            @Override
            public void onFinishRecord(File mFile, int duration) {
                Bundle bundle = new Bundle();
                // 4 = voice message
                bundle.putInt("Communication_type", CommunicationManager.SEND_VOICE_TYPE);
                bundle.putInt("duration", duration);
                bundle.putSerializable("Communication_data", mFile);
                // The callback can fire after the fragment has detached; in that case
                // getActivity() is null and the recording is dropped rather than posted.
                if(getActivity()!=null){
                    // The result goes to the activity's support fragment manager, not this
                    // fragment's parent manager. Only listeners registered there under this exact
                    // key receive it.
                    getActivity().getSupportFragmentManager().setFragmentResult("son_to_father_requestKey", bundle);
                }
            }
        });
    }
}
