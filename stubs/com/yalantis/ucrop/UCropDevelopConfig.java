// Stand-in for uCrop's UCropDevelopConfig (com.yalantis.ucrop): the image engine the crop screen
// uses.
package com.yalantis.ucrop;

public final class UCropDevelopConfig {

    public static UCropImageEngine imageEngine;

    private UCropDevelopConfig() {
    }

    public static void destroy() {
        imageEngine = null;
    }
}
