/*
 * Keeps cookies in memory, grouped by host and then by cookie name, so nothing survives the
 * process. All methods are synchronized on the store, so OkHttp threads can save and load
 * concurrently.
 */
package com.belnetec.httputil.cookie.store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The cookies the server set, kept in memory per host and name; expired ones are dropped when
 * read.
 */
public class CookieStore {

    /**
     * Host → (name → cookie); LinkedHashMap keeps insertion order, so cookies go out in the order
     * they were first set.
     */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        // Grouped by the request host, not the cookie's Domain attribute.
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : urlCookies) {
            // Keyed only by name: a later cookie with the same name replaces an earlier one, even
            // if its path differs.
            hostCookies.put(cookie.name(), cookie);
        }
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        // Expired cookies are removed from the stored map itself, not just left out of the result.
        hostCookies.values().removeIf(cookie -> cookie.expiresAt() < now);
        for (Cookie cookie : hostCookies.values()) {
            // Cookie.matches checks domain, path and the secure flag against this URL.
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * Expired cookies that no loadCookie call has pruned yet are still included.
     */
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> hostCookies : cookies.values()) {
            result.addAll(hostCookies.values());
        }
        return result;
    }

    public synchronized void removeAllCookie() {
        cookies.clear();
    }
}
