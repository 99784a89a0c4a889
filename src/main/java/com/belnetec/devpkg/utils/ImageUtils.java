/*
 * Converts between images or whole files and Base64 text. The bitmap path decodes a file with
 * BitmapFactory, re-encodes it as JPEG at a clamped quality and Base64-encodes the bytes. The
 * reverse path Base64-decodes a string and lets BitmapFactory rebuild the bitmap. The file helpers
 * skip image handling and move raw bytes between a file and Base64. Every method catches its own
 * exceptions and prints the stack trace; failure shows as a null result, or for the file writer as
 * no output.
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

/**
 * @description: 图片工具类
 */
public class ImageUtils {
    /**
     * 图片转成string
     *
     * @param filePath 图片路劲
     * @param quality  保存品质0-100
     *                 0画面品质显著下降，但图片占用空间较小；
     *                 100则画面品质较高，但需要占用较大的内存空间
     *                 描述：不过是一个完整的有损压缩，即使用100，也不是原图，就不要执着那几Byte了
     * @return 不成功返回null
     */
    public static String bitmapToString(String filePath, int quality) {

        Bitmap bitmap = null;
        String result = null;
        try {
            // decodeFile yields null for a missing or undecodable file. The overload below then
            // fails inside compress and catches that itself, so the caller still gets null.
            bitmap = BitmapFactory.decodeFile(filePath);
            result = bitmapToString(bitmap, quality);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * bitmap转string
     *
     * @param bitmap  位图
     * @param quality 保存品质0-100
     *                0画面品质显著下降，但图片占用空间较小；
     *                100则画面品质较高，但需要占用较大的内存空间
     *                描述：不过是一个完整的有损压缩，即使用100，也不是原图，就不要执着那几Byte了
     * @return 不成功返回null
     */
    public static String bitmapToString(Bitmap bitmap, int quality) {
        String result = null;
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            // Clamps quality into the 0–100 range that compress accepts, so 150 becomes 100 and -5
            // becomes 0.
            quality = Math.max(quality, 0);
            quality = Math.min(quality, 100);
            // The output is always JPEG whatever the source format was, so any alpha channel in
            // the bitmap is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            byte[] bytes = outputStream.toByteArray();
            // Base64.DEFAULT wraps long output with line breaks; stringToBitmap decodes with the
            // same flag, which accepts them.
            result = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * string转成bitmap
     *
     * @param string >>>base64编码字符串
     * @return 位图
     */
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not an image. Malformed Base64 makes
            // decode throw IllegalArgumentException, which is caught, so both cases return null.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 文件转化为base64字符串
     *
     * @param filePath 文件路劲
     * @return 不成功返回null
     */
    public static String fileToBase64(String filePath) {
        InputStream is = null;
        String base64 = null;
        try {
            //1.1 创建文件对象
            File file = new File(filePath);
            //1.2 创建一个输入流管道与源文件接通，读入
            is = new FileInputStream(file);
            //1.3 准备一个字节数组，存储文件的字节数据
            byte[] bytes = new byte[(int) file.length()];
            // The whole file goes into one array sized by file.length() and is filled by a single
            // read, so the file is held fully in memory before encoding.
            is.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * @param destPath     目录
     * @param base64String base64 字符串
     * @param fileName     文件名
     */
    public static void base64ToFile(String destPath, String base64String, String fileName) {
        byte[] buffer = null;
        File file = new File(destPath);
        // Creates the destination directory, with any missing parents, before the stream below
        // opens a file inside it.
        if (!file.exists() && !file.isDirectory()) {
            file.mkdirs();
        }
        FileOutputStream os = null;
        BufferedOutputStream bos = null;
        try {
            buffer = Base64.decode(base64String, Base64.DEFAULT);
            // The target is the directory joined to fileName with "/"; an existing file of that
            // name is overwritten.
            os = new FileOutputStream(new File(destPath + "/" + fileName));
            bos = new BufferedOutputStream(os);
            bos.write(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream flushes its buffer into the file stream; the file stream
            // then gets its own guarded close.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
