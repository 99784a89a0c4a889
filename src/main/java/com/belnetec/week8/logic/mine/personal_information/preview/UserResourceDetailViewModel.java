/*
 * Merges the user held in the inherited userLiveData with a resume flag into one LiveData of
 * pairs, with the flag first and the user second. A change in either source emits a new pair that
 * holds that source's new value and the other source's current value, so one half is null until
 * its source has been set. resourceDynamicLiveData is created here but not written in this class.
 */
package com.belnetec.week8.logic.mine.personal_information.preview;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.event.SmartLiveData;

public class UserResourceDetailViewModel extends Week8ViewModel {

    public SmartLiveData<Boolean> resumeLiveData;
    public MediatorLiveData<Pair<Boolean, OtherUserInfo>> mediatorLiveData;
    public SmartLiveData<Pair<Boolean,Boolean>> resourceDynamicLiveData;

    public UserResourceDetailViewModel(@NonNull Application application) {
        super(application);
        resumeLiveData = new SmartLiveData<>();
        mediatorLiveData = new MediatorLiveData<>();
        resourceDynamicLiveData = new SmartLiveData<>();

        // Both sources build the pair in the same order, so an observer reads the same shape no
        // matter which source changed.
        mediatorLiveData.addSource(userLiveData, new Observer<OtherUserInfo>() {
            @Override
            public void onChanged(OtherUserInfo otherUserInfo) {
                mediatorLiveData.setValue(Pair.create(resumeLiveData.getValue(), otherUserInfo));
            }
        });
        mediatorLiveData.addSource(resumeLiveData, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isResume) {
                mediatorLiveData.setValue(Pair.create(isResume, userLiveData.getValue()));
            }
        });
    }
}
