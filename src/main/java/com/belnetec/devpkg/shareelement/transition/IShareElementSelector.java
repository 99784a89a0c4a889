/*
 * Callback contract that receives a ShareResultInfo to pick shared elements.
 */
package com.belnetec.devpkg.shareelement.transition;

import com.belnetec.devpkg.shareelement.ShareResultInfo;

public interface IShareElementSelector {
    void selectShareElements(ShareResultInfo shareResultInfo);
}
