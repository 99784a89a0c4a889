/*
 * Converts images and files to and from Base64 text: a Bitmap is JPEG-compressed and encoded, a
 * string is decoded back into a Bitmap, a file's bytes are encoded, and a Base64 string is decoded
 * and written to a named file in a directory. The methods share no state and each stands alone.
 * The decode and file methods catch and print their errors rather than throwing, so callers get
 * null or no file instead.
 */
package com.belnetec.devpkg.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapStringUtils {

    /**
     * 功能描述：bitmap转String
     */
    public static String bitmaptoString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // 以JPEG格式、质量10压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, bStream);
        byte[] bytes = bStream.toByteArray();
        // DEFAULT wraps the output with line breaks, so the string contains newlines;
        // stringtoBitmap decodes with the same flag.
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    /**
     * 功能描述：String转bitmap
     */
    public static Bitmap stringtoBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a decodable image; malformed
            // Base64 throws, is caught below, and also gives null.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    /**
     * 读取本地文件并转为base64
     */
    public static String fileToBase64(String filePath) {
        String base64 = null;
        InputStream in = null;
        try {
            File file = new File(
                    filePath);
            in = new FileInputStream(file);
            // The buffer is sized from file.length() cast to int, so only files that fit an
            // int-sized array work; a missing file throws and the method returns null.
            byte[] bytes = new byte[(int) file.length()];
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭输入流
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * 根据base64，保存文本，内存卡储存地址，保存的文件名称进行保存
     */
    public static void base64ToFile(String fileSavePath, String base64,
                                    String fileName) {
        // 创建目录
        File fileSaveDIR = new File(fileSavePath);
        // Creates the directory and any missing parents; an existing path is left as it is.
        if (!fileSaveDIR.exists() && !fileSaveDIR.isDirectory()) {
            fileSaveDIR.mkdirs();
        }
        OutputStream out = null;
        BufferedOutputStream bufOut = null;
        try {
            byte[] data = Base64.decode(base64, Base64.DEFAULT);

            // An existing file with this name is overwritten.
            File file = new File(fileSavePath + "/" + fileName);
            out = new FileOutputStream(file);
            bufOut = new BufferedOutputStream(out);
            bufOut.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭流操作
            if (bufOut != null) {
                try {
                    bufOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
