/*
 * Shrinks an image file by a power-of-two sample size and writes it as JPEG at quality 80,
 * returning whether the write succeeded.
 */
package com.ixnonex.ganzhi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @descript 图片压缩: 缩小到长边不超过 MAX_SIZE 像素, 以 JPEG 保存
 */
public class CompressPicUtil {

    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;

    public static boolean compressImage(String srcPath, String destPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // Doubles the sample size until the long side fits. A 4000x3000 photo tries 4000, then
        // 2000, then 1000, so sampleSize ends at 4 and the decoded bitmap is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // null when the source is missing or not a decodable image, so the method returns false
        // before creating the output file.
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Recycled on every path, because the bitmap is not returned and is not needed after
            // compressing.
            bitmap.recycle();
        }
    }
}
