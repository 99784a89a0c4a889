// Stand-in for uCrop's UCropFragmentCallback (com.yalantis.ucrop): the crop screen's host, told
// when work is in progress and when the crop is done.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {

    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
