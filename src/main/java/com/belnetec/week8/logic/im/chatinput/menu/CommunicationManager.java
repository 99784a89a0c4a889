/*
 * String keys and int codes that fragments share when passing chat input events. A type code and
 * its data go under COMMUNICATION_TYPE and COMMUNICATION_DATA, and the two request keys separate
 * the parent-to-child and child-to-parent directions.
 */
package com.belnetec.week8.logic.im.chatinput.menu;

/**
 * The codes jump from SEND_LOCATION_TYPE = 5 to SEND_WECHAT_CARD_TYPE = 8, so 6 and 7 match no
 * constant.
 */
public class CommunicationManager {
    /*通信类型*/
    public static final String COMMUNICATION_TYPE = "Communication_type";
    /*通信数据*/
    public static final String COMMUNICATION_DATA = "Communication_data";
    /*父 fragment 向子 fragment 传递数据，子向父*/
    public static final String SON_TO_FATHER_REQUEST_KEY = "son_to_father_requestKey";
    /**
     * A different string from SON_TO_FATHER_REQUEST_KEY, so the two directions use separate keys.
     */
    public static final String FATHER_TO_SON_REQUEST_KEY = "father_to_son_requestKey";
    public static final String DURATION = "duration";
    /*阅后即焚*/
    public static final String BURN_AFTER_READING = "BurnAfterReading";
    /*发送消息*/
    public final static int SEND_MESSAGE_TYPE = 0;
    /*发送表情*/
    public final static int SEND_EMOTICONS_TYPE = 1;
    /*发送图片*/
    public final static int SEND_PICTURES_TYPE = 2;
    /*转赠*/
    public final static int GIVING_GIFT_TYPE = 3;
    /*发送语音*/
    public final static int SEND_VOICE_TYPE = 4;
    /*发送位置*/
    public final static int SEND_LOCATION_TYPE = 5;
    /*发送微信卡片*/
    public final static int SEND_WECHAT_CARD_TYPE = 8;
    /*发送红包*/
    public static final int SEND_RED_ENVELOPE_TYPE = 9;
    /*快捷短语*/
    public static final int CLICK_SHORT_CUT_PHRASE =  10 ;
    /*点击表情类型*/
    public static final int CLICK_ON_EMOTICONS_TYPE = 11;
    /*删除表情*/
    public static final int DELETE_EMOTICONS_TYPE = 12;
}
