/*
 * Maps layout ids and view tags to binding classes for the layouts of this module, and maps
 * binding-variable ids to their names. A layout id passed to getDataBinder is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch on that number picks the
 * binding class, and the root view's tag must equal the expected "layout/<name>_0" string before
 * the binding is built. getLayoutId runs the other way, from such a tag back to the R.layout value
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables
 * are static and filled once in static initializers, and the shown methods only read them.
 */
package com.valsaria.nienielian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.nienielian.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.valsaria.nienielian.databinding.ActivityToponAdTestBindingImpl;
import com.valsaria.nienielian.databinding.DialogCommonConfirmBindingImpl;
import com.valsaria.nienielian.databinding.DialogDownloadBindingImpl;
import com.valsaria.nienielian.databinding.DialogGoodCommentBindingImpl;
import com.valsaria.nienielian.databinding.DialogPinchFaceDownloadVipBindingImpl;
import com.valsaria.nienielian.databinding.DialogRewardBindingImpl;
import com.valsaria.nienielian.databinding.DialogShareBindingImpl;
import com.valsaria.nienielian.databinding.DialogVipForeverTipsBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1CartoonFaceDownloadBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1CartoonFaceListBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1CartoonFaceWorkDetailBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1CartoonWorkListBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1HomeHeadTabBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1MineBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1MyShareLikeBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1MyWorkListBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1SdkShareBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1SearchWebPageBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1SquareBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1TabHomeBindingImpl;
import com.valsaria.nienielian.databinding.FragmentVest1Vip2BindingImpl;
import com.valsaria.nienielian.databinding.FragmentWallPaperDetailBindingImpl;
import com.valsaria.nienielian.databinding.FragmentWallPaperListBindingImpl;
import com.valsaria.nienielian.databinding.FragmentWallPaperSquareBindingImpl;
import com.valsaria.nienielian.databinding.ItemCartoonFaceBindingImpl;
import com.valsaria.nienielian.databinding.ItemCartoonFaceMyWorkBindingImpl;
import com.valsaria.nienielian.databinding.ItemCartoonFaceWorkBindingImpl;
import com.valsaria.nienielian.databinding.ItemGood2BindingImpl;
import com.valsaria.nienielian.databinding.ItemGoodBindingImpl;
import com.valsaria.nienielian.databinding.ItemNativeAdBindingImpl;
import com.valsaria.nienielian.databinding.ItemRandomNoMoreBindingImpl;
import com.valsaria.nienielian.databinding.ItemVipPower2BindingImpl;
import com.valsaria.nienielian.databinding.ItemVipPowerBindingImpl;
import com.valsaria.nienielian.databinding.ItemVipUserAvatarBindingImpl;
import com.valsaria.nienielian.databinding.ItemVipUserCommentBindingImpl;
import com.valsaria.nienielian.databinding.ItemVipUserRecordBindingImpl;
import com.valsaria.nienielian.databinding.ItemWallPaperBindingImpl;
import com.valsaria.nienielian.databinding.LayoutNeedLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout known here appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder, and an
 * InnerLayoutIdLookup entry. Adding or renaming a layout means touching all four, or the lookups
 * return 0 or null, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 39 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats anything not above 0 as a layout it does not own.
   */
  public static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 1;

  public static final int LAYOUT_ACTIVITYTOPONADTEST = 2;

  public static final int LAYOUT_DIALOGCOMMONCONFIRM = 3;

  public static final int LAYOUT_DIALOGDOWNLOAD = 4;

  public static final int LAYOUT_DIALOGGOODCOMMENT = 5;

  public static final int LAYOUT_DIALOGPINCHFACEDOWNLOADVIP = 6;

  public static final int LAYOUT_DIALOGREWARD = 7;

  public static final int LAYOUT_DIALOGSHARE = 8;

  public static final int LAYOUT_DIALOGVIPFOREVERTIPS = 9;

  public static final int LAYOUT_FRAGMENTVEST1CARTOONFACEDOWNLOAD = 10;

  public static final int LAYOUT_FRAGMENTVEST1CARTOONFACELIST = 11;

  public static final int LAYOUT_FRAGMENTVEST1CARTOONFACEWORKDETAIL = 12;

  public static final int LAYOUT_FRAGMENTVEST1CARTOONWORKLIST = 13;

  public static final int LAYOUT_FRAGMENTVEST1HOMEHEADTAB = 14;

  public static final int LAYOUT_FRAGMENTVEST1MINE = 15;

  public static final int LAYOUT_FRAGMENTVEST1MYSHARELIKE = 16;

  public static final int LAYOUT_FRAGMENTVEST1MYWORKLIST = 17;

  public static final int LAYOUT_FRAGMENTVEST1SDKSHARE = 18;

  public static final int LAYOUT_FRAGMENTVEST1SEARCHWEBPAGE = 19;

  public static final int LAYOUT_FRAGMENTVEST1SQUARE = 20;

  public static final int LAYOUT_FRAGMENTVEST1TABHOME = 21;

  public static final int LAYOUT_FRAGMENTVEST1VIP2 = 22;

  public static final int LAYOUT_FRAGMENTWALLPAPERDETAIL = 23;

  public static final int LAYOUT_FRAGMENTWALLPAPERLIST = 24;

  public static final int LAYOUT_FRAGMENTWALLPAPERSQUARE = 25;

  public static final int LAYOUT_ITEMCARTOONFACE = 26;

  public static final int LAYOUT_ITEMCARTOONFACEMYWORK = 27;

  public static final int LAYOUT_ITEMCARTOONFACEWORK = 28;

  public static final int LAYOUT_ITEMGOOD = 29;

  public static final int LAYOUT_ITEMGOOD2 = 30;

  public static final int LAYOUT_ITEMNATIVEAD = 31;

  public static final int LAYOUT_ITEMRANDOMNOMORE = 32;

  public static final int LAYOUT_ITEMVIPPOWER = 33;

  public static final int LAYOUT_ITEMVIPPOWER2 = 34;

  public static final int LAYOUT_ITEMVIPUSERAVATAR = 35;

  public static final int LAYOUT_ITEMVIPUSERCOMMENT = 36;

  public static final int LAYOUT_ITEMVIPUSERRECORD = 37;

  public static final int LAYOUT_ITEMWALLPAPER = 38;

  /**
   * 39 is the highest local id and equals the number of layouts, which is why both lookup tables
   * are sized 39; a new layout taking 40 leaves every existing value untouched.
   */
  public static final int LAYOUT_LAYOUTNEEDLOGIN = 39;

  /**
   * Translates R.layout values into the local ids 1 to 39 used by the switch. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the put order in the static block below
   * does not matter.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each R.layout value is paired with exactly one local constant; a duplicate key would
    // overwrite the earlier pairing and leave one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topon_ad_test, LAYOUT_ACTIVITYTOPONADTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_good_comment, LAYOUT_DIALOGGOODCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pinch_face_download_vip, LAYOUT_DIALOGPINCHFACEDOWNLOADVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_forever_tips, LAYOUT_DIALOGVIPFOREVERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_cartoon_face_download, LAYOUT_FRAGMENTVEST1CARTOONFACEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_cartoon_face_list, LAYOUT_FRAGMENTVEST1CARTOONFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_cartoon_face_work_detail, LAYOUT_FRAGMENTVEST1CARTOONFACEWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_cartoon_work_list, LAYOUT_FRAGMENTVEST1CARTOONWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_home_head_tab, LAYOUT_FRAGMENTVEST1HOMEHEADTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_mine, LAYOUT_FRAGMENTVEST1MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_my_share_like, LAYOUT_FRAGMENTVEST1MYSHARELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_my_work_list, LAYOUT_FRAGMENTVEST1MYWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_sdk_share, LAYOUT_FRAGMENTVEST1SDKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_search_web_page, LAYOUT_FRAGMENTVEST1SEARCHWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_square, LAYOUT_FRAGMENTVEST1SQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_tab_home, LAYOUT_FRAGMENTVEST1TABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest1_vip2, LAYOUT_FRAGMENTVEST1VIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_detail, LAYOUT_FRAGMENTWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_paper_square, LAYOUT_FRAGMENTWALLPAPERSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_face, LAYOUT_ITEMCARTOONFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_face_my_work, LAYOUT_ITEMCARTOONFACEMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_face_work, LAYOUT_ITEMCARTOONFACEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good2, LAYOUT_ITEMGOOD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad, LAYOUT_ITEMNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_random_no_more, LAYOUT_ITEMRANDOMNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_power, LAYOUT_ITEMVIPPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_power2, LAYOUT_ITEMVIPPOWER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_user_avatar, LAYOUT_ITEMVIPUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_user_comment, LAYOUT_ITEMVIPUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_user_record, LAYOUT_ITEMVIPUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wall_paper, LAYOUT_ITEMWALLPAPER);
    // Last of the 39 pairs; every local constant from 1 to 39 appears exactly once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_need_login, LAYOUT_LAYOUTNEEDLOGIN);
  }

  /**
   * Returns the ten mappers of other modules whose layouts and variables this module builds on, so
   * ids this class answers with null or 0 can be looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten add calls below, so the list never has to grow; a new dependency
    // needs one more add and the capacity raised to keep it exact.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The list and every mapper in it are created anew on each call, so each call hands back new
    // objects rather than shared ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.pinch.face.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.share.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The steps run in order: R.layout value to
   * local id, then a null-tag check, then a switch case that compares the tag to the one string it
   * accepts. Returns null when the layout is not one of this class's 39, and throws when the
   * layout is known but the tag is null or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId not in the table comes back as 0, for example a layout from another module, and
    // skips straight to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts may
      // carry any tag, including none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any accepted string, so this
        // is treated as an error rather than a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 39 has a case, and each case either returns or throws, so control
      // falls out of the switch only for a value the table never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          // Worked trace: layoutId R.layout.activity_base_list_with_header gives local id 1, this
          // case runs, and a tag equal to "layout/activity_base_list_with_header_0" yields the
          // binding. equals is called on the literal, so a tag of another type simply fails the
          // test.
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new ActivityBaseListWithHeaderBindingImpl(bindingComponent, view);
          }
          // Any other tag, such as the string of a different layout or an Integer, ends here; the
          // message embeds the tag's toString so the bad value shows in the stack trace.
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        // Same pattern as every case: one accepted tag string ending in _0, the matching
        // BindingImpl built from bindingComponent and view, otherwise an IllegalArgumentException
        // naming the layout.
        case  LAYOUT_ACTIVITYTOPONADTEST: {
          if ("layout/activity_topon_ad_test_0".equals(tag)) {
            return new ActivityToponAdTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_topon_ad_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRM: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            return new DialogCommonConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODCOMMENT: {
          if ("layout/dialog_good_comment_0".equals(tag)) {
            return new DialogGoodCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_good_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPINCHFACEDOWNLOADVIP: {
          if ("layout/dialog_pinch_face_download_vip_0".equals(tag)) {
            return new DialogPinchFaceDownloadVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pinch_face_download_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPFOREVERTIPS: {
          if ("layout/dialog_vip_forever_tips_0".equals(tag)) {
            return new DialogVipForeverTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_forever_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1CARTOONFACEDOWNLOAD: {
          if ("layout/fragment_vest1_cartoon_face_download_0".equals(tag)) {
            return new FragmentVest1CartoonFaceDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_cartoon_face_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1CARTOONFACELIST: {
          if ("layout/fragment_vest1_cartoon_face_list_0".equals(tag)) {
            return new FragmentVest1CartoonFaceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_cartoon_face_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1CARTOONFACEWORKDETAIL: {
          if ("layout/fragment_vest1_cartoon_face_work_detail_0".equals(tag)) {
            return new FragmentVest1CartoonFaceWorkDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_cartoon_face_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1CARTOONWORKLIST: {
          if ("layout/fragment_vest1_cartoon_work_list_0".equals(tag)) {
            return new FragmentVest1CartoonWorkListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_cartoon_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1HOMEHEADTAB: {
          if ("layout/fragment_vest1_home_head_tab_0".equals(tag)) {
            return new FragmentVest1HomeHeadTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_home_head_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1MINE: {
          if ("layout/fragment_vest1_mine_0".equals(tag)) {
            return new FragmentVest1MineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1MYSHARELIKE: {
          if ("layout/fragment_vest1_my_share_like_0".equals(tag)) {
            return new FragmentVest1MyShareLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_my_share_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1MYWORKLIST: {
          if ("layout/fragment_vest1_my_work_list_0".equals(tag)) {
            return new FragmentVest1MyWorkListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_my_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1SDKSHARE: {
          if ("layout/fragment_vest1_sdk_share_0".equals(tag)) {
            return new FragmentVest1SdkShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_sdk_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1SEARCHWEBPAGE: {
          if ("layout/fragment_vest1_search_web_page_0".equals(tag)) {
            return new FragmentVest1SearchWebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_search_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1SQUARE: {
          if ("layout/fragment_vest1_square_0".equals(tag)) {
            return new FragmentVest1SquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST1TABHOME: {
          if ("layout/fragment_vest1_tab_home_0".equals(tag)) {
            return new FragmentVest1TabHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_tab_home is invalid. Received: " + tag);
        }
        // Names ending in a digit keep that digit before the suffix, so this layout's accepted tag
        // is "layout/fragment_vest1_vip2_0".
        case  LAYOUT_FRAGMENTVEST1VIP2: {
          if ("layout/fragment_vest1_vip2_0".equals(tag)) {
            return new FragmentVest1Vip2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest1_vip2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERDETAIL: {
          if ("layout/fragment_wall_paper_detail_0".equals(tag)) {
            return new FragmentWallPaperDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if ("layout/fragment_wall_paper_list_0".equals(tag)) {
            return new FragmentWallPaperListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERSQUARE: {
          if ("layout/fragment_wall_paper_square_0".equals(tag)) {
            return new FragmentWallPaperSquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOONFACE: {
          if ("layout/item_cartoon_face_0".equals(tag)) {
            return new ItemCartoonFaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoon_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOONFACEMYWORK: {
          if ("layout/item_cartoon_face_my_work_0".equals(tag)) {
            return new ItemCartoonFaceMyWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoon_face_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOONFACEWORK: {
          if ("layout/item_cartoon_face_work_0".equals(tag)) {
            return new ItemCartoonFaceWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoon_face_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD2: {
          if ("layout/item_good2_0".equals(tag)) {
            return new ItemGood2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_good2 is invalid. Received: " + tag);
        }
        // The match is exact: a tag naming this same layout with a suffix other than _0 still
        // fails and throws.
        case  LAYOUT_ITEMNATIVEAD: {
          if ("layout/item_native_ad_0".equals(tag)) {
            return new ItemNativeAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOMNOMORE: {
          if ("layout/item_random_no_more_0".equals(tag)) {
            return new ItemRandomNoMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_random_no_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPOWER: {
          if ("layout/item_vip_power_0".equals(tag)) {
            return new ItemVipPowerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPOWER2: {
          if ("layout/item_vip_power2_0".equals(tag)) {
            return new ItemVipPower2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_power2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPUSERAVATAR: {
          if ("layout/item_vip_user_avatar_0".equals(tag)) {
            return new ItemVipUserAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_user_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPUSERCOMMENT: {
          if ("layout/item_vip_user_comment_0".equals(tag)) {
            return new ItemVipUserCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_user_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPUSERRECORD: {
          if ("layout/item_vip_user_record_0".equals(tag)) {
            return new ItemVipUserRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_user_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wall_paper_0".equals(tag)) {
            return new ItemWallPaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wall_paper is invalid. Received: " + tag);
        }
        // Last case, local id 39; its tag string must equal the key used for the same layout in
        // InnerLayoutIdLookup, or getLayoutId and this check would disagree.
        case  LAYOUT_LAYOUTNEEDLOGIN: {
          if ("layout/layout_need_login_0".equals(tag)) {
            return new LayoutNeedLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_need_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this class does not own; null signals that no binding was made
    // here.
    return null;
  }

  /**
   * Variant for layouts whose content comes as several root views. It checks that the first view
   * of a known layout has a tag, but it has no switch, so every path either returns null or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below always has an element to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 means the layout is not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws, the same as in the single-view
        // method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached alike for unknown layouts and for known ones whose first view is tagged.
    return null;
  }

  /**
   * Turns a tag string such as "layout/item_good_0" back into R.layout.item_good via
   * InnerLayoutIdLookup. Returns 0 for null and for any tag missing from the map, so 0 is the "not
   * found" value for callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would also miss in the map, since no null key is ever stored; the early return
    // just makes the 0 result explicit without a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional avoids unboxing a null Integer, which would throw NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids outside 0 to 28 give null,
   * because SparseArray.get returns null for missing keys, and that null is passed on with no
   * fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the 29 binding variables, keyed 0 to 28 in alphabetical order of the name; the keys
   * are the ints that convertBrIdToString receives.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // "_all" sorts first because '_' is 95 in ASCII, below 'a' at 97, and every other name here
      // starts with a lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "bgPrefix");
      sKeys.put(3, "clickBuyVip");
      sKeys.put(4, "clickClose");
      sKeys.put(5, "clickShareToQq");
      sKeys.put(6, "clickShareToWeChat");
      sKeys.put(7, "clickWatchVideoAd");
      // Ids follow the names' order, for example "height" at 8 sits between "clickWatchVideoAd" at
      // 7 and "imagePath" at 9.
      sKeys.put(8, "height");
      sKeys.put(9, "imagePath");
      sKeys.put(10, "imagePrefix");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "loadMoreState");
      sKeys.put(13, "msg");
      sKeys.put(14, "nickname");
      sKeys.put(15, "onClickBack");
      sKeys.put(16, "onClickClose");
      sKeys.put(17, "onClickGotoComment");
      sKeys.put(18, "onClickGotoVip");
      sKeys.put(19, "onClickJump");
      sKeys.put(20, "onClickPay");
      sKeys.put(21, "onClickReward");
      sKeys.put(22, "onClickVip");
      sKeys.put(23, "onItemClickListener");
      sKeys.put(24, "onLoginClickListener");
      sKeys.put(25, "page");
      sKeys.put(26, "show");
      sKeys.put(27, "url");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Reverse table from the tag strings checked in getDataBinder to R.layout values, read by
   * getLayoutId. new HashMap(39) rounds its table up to 64 buckets, with a resize threshold of 48
   * at the default 0.75 load factor, so the 39 entries fit without rehashing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is the layout name written as "layout/<name>_0", the same literal the matching
      // switch case accepts; all keys differ, so no put overwrites another.
      sKeys.put("layout/activity_base_list_with_header_0", R.layout.activity_base_list_with_header);
      sKeys.put("layout/activity_topon_ad_test_0", R.layout.activity_topon_ad_test);
      sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_download_0", R.layout.dialog_download);
      sKeys.put("layout/dialog_good_comment_0", R.layout.dialog_good_comment);
      sKeys.put("layout/dialog_pinch_face_download_vip_0", R.layout.dialog_pinch_face_download_vip);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_vip_forever_tips_0", R.layout.dialog_vip_forever_tips);
      sKeys.put("layout/fragment_vest1_cartoon_face_download_0", R.layout.fragment_vest1_cartoon_face_download);
      sKeys.put("layout/fragment_vest1_cartoon_face_list_0", R.layout.fragment_vest1_cartoon_face_list);
      sKeys.put("layout/fragment_vest1_cartoon_face_work_detail_0", R.layout.fragment_vest1_cartoon_face_work_detail);
      sKeys.put("layout/fragment_vest1_cartoon_work_list_0", R.layout.fragment_vest1_cartoon_work_list);
      sKeys.put("layout/fragment_vest1_home_head_tab_0", R.layout.fragment_vest1_home_head_tab);
      sKeys.put("layout/fragment_vest1_mine_0", R.layout.fragment_vest1_mine);
      sKeys.put("layout/fragment_vest1_my_share_like_0", R.layout.fragment_vest1_my_share_like);
      sKeys.put("layout/fragment_vest1_my_work_list_0", R.layout.fragment_vest1_my_work_list);
      sKeys.put("layout/fragment_vest1_sdk_share_0", R.layout.fragment_vest1_sdk_share);
      sKeys.put("layout/fragment_vest1_search_web_page_0", R.layout.fragment_vest1_search_web_page);
      sKeys.put("layout/fragment_vest1_square_0", R.layout.fragment_vest1_square);
      sKeys.put("layout/fragment_vest1_tab_home_0", R.layout.fragment_vest1_tab_home);
      sKeys.put("layout/fragment_vest1_vip2_0", R.layout.fragment_vest1_vip2);
      sKeys.put("layout/fragment_wall_paper_detail_0", R.layout.fragment_wall_paper_detail);
      sKeys.put("layout/fragment_wall_paper_list_0", R.layout.fragment_wall_paper_list);
      sKeys.put("layout/fragment_wall_paper_square_0", R.layout.fragment_wall_paper_square);
      sKeys.put("layout/item_cartoon_face_0", R.layout.item_cartoon_face);
      sKeys.put("layout/item_cartoon_face_my_work_0", R.layout.item_cartoon_face_my_work);
      sKeys.put("layout/item_cartoon_face_work_0", R.layout.item_cartoon_face_work);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_good2_0", R.layout.item_good2);
      sKeys.put("layout/item_native_ad_0", R.layout.item_native_ad);
      sKeys.put("layout/item_random_no_more_0", R.layout.item_random_no_more);
      sKeys.put("layout/item_vip_power_0", R.layout.item_vip_power);
      sKeys.put("layout/item_vip_power2_0", R.layout.item_vip_power2);
      sKeys.put("layout/item_vip_user_avatar_0", R.layout.item_vip_user_avatar);
      sKeys.put("layout/item_vip_user_comment_0", R.layout.item_vip_user_comment);
      sKeys.put("layout/item_vip_user_record_0", R.layout.item_vip_user_record);
      sKeys.put("layout/item_wall_paper_0", R.layout.item_wall_paper);
      // Final entry, giving 39 keys to match the 39 local ids and the 39 switch cases.
      sKeys.put("layout/layout_need_login_0", R.layout.layout_need_login);
    }
  }
}
