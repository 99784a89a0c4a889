/*
 * Resolves layout resource ids and root-view tags to the binding classes of the two permission
 * layouts, and back again. getDataBinder turns a resource id into a private code, checks the root
 * view's tag text, then builds the matching binding. getLayoutId and convertBrIdToString answer
 * the reverse lookups from two lazily filled tables. collectDependencies names the two other
 * mappers this one is listed alongside.
 */
package com.belnetec.permissions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.permissions.databinding.DialogFragmentPermissionDescriptionBindingImpl;
import com.belnetec.permissions.databinding.PermissionDescriptionViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGFRAGMENTPERMISSIONDESCRIPTION = 1;

  private static final int LAYOUT_PERMISSIONDESCRIPTIONVIEW = 2;

  /**
   * Maps resource ids to the codes 1 and 2. SparseIntArray.get returns 0 for an unknown key, which
   * is why both codes are nonzero and the callers test for a value above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_permission_description, LAYOUT_DIALOGFRAGMENTPERMISSIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_description_view, LAYOUT_PERMISSIONDESCRIPTIONVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0 here, so the method skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag text names the layout variant, so a root view without one cannot be matched and
      // fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTPERMISSIONDESCRIPTION: {
          // Only the variant tag ending in _0 is accepted; any other tag on a known layout throws
          // rather than returning null.
          if ("layout/dialog_fragment_permission_description_0".equals(tag)) {
            return new DialogFragmentPermissionDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_permission_description is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONDESCRIPTIONVIEW: {
          if ("layout/permission_description_view_0".equals(tag)) {
            return new PermissionDescriptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_description_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout has a case for several root views, so a known layout still ends in null
      // once its first view is confirmed to carry a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag reports 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes, here and below, are initialized by the JVM only on first use, so each
   * table is filled on its first lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_fragment_permission_description_0", com.belnetec.permissions.R.layout.dialog_fragment_permission_description);
      sKeys.put("layout/permission_description_view_0", com.belnetec.permissions.R.layout.permission_description_view);
    }
  }
}
