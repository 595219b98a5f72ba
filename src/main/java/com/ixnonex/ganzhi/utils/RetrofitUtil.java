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
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), param);
        return requestBody;
    }

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String paramsName) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            MultipartBody.Part part = filesToMultipartBodyParts(file,paramsName);
            parts.add(part);
        }
        return parts;
    }
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String paramsName) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part
                .createFormData(paramsName, file.getName(), requestBody);
        return part;
    }

    public static List<File> initImages(List<String> paths){
        List<File>images=new ArrayList<>();
        images.clear();
        for (String path:paths){
            File file=new File(path);
            images.add(file);
        }
        return images;
    }
}
