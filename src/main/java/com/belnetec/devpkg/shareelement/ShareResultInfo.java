/*
 * Carries the outcome of a shared-element transition: result code, URL, request tag, current
 * position and the list of ShareElementInfo. It can be filled through setters or read from a
 * Bundle whose keys are fixed in the Bundle constructor.
 */
package com.belnetec.devpkg.shareelement;

import android.os.Build;
import android.os.Bundle;

import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class ShareResultInfo implements Serializable {
    private static final long serialVersionUID = 8205513658572389398L;
    private int resultCode;
    private String shareUrl;
    private String requestTag;
    private int curPosition;
    private ArrayList<ShareElementInfo> shareElementInfoList;

    public ShareResultInfo() {
    }

    /**
     * A null bundle leaves every field at its Java default, so curPosition is 0 there but -1 when
     * a bundle lacks the position key. resultCode is never read from the bundle.
     */
    public ShareResultInfo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Sets the class loader so that the ShareElementInfo parcelables in the list can be
        // rebuilt.
        bundle.setClassLoader(ShareElementInfo.class.getClassLoader());
        // From API 33 the typed overload is used; older releases fall back to the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            shareElementInfoList = bundle.getParcelableArrayList("key_share_elements", ShareElementInfo.class);
        } else {
            shareElementInfoList = bundle.getParcelableArrayList("key_share_elements");
        }
        requestTag = bundle.getString("key_share_tag", null);
        shareUrl = bundle.getString("key_share_url", null);
        curPosition = bundle.getInt("key_share_position", -1);
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public ArrayList<ShareElementInfo> getShareElementInfoList() {
        return shareElementInfoList;
    }

    public void setShareElementInfoList(ArrayList<ShareElementInfo> shareElementInfoList) {
        this.shareElementInfoList = shareElementInfoList;
    }
}
