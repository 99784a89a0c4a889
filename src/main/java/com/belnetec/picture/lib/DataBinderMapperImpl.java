/*
 * Turns an inflated view from one of fifteen layouts of this module into its binding object, and
 * answers the reverse lookups the data-binding runtime asks a mapper for. getDataBinder first maps
 * the platform layout resource id to a private index through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected tag string before it constructs the binding
 * class. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The tables and the switch must name the same layouts
 * and tag strings, or a lookup in one direction succeeds while the other fails.
 */
package com.belnetec.picture.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.databinding.ActivityCropBindingImpl;
import com.belnetec.picture.lib.databinding.BottomPictureSelectBindingImpl;
import com.belnetec.picture.lib.databinding.FragmentCropBindingImpl;
import com.belnetec.picture.lib.databinding.ItemFolderAlbumBindingImpl;
import com.belnetec.picture.lib.databinding.ItemPictureAlbumFolderBindingImpl;
import com.belnetec.picture.lib.databinding.ItemPicturePreviewBindingImpl;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBindingImpl;
import com.belnetec.picture.lib.databinding.ListVideoItemNormalBindingImpl;
import com.belnetec.picture.lib.databinding.PictureWindowFullFolderBindingImpl;
import com.belnetec.picture.lib.databinding.SelectItemGridAudioBindingImpl;
import com.belnetec.picture.lib.databinding.SelectItemGridCameraBindingImpl;
import com.belnetec.picture.lib.databinding.SelectItemGridImageBindingImpl;
import com.belnetec.picture.lib.databinding.SelectItemGridVideoBindingImpl;
import com.belnetec.picture.lib.databinding.SimilarityBurnViewBindingImpl;
import com.belnetec.picture.lib.databinding.VideoLayoutCoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run from 1 to 15 and none is 0, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_BOTTOMPICTURESELECT = 2;

  private static final int LAYOUT_FRAGMENTCROP = 3;

  private static final int LAYOUT_ITEMFOLDERALBUM = 4;

  private static final int LAYOUT_ITEMPICTUREALBUMFOLDER = 5;

  private static final int LAYOUT_ITEMPICTUREPREVIEW = 6;

  private static final int LAYOUT_ITEMSMALLPICTUREPREVIEW = 7;

  private static final int LAYOUT_LISTVIDEOITEMNORMAL = 8;

  private static final int LAYOUT_PICTUREWINDOWFULLFOLDER = 9;

  private static final int LAYOUT_SELECTITEMGRIDAUDIO = 10;

  private static final int LAYOUT_SELECTITEMGRIDCAMERA = 11;

  private static final int LAYOUT_SELECTITEMGRIDIMAGE = 12;

  private static final int LAYOUT_SELECTITEMGRIDVIDEO = 13;

  private static final int LAYOUT_SIMILARITYBURNVIEW = 14;

  private static final int LAYOUT_VIDEOLAYOUTCOVER = 15;

  /**
   * Keyed by R.layout resource id and valued by the private index; sized 15 for the fifteen
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout registered here also needs a case in the switch of getDataBinder and a tag entry
    // in InnerLayoutIdLookup; a layout registered only here would pass the index check, match no
    // case and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_picture_select, LAYOUT_BOTTOMPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_album, LAYOUT_ITEMFOLDERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_album_folder, LAYOUT_ITEMPICTUREALBUMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_preview, LAYOUT_ITEMPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_picture_preview, LAYOUT_ITEMSMALLPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_item_normal, LAYOUT_LISTVIDEOITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_window_full_folder, LAYOUT_PICTUREWINDOWFULLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item_grid_audio, LAYOUT_SELECTITEMGRIDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item_grid_camera, LAYOUT_SELECTITEMGRIDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item_grid_image, LAYOUT_SELECTITEMGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item_grid_video, LAYOUT_SELECTITEMGRIDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similarity_burn_view, LAYOUT_SIMILARITYBURNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_cover, LAYOUT_VIDEOLAYOUTCOVER);
  }

  /**
   * Builds the binding for a single-root layout. A layout id not in the table gives index 0, and
   * the method returns null without reading the tag. A known layout whose view carries no tag
   * throws RuntimeException, and one whose tag differs from the expected string throws
   * IllegalArgumentException. Example: a view from item_picture_preview tagged
   * layout/item_picture_preview_0 gives index 6 and a new ItemPicturePreviewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this mapper never
      // demands a tag on views of layouts it does not list.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a literal, so only the exact _0 variant matches;
      // a tag such as layout/activity_crop_1, or a tag that is not a String, falls to the throw of
      // its case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPICTURESELECT: {
          if ("layout/bottom_picture_select_0".equals(tag)) {
            return new BottomPictureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROP: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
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
        case  LAYOUT_SELECTITEMGRIDAUDIO: {
          if ("layout/select_item_grid_audio_0".equals(tag)) {
            return new SelectItemGridAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item_grid_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMGRIDCAMERA: {
          if ("layout/select_item_grid_camera_0".equals(tag)) {
            return new SelectItemGridCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item_grid_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMGRIDIMAGE: {
          if ("layout/select_item_grid_image_0".equals(tag)) {
            return new SelectItemGridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item_grid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMGRIDVIDEO: {
          if ("layout/select_item_grid_video_0".equals(tag)) {
            return new SelectItemGridVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item_grid_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARITYBURNVIEW: {
          if ("layout/similarity_burn_view_0".equals(tag)) {
            return new SimilarityBurnViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similarity_burn_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTCOVER: {
          if ("layout/video_layout_cover_0".equals(tag)) {
            return new VideoLayoutCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_cover is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table, since every one of the fifteen
    // cases either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a known layout the first
   * view must carry a tag or RuntimeException is thrown, and every path that does not throw
   * returns null, as no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id. A null tag, or one not listed in
   * InnerLayoutIdLookup, yields 0; for example layout/fragment_crop_0 yields
   * R.layout.fragment_crop.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the null check keeps the unboxing to int
    // from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads InnerBrLookup, which holds only id 0 as _all, so any other id returns null, the
   * SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the mappers of the base adapters library and five
   * other modules; capacity 6 equals the number added. Layouts of those modules are not in this
   * class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the JVM builds the table only when sKeys is first read, which here happens
   * in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: keys must be the exact literals used there and
   * values the R.layout ids; built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/bottom_picture_select_0", R.layout.bottom_picture_select);
      sKeys.put("layout/fragment_crop_0", R.layout.fragment_crop);
      sKeys.put("layout/item_folder_album_0", R.layout.item_folder_album);
      sKeys.put("layout/item_picture_album_folder_0", R.layout.item_picture_album_folder);
      sKeys.put("layout/item_picture_preview_0", R.layout.item_picture_preview);
      sKeys.put("layout/item_small_picture_preview_0", R.layout.item_small_picture_preview);
      sKeys.put("layout/list_video_item_normal_0", R.layout.list_video_item_normal);
      sKeys.put("layout/picture_window_full_folder_0", R.layout.picture_window_full_folder);
      sKeys.put("layout/select_item_grid_audio_0", R.layout.select_item_grid_audio);
      sKeys.put("layout/select_item_grid_camera_0", R.layout.select_item_grid_camera);
      sKeys.put("layout/select_item_grid_image_0", R.layout.select_item_grid_image);
      sKeys.put("layout/select_item_grid_video_0", R.layout.select_item_grid_video);
      sKeys.put("layout/similarity_burn_view_0", R.layout.similarity_burn_view);
      sKeys.put("layout/video_layout_cover_0", R.layout.video_layout_cover);
    }
  }
}
