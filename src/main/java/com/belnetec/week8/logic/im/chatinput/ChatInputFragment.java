/*
 * A fragment bound to the chat_input_view layout through DataBindingConfig and typed on
 * ChatInputViewBinding and Week8ViewModel. Its lifecycle overrides add nothing beyond calling the
 * BaseLiveFragment methods.
 */
package com.belnetec.week8.logic.im.chatinput;

import android.view.View;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ChatInputViewBinding;

public class ChatInputFragment extends BaseLiveFragment<ChatInputViewBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.chat_input_view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }
}
