/*
 * Holds one error entry with a code, a type, a lang tag and one message each in messageCn,
 * messageEn and messageVie, and reads or writes the message for an app language number. getMessage
 * asks LanguageManager for the app language from the given Context and returns the matching field.
 * setMessage writes the matching field for a language number passed in directly. Both use the same
 * mapping: 0 goes to messageCn, 7 to messageVie, and 2 or any other number to messageEn.
 */
package com.belnetec.db.entity;

import android.content.Context;

import com.belnetec.devpkg.utils.language.LanguageManager;

public class ErrorInfo {
    private Long id;
    private String code;
    private String lang;
    private String messageCn;
    private String messageEn;
    private String messageVie;
    private int type;

    /**
     * No other language is tried as a fallback, so this returns null when the chosen field was
     * never set. For example, app language 3 falls to the default branch and returns messageEn
     * even if only messageCn holds text.
     */
    public String getMessage(Context context) {
        int appLanguage = LanguageManager.getAppLanguage(context);
        switch (appLanguage) {
            case 2:
                return getMessageEn();
            case 7:
                return getMessageVie();
            case 0:
                return getMessageCn();
            default:
                return getMessageEn();
        }
    }

    /**
     * Uses the same mapping as getMessage, so text stored under language N is what getMessage
     * returns when the app language is N. For example, 5 writes messageEn.
     */
    public void setMessage(int appLanguage, String errMsg) {
        switch (appLanguage) {
            case 2:
                messageEn = errMsg;
                break;
            case 7:
                messageVie = errMsg;
                break;
            case 0:
                messageCn = errMsg;
                break;
            default:
                messageEn = errMsg;
                break;
        }
    }

    public ErrorInfo(Long id, String code, String lang, String messageCn,
            String messageEn, String messageVie, int type) {
        this.id = id;
        this.code = code;
        this.lang = lang;
        this.messageCn = messageCn;
        this.messageEn = messageEn;
        this.messageVie = messageVie;
        this.type = type;
    }

    public ErrorInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessageCn() {
        return this.messageCn;
    }

    public void setMessageCn(String messageCn) {
        this.messageCn = messageCn;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessageEn() {
        return this.messageEn;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public String getMessageVie() {
        return this.messageVie;
    }

    public void setMessageVie(String messageVie) {
        this.messageVie = messageVie;
    }

    public String getLang() {
        return this.lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

}
