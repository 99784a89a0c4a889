// Stand-in for VerificationCodeInputView's DensityUtils (com.wynsbin.vciv): dp to pixels.
package com.wynsbin.vciv;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
