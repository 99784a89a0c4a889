/*
 * Holds typed handles to the views of the data-integrity section, including a ShapeView and an
 * RView alongside text views, and offers static ways to obtain them. The inflate overloads create
 * the views from R.layout.layout_modify_userinfo_data_integrity through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view inflated elsewhere. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RView;

public abstract class LayoutModifyUserinfoDataIntegrityBinding extends ViewDataBinding {
    /**
     * progress and progressBar are different views: progress is a ShapeView from the shape library
     * and progressBar is an RView. The subclass fills them from slots 3 and 2.
     */
    @NonNull
    public final ShapeView progress;
    @NonNull
    public final RView progressBar;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlDataIntegrity;
    @NonNull
    public final TextView tvDataIntegrity;
    @NonNull
    public final TextView tvProgress;

    protected LayoutModifyUserinfoDataIntegrityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeView progress, RView progressBar,
        com.ruffian.library.widget.RConstraintLayout rlDataIntegrity, TextView tvDataIntegrity, TextView tvProgress) {
        // Base class setup comes first; the five view fields are then assigned once and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.progressBar = progressBar;
        this.rlDataIntegrity = rlDataIntegrity;
        this.tvDataIntegrity = tvDataIntegrity;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the attach-aware inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false but a non-null root, root only supplies layout parameters and
        // the view is not added to it.
        return (LayoutModifyUserinfoDataIntegrityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_userinfo_data_integrity, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; add getRoot() to a parent to show the views.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LayoutModifyUserinfoDataIntegrityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_userinfo_data_integrity, null, false, component);
    }

    public static LayoutModifyUserinfoDataIntegrityBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutModifyUserinfoDataIntegrityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (LayoutModifyUserinfoDataIntegrityBinding)bind(component, view, R.layout.layout_modify_userinfo_data_integrity);
    }
}
