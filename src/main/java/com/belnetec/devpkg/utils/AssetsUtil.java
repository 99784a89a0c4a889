/*
 * Reads a text file into one String, either from assets by path or from a raw resource by id.
 * Lines are joined with their line breaks removed, so "a\nb" comes back as "ab". Read errors are
 * printed, and whatever was read so far is returned. A null Context falls back to
 * AppUtils.getApp().
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RawRes;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtil {

    public static String readLine(Context context, String path) {
        // A null or empty path returns "" without touching the Context.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (context == null) {
            context = AppUtils.getApp();
        }
        StringBuilder answers = new StringBuilder();
        InputStreamReader streamReader = null;
        BufferedReader bReader = null;
        try {
            // InputStreamReader decodes with the platform default charset here.
            streamReader = new InputStreamReader(context.getAssets().open(path));
            bReader = new BufferedReader(streamReader);
            String line = "";
            while ((line = bReader.readLine()) != null) {
                answers.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bReader);
            IOUtils.closeQuietly(streamReader);
        }
        return answers.toString();
    }


    public static String readLine(Context context, @RawRes int resourceId) {
        if (context == null) {
            context = AppUtils.getApp();
        }
        // The raw resource is opened before the try block, so an unknown id throws to the caller
        // instead of being printed.
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String str = null;
        try {
            while ((str = bufferedReader.readLine()) != null) {
                stringBuilder.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedReader);
            IOUtils.closeQuietly(inputStream);
        }
        return stringBuilder.toString();
    }

}
