/*
 * Carries a send error linked to a message id. For code 120001, desc holds JSON that is parsed as
 * CustomError, whose code and msg replace the outer values; other codes keep desc, except two with
 * fixed texts.
 */
package com.belnetec.imlib.entity;

import com.belnetec.devpkg.utils.GsonUtils;

public class ImErrorElem extends ImElem {

    //自定义错误码
    public static final  int CUSTOM_CODE = 120001;

    private static final long serialVersionUID = -6554523230691701636L;

    private int code;
    private String desc;
    private String bindMessageId;

    public ImErrorElem(int code, String desc,String bindMessageId) {
        this.code = code;
        this.desc = desc;
        this.bindMessageId = bindMessageId;
    }

    public String getBindMessageId() {
        return bindMessageId;
    }

    /**
     * The JSON is parsed again on each call. If parsing yields null, 120001 itself is returned.
     */
    public int getCode() {
       if(code==CUSTOM_CODE){
           CustomError customError = GsonUtils.gsonToBean(desc, CustomError.class);
           if(customError!=null){
               return customError.getCode();
           }
       }
        return code;
    }

    /**
     * The switch uses the raw code, not getCode, so a custom error is recognized by 120001.
     * Unparseable custom JSON is returned unchanged.
     */
    public String getDesc() {
        String customDesc = "";
        switch (code){
            case CUSTOM_CODE:
                //自定义描述
                CustomError customError = GsonUtils.gsonToBean(desc, CustomError.class);
                if(customError!=null){
                    customDesc = customError.getMsg();
                } else{
                    customDesc = desc;
                }
                break;
            case 80003:
                customDesc = "发送超时";
                break;
            case 6017:
                customDesc = "发送失败，请稍后重试";
                break;
            default:
                customDesc = desc;
                break;
        }
        return customDesc;
    }
}
