package com.belnetec.week8;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout this module binds to a small private int key, one constant per layout. Every
 * key is private, so nothing outside this class reads these values.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys start at 1 and rise by exactly one per constant, so no two layouts share a key and 0 is
   * never a layout key. A new layout needs its own key. If it goes in the middle, every later
   * constant shifts by one, and each place in this class that reads them has to move in step.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOUT = 3;

  private static final int LAYOUT_ACTIVITYADDSHORTCUTPHRASE = 4;

  private static final int LAYOUT_ACTIVITYAVATARAUTHENTICATION = 5;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 6;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  private static final int LAYOUT_ACTIVITYBOROWSEHISTORYLIST = 8;

  private static final int LAYOUT_ACTIVITYBURNAFTERREADING = 9;

  private static final int LAYOUT_ACTIVITYBUSINESSCOOPERATION = 10;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 11;

  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEGENDER = 13;

  private static final int LAYOUT_ACTIVITYCOMMISSIONRECORDDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFOMATION = 15;

  private static final int LAYOUT_ACTIVITYCUSTOMFILTER = 16;

  private static final int LAYOUT_ACTIVITYDYNAMICNOTIFICATION = 17;

  private static final int LAYOUT_ACTIVITYEDITREMARK = 18;

  private static final int LAYOUT_ACTIVITYEDITWECHATID = 19;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 20;

  private static final int LAYOUT_ACTIVITYFEEDBACKANDSUGGESTIONS = 21;

  private static final int LAYOUT_ACTIVITYFOLLOWSANDFANS = 22;

  private static final int LAYOUT_ACTIVITYFOLLOWSORFANSLIST = 23;

  private static final int LAYOUT_ACTIVITYGODDESSCAMERA = 24;

  private static final int LAYOUT_ACTIVITYGODDESSCERTCONTAINER = 25;

  private static final int LAYOUT_ACTIVITYGODDESSCERTIFICATION = 26;

  private static final int LAYOUT_ACTIVITYH5PAYMENT = 27;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 28;

  private static final int LAYOUT_ACTIVITYINPUTSMSVERIFICATION = 29;

  private static final int LAYOUT_ACTIVITYLOGINRISKAUTH = 30;

  private static final int LAYOUT_ACTIVITYLUNCH = 31;

  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYMATCHRESOURCES = 33;

  private static final int LAYOUT_ACTIVITYMEMBERCENTRE = 34;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 35;

  private static final int LAYOUT_ACTIVITYMODIFYINFORMATION = 36;

  private static final int LAYOUT_ACTIVITYMORESETTING = 37;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 38;

  private static final int LAYOUT_ACTIVITYMYFANSLIST = 39;

  private static final int LAYOUT_ACTIVITYMYWALLET = 40;

  private static final int LAYOUT_ACTIVITYMYWECHATLIST = 41;

  private static final int LAYOUT_ACTIVITYNEARBYRESOURCE = 42;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSEETINGS = 43;

  /**
   * The keys do not follow the alphabetical order of these constant names. GREETSUCCESSFULLY gets
   * 44 and comes before GREETING at 45, even though "GREETI" sorts ahead of "GREETS". Sorting the
   * names again would renumber existing keys.
   */
  private static final int LAYOUT_ACTIVITYONECLICKGREETSUCCESSFULLY = 44;

  private static final int LAYOUT_ACTIVITYONECLICKGREETING = 45;

  private static final int LAYOUT_ACTIVITYONECLICKGREETINGNEW = 46;

  private static final int LAYOUT_ACTIVITYONECLICKLISTGREETING = 47;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 48;

  private static final int LAYOUT_ACTIVITYPICTUREDYNAMICPREVIEW = 49;

  private static final int LAYOUT_ACTIVITYPICTUREUSERRESOURCEPREVIEW = 50;

  private static final int LAYOUT_ACTIVITYPOPULARITYTOP = 51;

  private static final int LAYOUT_ACTIVITYPUBLISHNEWS = 52;

  private static final int LAYOUT_ACTIVITYPUSHNOTICEMANAGER = 53;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 54;

  private static final int LAYOUT_ACTIVITYRELATEDLICENSES = 55;

  private static final int LAYOUT_ACTIVITYREPORT = 56;

  private static final int LAYOUT_ACTIVITYSELECTEDAPPLY = 57;

  private static final int LAYOUT_ACTIVITYSELECTEDVOTING = 58;

  private static final int LAYOUT_ACTIVITYSELECTEDVOTINGRECORD = 59;

  private static final int LAYOUT_ACTIVITYSETTING = 60;

  private static final int LAYOUT_ACTIVITYSHAREPOSTER = 61;

  private static final int LAYOUT_ACTIVITYSIGNIN = 62;

  private static final int LAYOUT_ACTIVITYSMSVERIFICATIONLOGINORREGISTER = 63;

  private static final int LAYOUT_ACTIVITYSTARTCERTIFICATION = 64;

  private static final int LAYOUT_ACTIVITYSUPEREXPOSURE = 65;

  private static final int LAYOUT_ACTIVITYTOPMESSAGE = 66;

  private static final int LAYOUT_ACTIVITYUNLOCKRECORDLIST = 67;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 68;

  private static final int LAYOUT_ACTIVITYUSERINFOPREVIEW = 69;

  private static final int LAYOUT_ACTIVITYUSERRESOURCEDETAIL = 70;

  private static final int LAYOUT_ACTIVITYVIPOPENRECORD = 71;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 72;

  /**
   * The activity layouts take keys 1 through 72, and the other layout groups follow from 73 on.
   * The ranges touch, so inserting a key anywhere shifts every group after it.
   */
  private static final int LAYOUT_ALBUMENCRYPTIONLAYOUT = 73;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTBUYONECLICKGREETTIMES = 74;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTBUYPOPULARYTOPTIMES = 75;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTDYNAMICSELECT = 76;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTGOODLOOKS = 77;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTONECLICKGREET = 78;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSETUSERSTATE = 79;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSIMILARITY = 80;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTVIEWWECHAT = 81;

  /**
   * LAYOUT_BOTTOMINPUTLAYOUT and LAYOUT_CHATINPUTVIEW at 82 and 83 are plain layout names with no
   * group prefix. They sit in the sequence by name, like every other entry.
   */
  private static final int LAYOUT_BOTTOMINPUTLAYOUT = 82;

  private static final int LAYOUT_CHATINPUTVIEW = 83;

  private static final int LAYOUT_COMMONREFRESHFOOTER = 84;

  private static final int LAYOUT_COMMONREFRESHHEADER = 85;

  private static final int LAYOUT_DIALOGAPPPROTOCOL = 86;

  private static final int LAYOUT_DIALOGBOTTOMFRAGMENTVIPPROMPTACTIVATE = 87;

  private static final int LAYOUT_DIALOGBOTTOMTIP = 88;

  private static final int LAYOUT_DIALOGBOTTOMTIP2 = 89;

  private static final int LAYOUT_DIALOGCHOOSEGENDERTIP = 90;

  private static final int LAYOUT_DIALOGEMOJILEVEL = 91;

  private static final int LAYOUT_DIALOGFRAGMENT2BINDMOBILE = 92;

  private static final int LAYOUT_DIALOGFRAGMENTANNOUNCEMENT = 93;

  private static final int LAYOUT_DIALOGFRAGMENTAUTHENTICATION = 94;

  private static final int LAYOUT_DIALOGFRAGMENTBINDMOBILE = 95;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMONSHORTCUTS = 96;

  private static final int LAYOUT_DIALOGFRAGMENTECOINSGET = 97;

  private static final int LAYOUT_DIALOGFRAGMENTECURRRECHARGE = 98;

  private static final int LAYOUT_DIALOGFRAGMENTGODDESSCERT = 99;

  private static final int LAYOUT_DIALOGFRAGMENTMAINACTIVITY = 100;

  private static final int LAYOUT_DIALOGFRAGMENTMALERECOMMEND = 101;

  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTCONFIRM = 102;

  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTOPTIONS = 103;

  private static final int LAYOUT_DIALOGFRAGMENTPOPTOPPREEX = 104;

  private static final int LAYOUT_DIALOGFRAGMENTREALPERSONAUTHRESULT = 105;

  private static final int LAYOUT_DIALOGFRAGMENTREASONFORPAYMENT = 106;

  private static final int LAYOUT_DIALOGFRAGMENTRECEIVABLECOMMISSION = 107;

  private static final int LAYOUT_DIALOGFRAGMENTREMAINUNLOCK = 108;

  private static final int LAYOUT_DIALOGFRAGMENTREMAINUNLOCK2 = 109;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTPAYMENTMETHOD = 110;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTEDVOTINGTIPS = 111;

  private static final int LAYOUT_DIALOGFRAGMENTSELFLABEL = 112;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREVIP = 113;

  private static final int LAYOUT_DIALOGFRAGMENTSHOOTINGERROR = 114;

  private static final int LAYOUT_DIALOGFRAGMENTSHOWVIP = 115;

  private static final int LAYOUT_DIALOGFRAGMENTSTARTREALPERSONAUTH = 116;

  private static final int LAYOUT_DIALOGFRAGMENTSYSTEMRECOMMENDFOUCSLIST = 117;

  private static final int LAYOUT_DIALOGFRAGMENTTIMESLOT = 118;

  private static final int LAYOUT_DIALOGFRAGMENTUNLOCKPRIVATECHATANDWECHAT = 119;

  private static final int LAYOUT_DIALOGFRAGMENTUSERAGREEMENTTIP = 120;

  private static final int LAYOUT_DIALOGFRAGMENTUSERDETAILINFO = 121;

  private static final int LAYOUT_DIALOGFRAGMENTVIEWWECHAT = 122;

  private static final int LAYOUT_DIALOGFRAGMENTVIPPRIVILEGEPREPAY = 123;

  private static final int LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE = 124;

  private static final int LAYOUT_DIALOGFRAGMENTVIPSUCCESSOPENED = 125;

  private static final int LAYOUT_DIALOGFRAGMENTWECHATPUBLICACCOUNT = 126;

  private static final int LAYOUT_EMOJICONTAINER = 127;

  private static final int LAYOUT_EMPTYDYNAMIC = 128;

  private static final int LAYOUT_FRAGMENTADDCUSTOMERSERVICE = 129;

  private static final int LAYOUT_FRAGMENTAUTHSELECTAVATAR = 130;

  private static final int LAYOUT_FRAGMENTAUTHSHOOTCOMPARISON = 131;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONFAILED = 132;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONNOTCERTIFIED = 133;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONREVIEW = 134;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONSUCCESSFUL = 135;

  private static final int LAYOUT_FRAGMENTAVATARSIMILARITY = 136;

  private static final int LAYOUT_FRAGMENTCERTIFICATION = 137;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONADDCONTACT = 138;

  private static final int LAYOUT_FRAGMENTCERTIFIEDCOMPLETEINFORMATION = 139;

  private static final int LAYOUT_FRAGMENTCERTIFIEDUPLOADIMAGE = 140;

  private static final int LAYOUT_FRAGMENTCITYLIST = 141;

  private static final int LAYOUT_FRAGMENTCOMMISSION = 142;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 143;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 144;

  private static final int LAYOUT_FRAGMENTDYNAMICCHILD = 145;

  private static final int LAYOUT_FRAGMENTECURRENCY = 146;

  private static final int LAYOUT_FRAGMENTEMOJICONTAINER = 147;

  private static final int LAYOUT_FRAGMENTEMOJILIST = 148;

  private static final int LAYOUT_FRAGMENTFACERECOGNITION = 149;

  private static final int LAYOUT_FRAGMENTFOLLOWSORFANSLIST = 150;

  private static final int LAYOUT_FRAGMENTHOME = 151;

  private static final int LAYOUT_FRAGMENTIMPRESSION = 152;

  private static final int LAYOUT_FRAGMENTMATERIAL = 153;

  private static final int LAYOUT_FRAGMENTMEMBERCENTREVIP = 154;

  private static final int LAYOUT_FRAGMENTMESSAGE = 155;

  private static final int LAYOUT_FRAGMENTMINE = 156;

  private static final int LAYOUT_FRAGMENTMINEDYNAMIC = 157;

  private static final int LAYOUT_FRAGMENTMYBROWSEHISTORYLIST = 158;

  private static final int LAYOUT_FRAGMENTMYUNLOCKEDUSERLIST = 159;

  private static final int LAYOUT_FRAGMENTNORMALVIPACTIVIATE = 160;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONDYNAMIC = 161;

  private static final int LAYOUT_FRAGMENTPICTUREPREVIEW = 162;

  private static final int LAYOUT_FRAGMENTPICTURESELECTOR = 163;

  private static final int LAYOUT_FRAGMENTPREPAYMENTGOODS = 164;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 165;

  private static final int LAYOUT_FRAGMENTRECORDVOICE = 166;

  private static final int LAYOUT_FRAGMENTREFRESHRECYCLER = 167;

  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 168;

  private static final int LAYOUT_FRAGMENTSELECTVOTINGNOTPASSED = 169;

  private static final int LAYOUT_FRAGMENTSELECTVOTINGPROCESS = 170;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLY = 171;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLYFAIL = 172;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLYGUIDE = 173;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLYPASSED = 174;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLYREVIEW = 175;

  private static final int LAYOUT_FRAGMENTSELECTEDVOTING = 176;

  private static final int LAYOUT_FRAGMENTSELECTEDVOTINGRESULT = 177;

  private static final int LAYOUT_FRAGMENTSENDSHORTCUTPHRASE = 178;

  private static final int LAYOUT_FRAGMENTSENDWX = 179;

  private static final int LAYOUT_FRAGMENTUNLOCKEDMEUSERLIST = 180;

  private static final int LAYOUT_FRAGMENTUSERRESOURCEDETAIL = 181;

  /**
   * This is the highest key, 182, which equals the number of constants because the keys run 1 to
   * 182 without gaps. Anything in this class sized or bounded by the layout count must grow when a
   * constant is added after this one.
   */
  private static final int LAYOUT_FRAGMENTVIPACTIVATEGOODS = 182;

}
