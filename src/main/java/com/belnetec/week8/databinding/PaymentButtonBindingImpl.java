/*
 * Finds the payment button layout's seven id'd children and its root in one mapBindings pass, then
 * passes all eight to the abstract base. sViewsWithIds numbers the children 1 to 7 in the array,
 * with the root at slot 0, which becomes btWechatPay. One dirty-flag word records whether a pass
 * is pending, and a pass only clears it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public class PaymentButtonBindingImpl extends PaymentButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow registration order, not field order; for example R.id.frame goes to slot 7
        // and becomes the frame field.
        sViewsWithIds.put(R.id.payment_webview, 1);
        sViewsWithIds.put(R.id.iv_wechat_pay, 2);
        sViewsWithIds.put(R.id.tv_wechat_pay, 3);
        sViewsWithIds.put(R.id.switch_other_pay, 4);
        sViewsWithIds.put(R.id.iv_payment_arr, 5);
        sViewsWithIds.put(R.id.wechat_pay_line, 6);
        sViewsWithIds.put(R.id.frame, 7);
    }

    public PaymentButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in base order btWechatPay, frame, ivPaymentArr, ivWechatPay, paymentWebview,
        // switchOtherPay, tvWechatPay, wechatPayLine, which is slots 0, 7, 5, 2, 1, 4, 3, 6.
        super(bindingComponent, root, 0
            , (RConstraintLayout) bindings[0]
            , (RView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageFilterView) bindings[2]
            , (WebView) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        // btWechatPay is the root here, so clearing its tag clears the root's tag before
        // setRootTag stores this binding.
        this.btWechatPay.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidation until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no rebind is triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the entire pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
