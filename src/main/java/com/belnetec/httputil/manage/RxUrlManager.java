/*
 * Maps keys to base URLs; the synchronized methods guard the plain HashMap across threads.
 */
package com.belnetec.httputil.manage;

import java.util.HashMap;
import java.util.Map;

/**
 * The base URLs the API services are built on, by key; the app's server under SERVER_URL_KEY.
 * The app registers its server address (a setting of the app) at start-up through setUrl.
 */
public class RxUrlManager {

    public static final String SERVER_URL_KEY = "server_url";

    private final Map<String, String> urls = new HashMap<>();

    private static class SingleHolder {
        private static final RxUrlManager INSTANCE = new RxUrlManager();
    }

    public static RxUrlManager getInstance() {
        return SingleHolder.INSTANCE;
    }

    private RxUrlManager() {
    }

    /**
     * Registers the app's server address under SERVER_URL_KEY.
     */
    public synchronized RxUrlManager setUrl(String url) {
        // Overwrites any earlier address; services built before keep the old one.
        urls.put(SERVER_URL_KEY, url);
        return this;
    }

    public String getUrl() {
        return getUrl(SERVER_URL_KEY);
    }

    public synchronized String getUrl(String key) {
        // null for an unknown key, which ApiFactory replaces with its default URL.
        return urls.get(key);
    }
}
