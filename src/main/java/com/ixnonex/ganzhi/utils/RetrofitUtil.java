/*
 * Wraps strings and image files as OkHttp request bodies for Retrofit multipart calls. initImages
 * turns paths into File objects, and the list overload of filesToMultipartBodyParts turns each
 * file into a form part under one field name.
 */
package com.ixnonex.ganzhi.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *
 * Retrofit工具类
 */
public class RetrofitUtil {
    public static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String paramsName) {
        // Sized to the input count, with one part per file in the same order.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            parts.add(filesToMultipartBodyParts(file,paramsName));
        }
        return parts;
    }
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String paramsName) {
        // Every file is labelled image/jpg regardless of its actual format, and the part's file
        // name is the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        return MultipartBody.Part
                .createFormData(paramsName, file.getName(), requestBody);
    }

    public static List<File> initImages(List<String> paths){
        List<File>images=new ArrayList<>();
        for (String path:paths){
            images.add(new File(path));
        }
        return images;
    }
}
