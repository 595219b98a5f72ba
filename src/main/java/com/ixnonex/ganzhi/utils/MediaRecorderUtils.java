/*
 * Records microphone audio into AMR-NB files and creates timestamp-named files for them.
 * startAudioRecord configures and starts a new recorder, with this object as its error and info
 * listener. cancelRecord stops and releases that recorder. createAudioPath makes an empty .amr
 * file under the upload voice directory and returns its path.
 */
package com.ixnonex.ganzhi.utils;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class MediaRecorderUtils  implements
         MediaRecorder.OnErrorListener,
        MediaRecorder.OnInfoListener {

    MediaRecorder mMediaRecorder = null;

    /**
     * Returns false when prepare or start fails, so nothing is being recorded.
     */
    public boolean startAudioRecord(String amrPath){
        mMediaRecorder = new MediaRecorder();// 创建MediaRecorder
        mMediaRecorder.setOnErrorListener(this);
        mMediaRecorder.setOnInfoListener(this);


        //音频来源：麦克风
        mMediaRecorder.setAudioSource( MediaRecorder.AudioSource.MIC);

        //输出格式：AMR_NB
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        // MediaRecorder needs this order: source before output format, and format before encoder.
        // Otherwise it throws IllegalStateException.
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        //录制语音的存储路径
        mMediaRecorder.setOutputFile(amrPath);

        // A failure in prepare or start returns false. mMediaRecorder stays set, so cancelRecord
        // still releases it.
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void cancelRecord(){
        if (mMediaRecorder != null) {
            mMediaRecorder.setOnErrorListener(null);
            mMediaRecorder.setPreviewDisplay(null);
            try {
                // stop throws when nothing valid was recorded, so it is caught here, and release
                // below still runs.
                mMediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    public String createAudioPath() {
        //获取外部存储状态
        String state = Environment.getExternalStorageState();
        if(state.equals(Environment.MEDIA_MOUNTED)){
            // Named by the current millisecond. If a file with that name already exists, this
            // branch is skipped and the method returns an empty string.
            File file = new File(FilePath.UploadVoicePath, System.currentTimeMillis() + ".amr");
            if(!file.exists()){
                try {
                    file.createNewFile();
                    return file.getPath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty string means storage was not mounted, the file already existed, or creating it
        // failed, so callers must check for it.
        return "";
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        if (mr != null) {
            // reset returns the recorder to its idle state; the held reference stays set, so
            // cancelRecord can still release it.
            mr.reset();
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {

    }
}
