/*
 * Carries the upload parameters from a server response. Gson fills it from snake_case JSON keys,
 * and callers read it through getters only. StsKey groups the temporary credential triple with its
 * expiry, the endpoint and the bucket. The outer object adds the upload folder, the public base
 * URL, the picture style and the callback URL. Any key missing from the JSON leaves its field
 * null.
 */
package com.belnetec.baselibrary.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * What an upload to Aliyun OSS needs: credentials, folder, public address, picture style and
 * the callback URL.
 */
public class AliOssParam {
    /**
     * Null when the response has no sts_key object, so callers check it before reading any
     * credential.
     */
    @SerializedName("sts_key")
    private StsKey stsKey;
    @SerializedName("oss_path")
    private String ossPath;
    @SerializedName("oss_url")
    private String ossUrl;
    @SerializedName("img_style")
    private String imgStyle;
    @SerializedName("callback_url")
    private String callbackUrl;

    public StsKey getStsKey() {
        return stsKey;
    }

    public String getOssPath() {
        return ossPath;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getImgStyle() {
        return imgStyle;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * Temporary OSS credentials and where to upload.
     */
    public static class StsKey {
        @SerializedName("access_key_id")
        private String accessKeyId;
        @SerializedName("access_key_secret")
        private String accessKeySecret;
        @SerializedName("security_token")
        private String securityToken;
        /**
         * Kept as the raw JSON string. Nothing here parses it or checks whether the credentials
         * have expired.
         */
        @SerializedName("expiration")
        private String expiration;
        @SerializedName("endpoint")
        private String endpoint;
        @SerializedName("bucket")
        private String bucket;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getBucket() {
            return bucket;
        }
    }
}
