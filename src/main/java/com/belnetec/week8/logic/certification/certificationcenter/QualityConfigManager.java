/*
 * Loads one face quality profile from the raw JSON resource into a single shared QualityConfig.
 * Callers run readQualityFile with a profile type on the one instance, then read the result
 * through getConfig.
 */
package com.belnetec.week8.logic.certification.certificationcenter;

import android.content.Context;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.week8.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the face quality profiles (res/raw/quality_config.json, keyed by profile type) and keeps
 * the one last read; getConfig is null when the file or the profile could not be read.
 */
public class QualityConfigManager {

    private static final String TAG = "QualityConfigManager";
    private static final QualityConfigManager INSTANCE = new QualityConfigManager();

    private QualityConfig mConfig;

    private QualityConfigManager() {
    }

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    public void readQualityFile(Context context, int type) {
        // Cleared first, so a missing profile or a failed read leaves null rather than the profile
        // from an earlier call.
        mConfig = null;
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.quality_config), StandardCharsets.UTF_8)) {
            JsonObject profiles = JsonParser.parseReader(reader).getAsJsonObject();
            // The type becomes the top-level key as text, e.g. type 1 looks up "1"; a missing key
            // or a non-object value leaves mConfig null.
            JsonElement profile = profiles.get(String.valueOf(type));
            if (profile != null && profile.isJsonObject()) {
                mConfig = GsonUtils.gsonToBean(profile.toString(), QualityConfig.class);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "readQualityFile: " + e.getMessage());
        }
    }

    public QualityConfig getConfig() {
        return mConfig;
    }
}
