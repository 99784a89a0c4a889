/*
 * Maps this module's eleven layout resource ids to their binding classes and back. getDataBinder
 * turns a layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the root view's tag is that layout's "layout/<name>_0" string before building the matching
 * BindingImpl. getLayoutId goes the other way, from such a tag string to the resource id through
 * InnerLayoutIdLookup, and ids missing from the tables give null or 0 rather than an error.
 * collectDependencies lists three further mappers for layouts and ids outside this module, and the
 * two tables and the switch must list the same layouts for a lookup in either direction to
 * succeed.
 */
package com.maning.imagebrowserlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maning.imagebrowserlibrary.databinding.ActivityMnimageBrowserBindingImpl;
import com.maning.imagebrowserlibrary.databinding.BottomPictureSelectBindingImpl;
import com.maning.imagebrowserlibrary.databinding.ItemFolderAlbumBindingImpl;
import com.maning.imagebrowserlibrary.databinding.ItemPictureAlbumFolderBindingImpl;
import com.maning.imagebrowserlibrary.databinding.ItemPictureCameraBindingImpl;
import com.maning.imagebrowserlibrary.databinding.ItemPictureGridBindingImpl;
import com.maning.imagebrowserlibrary.databinding.ItemPicturePreviewBindingImpl;
import com.maning.imagebrowserlibrary.databinding.ItemSmallPicturePreviewBindingImpl;
import com.maning.imagebrowserlibrary.databinding.ListVideoItemNormalBindingImpl;
import com.maning.imagebrowserlibrary.databinding.PictureWindowFullFolderBindingImpl;
import com.maning.imagebrowserlibrary.databinding.VideoLayoutCoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 11 and never use 0, because SparseIntArray.get returns 0 for a key
   * it does not hold and the lookup uses 0 to mean "not handled here".
   */
  private static final int LAYOUT_ACTIVITYMNIMAGEBROWSER = 1;

  private static final int LAYOUT_BOTTOMPICTURESELECT = 2;

  private static final int LAYOUT_ITEMFOLDERALBUM = 3;

  private static final int LAYOUT_ITEMPICTUREALBUMFOLDER = 4;

  private static final int LAYOUT_ITEMPICTURECAMERA = 5;

  private static final int LAYOUT_ITEMPICTUREGRID = 6;

  private static final int LAYOUT_ITEMPICTUREPREVIEW = 7;

  private static final int LAYOUT_ITEMSMALLPICTUREPREVIEW = 8;

  private static final int LAYOUT_LISTVIDEOITEMNORMAL = 9;

  private static final int LAYOUT_PICTUREWINDOWFULLFOLDER = 10;

  private static final int LAYOUT_VIDEOLAYOUTCOVER = 11;

  /**
   * Initial capacity of 11, one slot per layout put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mnimage_browser, LAYOUT_ACTIVITYMNIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_picture_select, LAYOUT_BOTTOMPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_album, LAYOUT_ITEMFOLDERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_album_folder, LAYOUT_ITEMPICTUREALBUMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_camera, LAYOUT_ITEMPICTURECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_grid, LAYOUT_ITEMPICTUREGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_preview, LAYOUT_ITEMPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_picture_preview, LAYOUT_ITEMSMALLPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_item_normal, LAYOUT_LISTVIDEOITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_window_full_folder, LAYOUT_PICTUREWINDOWFULLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_cover, LAYOUT_VIDEOLAYOUTCOVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag cannot be matched to a binding, so this fails
      // at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMNIMAGEBROWSER: {
          // Only the exact "_0" tag string is accepted. For example, R.layout.item_picture_grid
          // with the tag "layout/item_picture_grid_0" builds an ItemPictureGridBindingImpl, and
          // any other tag for that layout throws with the received tag in the message.
          if ("layout/activity_mnimage_browser_0".equals(tag)) {
            return new ActivityMnimageBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mnimage_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPICTURESELECT: {
          if ("layout/bottom_picture_select_0".equals(tag)) {
            return new BottomPictureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDERALBUM: {
          if ("layout/item_folder_album_0".equals(tag)) {
            return new ItemFolderAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREALBUMFOLDER: {
          if ("layout/item_picture_album_folder_0".equals(tag)) {
            return new ItemPictureAlbumFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_album_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURECAMERA: {
          if ("layout/item_picture_camera_0".equals(tag)) {
            return new ItemPictureCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREGRID: {
          if ("layout/item_picture_grid_0".equals(tag)) {
            return new ItemPictureGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREPREVIEW: {
          if ("layout/item_picture_preview_0".equals(tag)) {
            return new ItemPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLPICTUREPREVIEW: {
          if ("layout/item_small_picture_preview_0".equals(tag)) {
            return new ItemSmallPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIDEOITEMNORMAL: {
          if ("layout/list_video_item_normal_0".equals(tag)) {
            return new ListVideoItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_video_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREWINDOWFULLFOLDER: {
          if ("layout/picture_window_full_folder_0".equals(tag)) {
            return new PictureWindowFullFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_window_full_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTCOVER: {
          if ("layout/video_layout_cover_0".equals(tag)) {
            return new VideoLayoutCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_cover is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view has no tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so this variant returns null for any layout id that passes the
      // tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check covers tags missing from the map, since unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds a new list holding three fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built by the class initialiser the first time sKeys is
   * read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, from tag string to resource id, sized for the
   * same eleven entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_mnimage_browser_0", R.layout.activity_mnimage_browser);
      sKeys.put("layout/bottom_picture_select_0", R.layout.bottom_picture_select);
      sKeys.put("layout/item_folder_album_0", R.layout.item_folder_album);
      sKeys.put("layout/item_picture_album_folder_0", R.layout.item_picture_album_folder);
      sKeys.put("layout/item_picture_camera_0", R.layout.item_picture_camera);
      sKeys.put("layout/item_picture_grid_0", R.layout.item_picture_grid);
      sKeys.put("layout/item_picture_preview_0", R.layout.item_picture_preview);
      sKeys.put("layout/item_small_picture_preview_0", R.layout.item_small_picture_preview);
      sKeys.put("layout/list_video_item_normal_0", R.layout.list_video_item_normal);
      sKeys.put("layout/picture_window_full_folder_0", R.layout.picture_window_full_folder);
      sKeys.put("layout/video_layout_cover_0", R.layout.video_layout_cover);
    }
  }
}
