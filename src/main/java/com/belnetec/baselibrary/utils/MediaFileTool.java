/*
 * Derives an image suffix from the text after the last slash of a string, falling back to jpg when
 * that fails.
 */
package com.belnetec.baselibrary.utils;

public class MediaFileTool {

    public static final String JPG = ".jpg";

    public static String getLastImgSuffix(String filePath){
        try {
            // The substring keeps the slash, so "image/png" gives "/png", which becomes ".png".
            // With no slash, lastIndexOf is -1, substring throws, and ".jpg" is returned instead.
            String path = filePath.substring(filePath.lastIndexOf("/"));
            return path.replace("/", ".");
        } catch (Exception e) {
            e.printStackTrace();
            return JPG;
        }
    }

    public static String getImgFormat(String filePath){
        try {
            String path = filePath.substring(filePath.lastIndexOf("/"));
            return path.replace("/", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "jpg";
        }
    }

}
