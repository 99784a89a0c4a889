/*
 * Adapts CookieStore to OkHttp's CookieJar interface. OkHttp calls saveFromResponse after each
 * response and loadForRequest before each request, and both pass straight to the store.
 */
package com.belnetec.httputil.cookie;

import com.belnetec.httputil.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp's cookie jar over a CookieStore: what a response sets goes with the next requests to
 * that host.
 */
public class CookieJarImpl implements CookieJar {

    private final CookieStore cookieStore;

    public CookieJarImpl(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // The list returned here is what OkHttp puts in the request's Cookie header.
        return cookieStore.loadCookie(url);
    }

    /**
     * Lets callers reach the store directly, for example to list or clear all cookies.
     */
    public CookieStore getCookieStore() {
        return cookieStore;
    }
}
