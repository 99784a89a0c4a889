/*
 * Resolves this module's data binding layouts by mapping each known layout resource ID to a small
 * local constant. The root view's tag string must then match that layout's expected tag before the
 * matching binding class is built. getLayoutId does the reverse lookup from tag string to layout
 * resource ID, and convertBrIdToString names binding variable IDs. collectDependencies lists the
 * mappers of the libraries this module builds on, so they can answer lookups for layouts outside
 * this module.
 */
package com.belnetec.recyclerhelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.recyclerhelper.databinding.ItemSpaceBindingImpl;
import com.belnetec.recyclerhelper.databinding.LayoutNormalSkeletonBindingImpl;
import com.belnetec.recyclerhelper.databinding.LayoutSkeletonStyle1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMSPACE = 1;

  private static final int LAYOUT_LAYOUTNORMALSKELETON = 2;

  private static final int LAYOUT_LAYOUTSKELETONSTYLE1 = 3;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_skeleton, LAYOUT_LAYOUTNORMALSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skeleton_style1, LAYOUT_LAYOUTSKELETONSTYLE1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts go straight to the null return, which leaves them to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSPACE: {
          // The tag is compared by value with equals, so a view whose tag names another layout
          // throws instead of getting a binding of the wrong type.
          if ("layout/item_space_0".equals(tag)) {
            return new ItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALSKELETON: {
          if ("layout/layout_normal_skeleton_0".equals(tag)) {
            return new LayoutNormalSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSKELETONSTYLE1: {
          if ("layout/layout_skeleton_style1_0".equals(tag)) {
            return new LayoutSkeletonStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skeleton_style1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null; for a known layout only the first view's tag is checked
    // for presence, and no binding is built, so the method returns null unless that check throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_space_0", com.belnetec.recyclerhelper.R.layout.item_space);
      sKeys.put("layout/layout_normal_skeleton_0", com.belnetec.recyclerhelper.R.layout.layout_normal_skeleton);
      sKeys.put("layout/layout_skeleton_style1_0", com.belnetec.recyclerhelper.R.layout.layout_skeleton_style1);
    }
  }
}
