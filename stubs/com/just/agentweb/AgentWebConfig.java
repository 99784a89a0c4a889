// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb): the debug switch and the web cache
// folder.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebStorage;

import java.io.File;

public final class AgentWebConfig {

    public static boolean DEBUG = false;

    private AgentWebConfig() {
    }

    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator + "agentweb-cache";
    }

    public static void clearDiskCache(Context context) {
        WebStorage.getInstance().deleteAllData();
        delete(new File(getCachePath(context)));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
