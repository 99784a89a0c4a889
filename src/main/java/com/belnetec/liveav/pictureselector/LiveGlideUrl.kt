/*
 * Lets Glide image requests carry extra HTTP headers. The four constructors pass straight through
 * to GlideUrl. The companion factory builds a header set from two fixed client values plus the
 * current login token.
 */
package com.belnetec.liveav.pictureselector

import com.belnetec.devpkg.app.AppConfigure
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import java.net.URL

/**
 * glide url加载
 */
class LiveGlideUrl : GlideUrl {

    constructor(url: String) : super(url)

    constructor(url: URL) : super(url)

    constructor(url: String, headers: Headers) : super(url, headers)

    constructor(url: URL, headers: Headers) : super(url, headers)

    companion object {

        // Every request made through this URL carries the two fixed client headers and the
        // user's login token as Authorization.
        fun getDefaultUrl(url: String): LiveGlideUrl {
            // The token is read once, when getDefaultUrl is called, so a URL built before a login
            // or token change keeps the old Authorization value.
            return LiveGlideUrl(
                url,
                LazyHeaders.Builder()
                    .addHeader(
                        "client_id",
                        "YOUR_CLIENT_ID"
                    )
                    .addHeader(
                        "client_secret",
                        "YOUR_CLIENT_SECRET"
                    )
                    .addHeader("Authorization", AppConfigure.getLoginToken())
                    .build())
        }
    }


}
