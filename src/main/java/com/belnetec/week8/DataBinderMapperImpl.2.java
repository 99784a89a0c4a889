package com.belnetec.week8;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps generated layout resource IDs to the dense ordinal constants below, so lookups can switch
 * on a small int instead of resource IDs that change between builds. Only the constants from 183
 * to 378 and the lookup table appear here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is an ordinal, not a resource ID. The values run in steps of one with no
   * gaps or repeats, so a new layout has to be inserted in name order and every later value
   * shifted by one. Otherwise two layouts would share a slot or the top value would no longer
   * match the table's capacity.
   */
  private static final int LAYOUT_FRAGMENTWHOSEENMELIST = 183;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 184;

  private static final int LAYOUT_GIFTCONTAINER = 185;

  private static final int LAYOUT_HEADERBANNER = 186;

  private static final int LAYOUT_HOMEITEMTAB = 187;

  private static final int LAYOUT_ITEMACCOUNTLOGOUT = 188;

  private static final int LAYOUT_ITEMADDMYWECHAT = 189;

  private static final int LAYOUT_ITEMADDPHOTOS = 190;

  private static final int LAYOUT_ITEMADDUSERGALLERY = 191;

  private static final int LAYOUT_ITEMADDWX = 192;

  private static final int LAYOUT_ITEMALBUMMINE = 193;

  private static final int LAYOUT_ITEMBASEOPERATIONPERSON = 194;

  private static final int LAYOUT_ITEMBASEUSERINFO = 195;

  private static final int LAYOUT_ITEMBOTTOMTIP = 196;

  private static final int LAYOUT_ITEMBOTTOMTIP2 = 197;

  private static final int LAYOUT_ITEMBUYONECLICKTIMES = 198;

  private static final int LAYOUT_ITEMBUYPOPULARITYTOP = 199;

  private static final int LAYOUT_ITEMCERTIFICATION = 200;

  private static final int LAYOUT_ITEMCERTIFICATIONDIALOGPRIVATE = 201;

  private static final int LAYOUT_ITEMCHATPIC = 202;

  private static final int LAYOUT_ITEMCOMMISSIONRECORD = 203;

  private static final int LAYOUT_ITEMCOMMONTAB = 204;

  private static final int LAYOUT_ITEMCONTAINERMENU = 205;

  private static final int LAYOUT_ITEMCUSFILTERSELECT = 206;

  private static final int LAYOUT_ITEMDIALOGCERTIFICATION = 207;

  private static final int LAYOUT_ITEMDYNAMIC = 208;

  private static final int LAYOUT_ITEMDYNAMIC2 = 209;

  private static final int LAYOUT_ITEMDYNAMICADDALBUM = 210;

  private static final int LAYOUT_ITEMDYNAMICALBUMSELECTED = 211;

  private static final int LAYOUT_ITEMDYNAMICIMAGE = 212;

  private static final int LAYOUT_ITEMDYNAMICLISTIMAGE = 213;

  private static final int LAYOUT_ITEMDYNAMICLISTVIDEO = 214;

  private static final int LAYOUT_ITEMDYNAMICNOTIFICATION = 215;

  private static final int LAYOUT_ITEMDYNAMICPREVIEW = 216;

  private static final int LAYOUT_ITEMDYNAMICTAB = 217;

  private static final int LAYOUT_ITEMEBGOODS = 218;

  private static final int LAYOUT_ITEMEMOJI = 219;

  private static final int LAYOUT_ITEMEMOJISORT = 220;

  private static final int LAYOUT_ITEMFOLLOWSANDFANS = 221;

  private static final int LAYOUT_ITEMFOLLOWSORFANS = 222;

  private static final int LAYOUT_ITEMHEADERTEXTVIEW = 223;

  private static final int LAYOUT_ITEMHELPCENTERTAB = 224;

  private static final int LAYOUT_ITEMHELPFIRST = 225;

  private static final int LAYOUT_ITEMHELPSECOND = 226;

  private static final int LAYOUT_ITEMHOMECARFEMALE = 227;

  private static final int LAYOUT_ITEMHOMECARDALBUM = 228;

  private static final int LAYOUT_ITEMHOMECARDNEWCOMMERALBUM = 229;

  private static final int LAYOUT_ITEMHOMEFILTER = 230;

  private static final int LAYOUT_ITEMHOMENEWCOMMER = 231;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 232;

  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITY = 233;

  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITYNEW = 234;

  private static final int LAYOUT_ITEMHOMERECOMMENDBANNER = 235;

  private static final int LAYOUT_ITEMHOMETABMORE = 236;

  private static final int LAYOUT_ITEMHOMETOPLIST = 237;

  private static final int LAYOUT_ITEMHOTCITY = 238;

  private static final int LAYOUT_ITEMIMAGEHOME = 239;

  private static final int LAYOUT_ITEMMALERECOMMEND = 240;

  private static final int LAYOUT_ITEMMEMBERCENTRE = 241;

  private static final int LAYOUT_ITEMMINEABOUT = 242;

  private static final int LAYOUT_ITEMMINEALBUMIMAGE = 243;

  private static final int LAYOUT_ITEMMINEBANNER = 244;

  private static final int LAYOUT_ITEMMINEFUNCTION = 245;

  private static final int LAYOUT_ITEMMODIFYAVATAR = 246;

  private static final int LAYOUT_ITEMMODIFYUPLOADIMAGE = 247;

  private static final int LAYOUT_ITEMMODIFYUPLOADVIDEO = 248;

  private static final int LAYOUT_ITEMMYBROWSEHISTORYLIST = 249;

  private static final int LAYOUT_ITEMMYUNLOCKEDUSERLIST = 250;

  private static final int LAYOUT_ITEMMYWECHAT = 251;

  private static final int LAYOUT_ITEMNEARBYRESOURCE = 252;

  private static final int LAYOUT_ITEMNEARBYRESOURCEPLACEHOLDER = 253;

  private static final int LAYOUT_ITEMNOCERTIFIED = 254;

  private static final int LAYOUT_ITEMOBTAINRECORD = 255;

  private static final int LAYOUT_ITEMONECLICKGREETING = 256;

  private static final int LAYOUT_ITEMONECLICKGREETINGSUCCESSUSER = 257;

  private static final int LAYOUT_ITEMOTHERFUNCTION = 258;

  private static final int LAYOUT_ITEMPAYMENTOPTIONS = 259;

  private static final int LAYOUT_ITEMPERSONALINFODYNAMICNOIMG = 260;

  private static final int LAYOUT_ITEMPERSONALINFODYNAMICPREVIEW = 261;

  private static final int LAYOUT_ITEMPERSONALINFOWECHAT = 262;

  private static final int LAYOUT_ITEMPERSONALINFOMATIONALBUM = 263;

  private static final int LAYOUT_ITEMPICTURESELECT = 264;

  private static final int LAYOUT_ITEMPICTURESMALLCOVER = 265;

  private static final int LAYOUT_ITEMPREPAYSVIPGOODS = 266;

  private static final int LAYOUT_ITEMPREPAYVIPGOODS = 267;

  private static final int LAYOUT_ITEMREASONFORPAYMENT = 268;

  private static final int LAYOUT_ITEMRECHARGERECORD = 269;

  /**
   * The two "REDSINSAMECITY" names are separate layouts: this item at 270 and REDSINSAMECITYLAYOUT
   * at 369. They are told apart only by the suffix, so renaming either one changes where it sorts
   * and therefore its number.
   */
  private static final int LAYOUT_ITEMREDSINSAMECITY = 270;

  private static final int LAYOUT_ITEMREPLYGIFT = 271;

  private static final int LAYOUT_ITEMREPLYKNAPSACK = 272;

  private static final int LAYOUT_ITEMREPLYLANDGIFT = 273;

  private static final int LAYOUT_ITEMREPORTRESASONS = 274;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMIMAGE = 275;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMIMAGE2 = 276;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMVIDEO = 277;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMVIDEO2 = 278;

  private static final int LAYOUT_ITEMRESOURCEDETAILDYNAMIC = 279;

  private static final int LAYOUT_ITEMRESOURCEDETAILDYNAMIC2 = 280;

  /**
   * The RESOURCEDETAILE constants sit right after their RESOURCEDETAIL neighbours (279–280, then
   * 281–282). They differ by one letter, so the ordinals have to be checked against the layout
   * file names and not against what the names look like they mean.
   */
  private static final int LAYOUT_ITEMRESOURCEDETAILEDYNAMIC = 281;

  private static final int LAYOUT_ITEMRESOURCEDETAILEDYNAMIC2 = 282;

  private static final int LAYOUT_ITEMSELECTEAPPLYGUIDE = 283;

  private static final int LAYOUT_ITEMSENDWX = 284;

  private static final int LAYOUT_ITEMSHAREIMAGE = 285;

  private static final int LAYOUT_ITEMSHAREMENU = 286;

  private static final int LAYOUT_ITEMSHAREPOSTER = 287;

  private static final int LAYOUT_ITEMSHAREPOSTERBOTTOM = 288;

  private static final int LAYOUT_ITEMSHAREPOSTERSTYLE2 = 289;

  private static final int LAYOUT_ITEMSHAREPOSTERSTYLE3 = 290;

  private static final int LAYOUT_ITEMSHORTCUTPHRASE = 291;

  private static final int LAYOUT_ITEMSHORTCUTPHRASELIST = 292;

  private static final int LAYOUT_ITEMSIGNIN = 293;

  private static final int LAYOUT_ITEMSIGNINWEEK = 294;

  private static final int LAYOUT_ITEMSMALLPICTURE = 295;

  private static final int LAYOUT_ITEMSPECIALGOODS = 296;

  private static final int LAYOUT_ITEMSTEP = 297;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERCOMMONIMAGE = 298;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERINVISIBILITY = 299;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMMOREDYNAMIC = 300;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMRECOMMEND = 301;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMWHOSEEME = 302;

  private static final int LAYOUT_ITEMTAGCOMMON = 303;

  private static final int LAYOUT_ITEMUNLOCKHISTORY = 304;

  private static final int LAYOUT_ITEMUNLOCKEDMEUSERLIST = 305;

  private static final int LAYOUT_ITEMUPFRONTPAYMENTOPTIONS = 306;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 307;

  private static final int LAYOUT_ITEMUPLOADIMAGEADD = 308;

  private static final int LAYOUT_ITEMUSERDETAILALBUMIMAGE = 309;

  private static final int LAYOUT_ITEMUSERDETAILALBUMVIDEO = 310;

  private static final int LAYOUT_ITEMUSERDETAILDYNAMIC = 311;

  private static final int LAYOUT_ITEMUSERINFOPIC = 312;

  private static final int LAYOUT_ITEMUSERRESOURCEINDICATOR = 313;

  private static final int LAYOUT_ITEMUSERSTATEWHEEL = 314;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERCOMMONIMAGE = 315;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFMOREDYNAMIC = 316;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFRECOMMEND = 317;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFWHOSEEME = 318;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERINVISIBILITY = 319;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMBURNAFTERREAD = 320;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMMOREDYNAMIC = 321;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMRECOMMEND = 322;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMWHOSEEME = 323;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERUNLOCKWX = 324;

  private static final int LAYOUT_ITEMVIPBANNERONEKEYSAYHELLO = 325;

  private static final int LAYOUT_ITEMVIPPRICE = 326;

  private static final int LAYOUT_ITEMVIPPRICEACTIVATE = 327;

  private static final int LAYOUT_ITEMVIPPRICEQUDAO = 328;

  private static final int LAYOUT_ITEMVIPPRICESVIP = 329;

  private static final int LAYOUT_ITEMVIPPRICESVIPACTIVATE = 330;

  private static final int LAYOUT_ITEMVIPPRIVILEGEPREPAY = 331;

  private static final int LAYOUT_ITEMVOTINGIMAGE = 332;

  private static final int LAYOUT_ITEMVOTINGRECORD = 333;

  private static final int LAYOUT_ITEMWECHATLISTADD = 334;

  private static final int LAYOUT_ITEMWHOSEENMELIST = 335;

  private static final int LAYOUT_LAYOUTHOMENEWCOMMERSKELETON = 336;

  private static final int LAYOUT_LAYOUTHOMERECOMMENDSKELETON = 337;

  private static final int LAYOUT_LAYOUTINPUTRECORDVOICE = 338;

  private static final int LAYOUT_LAYOUTMATERIALBOTTOMMENU = 339;

  private static final int LAYOUT_LAYOUTMATERIALDYNAMICPREVIEW = 340;

  private static final int LAYOUT_LAYOUTMATERIALTITLEINFO = 341;

  private static final int LAYOUT_LAYOUTMATERIALUSERINFO = 342;

  private static final int LAYOUT_LAYOUTMINESIGNIN = 343;

  private static final int LAYOUT_LAYOUTMINEVIPCARD = 344;

  private static final int LAYOUT_LAYOUTMINEVIPPRIVILEGE = 345;

  private static final int LAYOUT_LAYOUTMINEWALLET = 346;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOBASEINFO = 347;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOCONTACTDETAILS = 348;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFODATAINTEGRITY = 349;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOMYTAG = 350;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOSELFINTRODUCTION = 351;

  private static final int LAYOUT_LAYOUTPAYBUTTONTIP = 352;

  private static final int LAYOUT_LAYOUTRECYCLER = 353;

  /**
   * Constants starting with LAYOUT_LAYOUT are layouts whose file names themselves start with
   * "layout". The prefix is doubled on purpose and is not a typo to be collapsed. They take
   * 336–353, before MAINBOTTOMTAB at 354.
   */
  private static final int LAYOUT_MAINBOTTOMTAB = 354;

  private static final int LAYOUT_MAINITEMTABLAYOUT = 355;

  private static final int LAYOUT_MEMBERCENTRESVIPCARD = 356;

  private static final int LAYOUT_MEMBERCENTREVIPCARD = 357;

  private static final int LAYOUT_MESSAGELISTWECHATHEADERVIEW = 358;

  private static final int LAYOUT_NEWCOMMERGIFTBAG = 359;

  private static final int LAYOUT_PAYWECHATANALIPAYVIEW = 360;

  private static final int LAYOUT_PAYMENTBUTTON = 361;

  private static final int LAYOUT_PAYMENTMOREVIEW = 362;

  private static final int LAYOUT_PICTUREONESHEET = 363;

  private static final int LAYOUT_PICTURETHREESHEET = 364;

  private static final int LAYOUT_PICTURETWOSHEET = 365;

  private static final int LAYOUT_POPUPMESSAGE = 366;

  private static final int LAYOUT_PREPAYMENTGOODSLAYOUT = 367;

  private static final int LAYOUT_RECYCLERVIEW = 368;

  private static final int LAYOUT_REDSINSAMECITYLAYOUT = 369;

  private static final int LAYOUT_SELECTVOTEEMPTYVIEWLAYOUT = 370;

  private static final int LAYOUT_TABITEMCONVERSATION = 371;

  private static final int LAYOUT_TOASTSUCCESS = 372;

  private static final int LAYOUT_TOASTWARN = 373;

  private static final int LAYOUT_UPLOADVIEW = 374;

  private static final int LAYOUT_VIEWHOMEACTIVITY = 375;

  private static final int LAYOUT_VIEWRECYCLER = 376;

  private static final int LAYOUT_VIEWWECHATINFO = 377;

  /**
   * 378 is the highest ordinal. It has to stay equal to the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP below, so the two values change together.
   */
  private static final int LAYOUT_WECHATINFOVIEW = 378;

  /**
   * The initial capacity of 378 matches the number of ordinals when they start at 1. Example:
   * constants 1 through 378 give 378 entries, so the array never has to grow while it is filled.
   * Capacity is only a sizing hint for SparseIntArray. A lookup for a key that was never put
   * returns 0, which is not any of the ordinals shown, so 0 can serve as "not a data-binding
   * layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(378);

}
