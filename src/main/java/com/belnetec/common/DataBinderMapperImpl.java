/*
 * Maps this module's inflated layouts to their concrete binding classes for the data binding
 * framework. A layout resource id is first turned into a small local code through a static
 * SparseIntArray. The root view's tag is then checked against the expected "layout/<name>_0"
 * string before the matching binding is built. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns variable ids into names. collectDependencies lists
 * the mappers of the modules this one depends on, so they can be consulted for layouts this class
 * does not know.
 */
package com.belnetec.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.databinding.ActivityMessageDetailBindingImpl;
import com.belnetec.common.databinding.CombinationButtonBindingImpl;
import com.belnetec.common.databinding.ContainerBindingImpl;
import com.belnetec.common.databinding.DialogLoadingBindingImpl;
import com.belnetec.common.databinding.DialogfragmentCommonBindingImpl;
import com.belnetec.common.databinding.EmptyDefaultViewBindingImpl;
import com.belnetec.common.databinding.ItemSelectTextPopBindingImpl;
import com.belnetec.common.databinding.LiveTitleBarBindingImpl;
import com.belnetec.common.databinding.LoadingAnimViewBindingImpl;
import com.belnetec.common.databinding.PopOperateBindingImpl;
import com.belnetec.common.databinding.SettingItemBindingImpl;
import com.belnetec.common.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_CUSTOMTITLEBAR = 3;

  private static final int LAYOUT_DIALOGLOADING = 4;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMON = 5;

  private static final int LAYOUT_EMPTYDEFAULTVIEW = 6;

  private static final int LAYOUT_ITEMSELECTTEXTPOP = 7;

  private static final int LAYOUT_LOADINGANIMVIEW = 8;

  private static final int LAYOUT_MYBUTTON = 9;

  private static final int LAYOUT_POPOPERATE = 10;

  private static final int LAYOUT_SETTINGITEM = 11;

  private static final int LAYOUT_LIVETITLEBAR = 12;

  /**
   * Capacity 12 matches the twelve layouts registered below; keys are R.layout ids and values are
   * the local codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each R.layout id is paired with its local code, and the switch in getDataBinder depends on
    // these pairs being complete.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_bar, LAYOUT_CUSTOMTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_common, LAYOUT_DIALOGFRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_default_view, LAYOUT_EMPTYDEFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_text_pop, LAYOUT_ITEMSELECTTEXTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_anim_view, LAYOUT_LOADINGANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_button, LAYOUT_MYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_operate, LAYOUT_POPOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_title_bar, LAYOUT_LIVETITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent, so get yields 0, the if is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root is what confirms which layout the view was inflated from, so a missing
      // tag is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINER: {
          // The constant string's equals is called on the tag, so a tag that is not a String fails
          // the match and falls through to the exception.
          if ("layout/activity_container_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          // A known layout with a mismatched tag throws instead of returning null, so a view
          // paired with the wrong layout id fails loudly.
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTITLEBAR: {
          if ("layout/custom_title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOMMON: {
          if ("layout/dialogfragment_common_0".equals(tag)) {
            return new DialogfragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYDEFAULTVIEW: {
          if ("layout/empty_default_view_0".equals(tag)) {
            return new EmptyDefaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_default_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTEXTPOP: {
          if ("layout/item_select_text_pop_0".equals(tag)) {
            return new ItemSelectTextPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_text_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGANIMVIEW: {
          if ("layout/loading_anim_view_0".equals(tag)) {
            return new LoadingAnimViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_anim_view is invalid. Received: " + tag);
        }
        // my_button's binding takes an array of root views, so the single root is wrapped in a
        // one-element array; the array overload below builds the same class.
        case  LAYOUT_MYBUTTON: {
          if ("layout/my_button_0".equals(tag)) {
            return new CombinationButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for my_button is invalid. Received: " + tag);
        }
        case  LAYOUT_POPOPERATE: {
          if ("layout/pop_operate_0".equals(tag)) {
            return new PopOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEM: {
          if ("layout/setting_item_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETITLEBAR: {
          if ("layout/live_title_bar_0".equals(tag)) {
            return new LiveTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup table, because every listed case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty root arrays yield null before any lookup, since views[0] is needed for the
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots are passed to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // my_button is the only layout handled here; any other known layout falls out of the switch
      // and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_MYBUTTON: {
          if ("layout/my_button_0".equals(tag)) {
            return new CombinationButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since _all is the only registered name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine dependency mappers are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized only when their sKeys is first touched, so these tables
   * are built lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, so a layout added to one table but
     * not the other either fails tag validation or cannot be found by tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/custom_title_bar_0", R.layout.custom_title_bar);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialogfragment_common_0", R.layout.dialogfragment_common);
      sKeys.put("layout/empty_default_view_0", R.layout.empty_default_view);
      sKeys.put("layout/item_select_text_pop_0", R.layout.item_select_text_pop);
      sKeys.put("layout/loading_anim_view_0", R.layout.loading_anim_view);
      sKeys.put("layout/my_button_0", R.layout.my_button);
      sKeys.put("layout/pop_operate_0", R.layout.pop_operate);
      sKeys.put("layout/setting_item_0", R.layout.setting_item);
      sKeys.put("layout/live_title_bar_0", R.layout.live_title_bar);
    }
  }
}
