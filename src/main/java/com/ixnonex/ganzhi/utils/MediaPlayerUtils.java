/*
 * Wraps one MediaPlayer that plays a path into a SurfaceHolder and reports seek progress to an
 * optional listener. The constructor starts asynchronous preparation, and the player listeners are
 * installed only once preparation completes. The other methods delegate directly to the player.
 * stopVideo releases the player and sets it to null, so it must be the last call on an instance.
 */
package com.ixnonex.ganzhi.utils;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

public class MediaPlayerUtils {
    private MediaPlayer mediaPlayer;

    public MediaPlayerUtils(String path, final SurfaceHolder surfaceHolder) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(player -> {
                // Progress is reported only when a seek completes, not during normal playback.
                // Both values come from MediaPlayer in milliseconds.
                mediaPlayer.setOnSeekCompleteListener(mp -> {
                    int duration = mp.getDuration();
                    int currentPosition = mp.getCurrentPosition();

                    if (onVideoProgressListener != null){
                        onVideoProgressListener.updateProgress(currentPosition, duration);
                    }

                    L.e("current: " + currentPosition + ";total: " + duration);
                });
                mediaPlayer.setOnCompletionListener(mp -> {

                });
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startVideo(){
        try{
            mediaPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopVideo(){
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    public void pauseVideo() {
        mediaPlayer.pause();
    }


    public void reStartVideo() {
        mediaPlayer.start();
    }

    public boolean isPlaying(){
        return mediaPlayer.isPlaying();
    }
    public interface OnVideoProgressListener{
        void updateProgress(int currentProgress, int totalProgress);
    }

    private OnVideoProgressListener onVideoProgressListener;

    public void setOnVideoProgressListener(OnVideoProgressListener listener){
        onVideoProgressListener = listener;
    }
}
