/*
 * Maps inflated layouts in this module to their generated binding classes. A layout resource id is
 * first turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag
 * must then match the expected string before a binding is built. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies adds the library's base-adapters mapper as a dependency.
 */
package com.belnetec.devpkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.databinding.CustomToastViewBindingImpl;
import com.belnetec.devpkg.databinding.DialogFragmentImmersiveRootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_CUSTOMTOASTVIEW = 1;

  private static final int LAYOUT_DIALOGFRAGMENTIMMERSIVEROOT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_view, LAYOUT_CUSTOMTOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_immersive_root, LAYOUT_DIALOGFRAGMENTIMMERSIVEROOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts give 0 here and fall through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTOASTVIEW: {
          // The tag must equal this exact string; any other non-null tag throws instead of
          // returning null.
          if ("layout/custom_toast_view_0".equals(tag)) {
            return new CustomToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTIMMERSIVEROOT: {
          if ("layout/dialog_fragment_immersive_root_0".equals(tag)) {
            return new DialogFragmentImmersiveRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_immersive_root is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; a missing tag throws, and every other path ends in
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Exact-string lookup; an unknown tag gives 0, the same answer as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for variable ids, holding only 0 to _all, the same pair BR declares.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag check above: each root tag maps to its layout id; this nested class loads
   * only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/custom_toast_view_0", R.layout.custom_toast_view);
      sKeys.put("layout/dialog_fragment_immersive_root_0", R.layout.dialog_fragment_immersive_root);
    }
  }
}
