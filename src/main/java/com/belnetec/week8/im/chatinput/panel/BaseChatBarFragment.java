/*
 * Base for chat-bar panel fragments that keeps the input listener only through a weak reference,
 * so subclasses read it with getDataChangeListener and must null-check it on every use.
 */
package com.belnetec.week8.im.chatinput.panel;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.week8.im.chatinput.OnBottomDataChangeListener;

import java.lang.ref.WeakReference;

public abstract class BaseChatBarFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLiveFragment<V, VM> {

    /**
     * Null until setDataChangeListener is called. The listener may be collected once nothing else
     * holds it.
     */
    protected WeakReference<OnBottomDataChangeListener> dataChangeListenerWeakReference;

    public void setDataChangeListener(OnBottomDataChangeListener listener){
        dataChangeListenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Returns null both when no listener was ever set and when the weakly held listener has been
     * collected.
     */
    public OnBottomDataChangeListener getDataChangeListener(){
        if(dataChangeListenerWeakReference!= null){
            return dataChangeListenerWeakReference.get();
        }
        return null;
    }
}
