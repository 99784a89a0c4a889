package com.belnetec.week8;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.week8.databinding.CommonRefreshFooterBindingImpl;
import com.belnetec.week8.databinding.CommonRefreshHeaderBindingImpl;
import com.belnetec.week8.databinding.LayoutModifyUserinfoSelfIntroductionBindingImpl;
import com.belnetec.week8.databinding.LayoutPaybuttonTipBindingImpl;
import com.belnetec.week8.databinding.LayoutRecyclerBindingImpl;
import com.belnetec.week8.databinding.MainBottomTabBindingImpl;
import com.belnetec.week8.databinding.MainItemTabLayoutBindingImpl;
import com.belnetec.week8.databinding.MemberCentreSvipCardBindingImpl;
import com.belnetec.week8.databinding.MemberCentreVipCardBindingImpl;
import com.belnetec.week8.databinding.NewcommerGiftBagBindingImpl;
import com.belnetec.week8.databinding.PayWechatAnAlipayViewBindingImpl;
import com.belnetec.week8.databinding.PaymentButtonBindingImpl;
import com.belnetec.week8.databinding.PaymentMoreViewBindingImpl;
import com.belnetec.week8.databinding.PictureOneSheetBindingImpl;
import com.belnetec.week8.databinding.PictureThreeSheetBindingImpl;
import com.belnetec.week8.databinding.PictureTwoSheetBindingImpl;
import com.belnetec.week8.databinding.PopupMessageBindingImpl;
import com.belnetec.week8.databinding.PrepaymentGoodsLayoutBindingImpl;
import com.belnetec.week8.databinding.RecyclerViewBindingImpl;
import com.belnetec.week8.databinding.RedsInSameCityLayoutBindingImpl;
import com.belnetec.week8.databinding.SelectVoteEmptyViewLayoutBindingImpl;
import com.belnetec.week8.databinding.TabItemConversationBindingImpl;
import com.belnetec.week8.databinding.ToastSuccessBindingImpl;
import com.belnetec.week8.databinding.ToastWarnBindingImpl;
import com.belnetec.week8.databinding.UploadViewBindingImpl;
import com.belnetec.week8.databinding.ViewHomeActivityBindingImpl;
import com.belnetec.week8.databinding.ViewRecyclerBindingImpl;
import com.belnetec.week8.databinding.ViewWechatInfoBindingImpl;
import com.belnetec.week8.databinding.WechatHeaderBindingImpl;
import com.belnetec.week8.databinding.WechatInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps platform layout resource ids to this module's 1-based localized ids; the capacity of 378
    * equals the highest localized id used below.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(378);

   /**
    * Holds the tag-to-layout-id table in a nested class, so it is only built when getLayoutId
    * first reads it.
    */
   private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<>(378);
  }

  /**
   * Handles localized ids 351..378, the last block of 50. Each case builds its binding only if the
   * view tag matches exactly, and a wrong tag throws instead of falling back to another mapper.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int localizedLayoutId,
          Object tag) {
    // Case numbers must match the values stored in INTERNAL_LAYOUT_ID_LOOKUP; if they drift apart,
    // a layout either reaches the wrong case or gets null.
    switch(localizedLayoutId) {
      case  351: {
        if ("layout/layout_modify_userinfo_self_introduction_0".equals(tag)) {
          return new LayoutModifyUserinfoSelfIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_self_introduction is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_paybutton_tip_0".equals(tag)) {
          return new LayoutPaybuttonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paybutton_tip is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_recycler_0".equals(tag)) {
          return new LayoutRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/main_bottom_tab_0".equals(tag)) {
          return new MainBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_tab is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/main_item_tab_layout_0".equals(tag)) {
          return new MainItemTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_item_tab_layout is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/member_centre_svip_card_0".equals(tag)) {
          return new MemberCentreSvipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_centre_svip_card is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/member_centre_vip_card_0".equals(tag)) {
          return new MemberCentreVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_centre_vip_card is invalid. Received: " + tag);
      }
      // The binding class name here is not derived from the layout name, so a search by layout
      // name alone will not find this case.
      case  358: {
        if ("layout/message_list_wechat_header_view_0".equals(tag)) {
          return new WechatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_wechat_header_view is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/newcommer_gift_bag_0".equals(tag)) {
          return new NewcommerGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newcommer_gift_bag is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/pay_wechat_an_alipay_view_0".equals(tag)) {
          return new PayWechatAnAlipayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_wechat_an_alipay_view is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/payment_button_0".equals(tag)) {
          return new PaymentButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_button is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/payment_more_view_0".equals(tag)) {
          return new PaymentMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_more_view is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/picture_one_sheet_0".equals(tag)) {
          return new PictureOneSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_one_sheet is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/picture_three_sheet_0".equals(tag)) {
          return new PictureThreeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_three_sheet is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/picture_two_sheet_0".equals(tag)) {
          return new PictureTwoSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_two_sheet is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/popup_message_0".equals(tag)) {
          return new PopupMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_message is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/prepayment_goods_layout_0".equals(tag)) {
          return new PrepaymentGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prepayment_goods_layout is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/reds_in_same_city_layout_0".equals(tag)) {
          return new RedsInSameCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reds_in_same_city_layout is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/select_vote_empty_view_layout_0".equals(tag)) {
          return new SelectVoteEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_vote_empty_view_layout is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/tab_item_conversation_0".equals(tag)) {
          return new TabItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_conversation is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/toast_success_0".equals(tag)) {
          return new ToastSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_success is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/toast_warn_0".equals(tag)) {
          return new ToastWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_warn is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/upload_view_0".equals(tag)) {
          return new UploadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_view is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/view_home_activity_0".equals(tag)) {
          return new ViewHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_activity is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new ViewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/view_wechat_info_0".equals(tag)) {
          return new ViewWechatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wechat_info is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/wechat_info_view_0".equals(tag)) {
          return new WechatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wechat_info_view is invalid. Received: " + tag);
      }
    }
    // Ids inside this block but without a case give null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why localized ids start at 1 and 0
    // means this module has no binding for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not registered here yields null, so the caller can go on to the mappers
    // returned by collectDependencies.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant the view was inflated from, and each case
      // checks it against the expected "layout/..._0" string before building the binding.
      final Object tag = view.getTag();
      // A view without a tag was not inflated from a data binding layout, so this fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch splits the 1-based localized ids into blocks of 50, so ids 1..50 go to block 0,
      // 51..100 to block 1, and 351..378 to block 7; for example id 358 gives (358 - 1) / 50 = 7.
      // A new block method is needed once ids pass 400.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts whose root holds more than one view; only the tag of the first view is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null instead of an exception, unlike the single-view overload,
    // which needs a tagged view.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only localized ids 84 and 85 have multi-view bindings here, so every other registered
      // layout returns null on this path.
      switch(localizedLayoutId) {
        case  84: {
          if ("layout/common_refresh_footer_0".equals(tag)) {
            return new CommonRefreshFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_refresh_footer is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/common_refresh_header_0".equals(tag)) {
            return new CommonRefreshHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_refresh_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded because HashMap.get returns null for missing keys, and 0 stands for "no
    // layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
  // Returns null for any id missing from InnerBrLookup.
  String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module depends on, so layouts they own are resolved by
   * them. The list capacity of 14 matches the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.luck.lib.camerax.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    result.add(new com.zaaach.citypicker.DataBinderMapperImpl());
    return result;
  }
}
