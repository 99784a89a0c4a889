/*
 * Base for bubble-style message rows. It inflates message_item_content, then fills the left and
 * right view stubs with the layouts a subclass returns, keeping the inflated views in leftContent
 * and rightContent. For each stub the constructor registers an inflate listener before inflating,
 * so that listener sets up throttled clicks and long clicks that forward the current adapter
 * position to onContentClick and onContentLongClick. Subclasses can add their own setup through
 * the onVariable*Inflate hooks. setContentPercentWidth sizes a bubble as a share of the available
 * width, and setReadStatus hides the self read-state view.
 */
package com.belnetec.imui.message.holder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.MessageItemContentBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public abstract class MessageContentHolder<T extends ImMessage> extends BaseMessageHolder<T, MessageItemContentBinding> {
    /**
     * 左侧消息View
     */
    protected View leftContent;
    /**
     * 右侧消息View
     */
    protected View rightContent;


    protected ViewStubProxy mLeftViewStubProxy;

    protected ViewStubProxy mRightViewStubProxy;

    public MessageContentHolder(ViewGroup parent) {
        super(R.layout.message_item_content,parent);

        MessageItemContentBinding dataBinding = getDataBinding();
        mLeftViewStubProxy = dataBinding.leftContentViewStub;
        mRightViewStubProxy = dataBinding.rightContentViewStub;
        // This listener has to be registered before inflate() runs below; otherwise leftContent
        // would stay null and the view would get no click handlers.
        mLeftViewStubProxy.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                leftContent = inflated;
                RxView.clicks(leftContent)
                        .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // When the holder is not bound to an adapter position the tap is dropped,
                        // so callers never get NO_POSITION.
                        int bindingAdapterPosition = getBindingAdapterPosition();
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION){
                            onContentClick(leftContent,true,bindingAdapterPosition);
                        }
                    }
                });
                leftContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int bindingAdapterPosition = getBindingAdapterPosition();
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION){
                            return onContentLongClick(leftContent,false,bindingAdapterPosition);
                        }
                        return false;
                    }
                });

                // The hook runs after the base click wiring, so a subclass can look up its own
                // views inside inflated.
                onVariableLeftInflate(mLeftViewStubProxy,stub,inflated);
            }
        });

        ViewStub leftViewStub = mLeftViewStubProxy.getViewStub();
        // This is called from the constructor, before subclass field initializers run, so an
        // implementation must not rely on subclass instance fields; a result of 0 leaves the stub
        // uninflated.
        int leftLayout = getVariableLeftLayout();
        if (null != leftViewStub && leftLayout != 0){
            leftViewStub.setLayoutResource(leftLayout);
            leftViewStub.inflate();
        }

        // As with the left stub, the listener is registered before the inflate() below so that
        // rightContent is set and wired.
        mRightViewStubProxy.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                rightContent = inflated;
                RxView.clicks(rightContent).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        int bindingAdapterPosition = getBindingAdapterPosition();
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION){
                            onContentClick(rightContent,true,bindingAdapterPosition);
                        }
                    }
                });
                rightContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int bindingAdapterPosition = getBindingAdapterPosition();
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION){
                            return onContentLongClick(rightContent,false,bindingAdapterPosition);
                        }
                        return false;
                    }
                });
                // Hook for subclass setup of the right-hand layout, called once the click handlers
                // are attached.
                onVariableRightInflate(mRightViewStubProxy,stub,inflated);
            }
        });

        ViewStub rightViewStub = mRightViewStubProxy.getViewStub();
        int rightLayout = getVariableRightLayout();
        if (null != rightViewStub&& rightLayout != 0){
            rightViewStub.setLayoutResource(rightLayout);
            rightViewStub.inflate();
        }
    }

    public void onVariableLeftInflate(ViewStubProxy mLeftViewStubProxy, ViewStub stub, View inflated){

    }

    public void onVariableRightInflate(ViewStubProxy mRightViewStubProxy, ViewStub stub, View inflated){

    }

    /**
     * Layout resource for the left (received) bubble stub; return 0 when there is no left bubble.
     */
    public abstract int getVariableLeftLayout();

    public abstract int getVariableRightLayout();

    /**
     * Inside a ConstraintLayout the percentage goes on the view's parent, whose params must also
     * be ConstraintLayout.LayoutParams or the cast throws, and the view then fills that parent at
     * 100%. Elsewhere the width is absolute pixels; for example, a 1080 px screen at 0.6 gives 648
     * px.
     */
    public void setContentPercentWidth(View view,float percentWidth){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams){
            ViewGroup parent = (ViewGroup)view.getParent();
            ConstraintLayout.LayoutParams parentLayoutParams = (ConstraintLayout.LayoutParams)parent.getLayoutParams();
            parentLayoutParams.width = 0;
            parentLayoutParams.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD;
            parentLayoutParams.matchConstraintPercentWidth = percentWidth;
            parent.setLayoutParams(parentLayoutParams);
            ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams)layoutParams;
            layoutParam.width = 0;
            layoutParam.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
            layoutParam.matchConstraintPercentWidth = 1.0f;
        }else {
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * percentWidth);
        }

        // Both branches change the params object in place, so it is set back on the view to
        // request a new layout.
        view.setLayoutParams(layoutParams);

    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
    }

    /**
     * After the base read handling, the self read-state indicator is always hidden for these rows.
     */
    @Override
    public void setReadStatus(T data) {
        super.setReadStatus(data);
        ViewUtils.setVisibility(selfReadStateView,View.GONE);
    }
}
