/*
 * Wraps an IjkMediaPlayer set up for live RTSP video over TCP with little buffering, and forwards
 * its five player events to one optional IjkMediaPlayerCallback. The constructor builds the
 * engine, applies the options, registers this object as every listener and keeps the engine
 * running in the background. Callers then go through setDisplay, setDataSource, prepareAsync and
 * play. onPrepared also writes the stream's frame size into static fields of PhoneSystemUtils so
 * other code can read it. release frees the engine and nulls it, after which play, pause and stop
 * do nothing.
 */
package com.ixnonex.ganzhi.ijk;

import android.content.Context;
import android.view.SurfaceHolder;

import com.ixnonex.ganzhi.utils.L;
import com.ixnonex.ganzhi.utils.PhoneSystemUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 自定义封装的ijk视频播放
 */
public class MyIjkMediaPlayer implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnErrorListener {
    /**
     * 核心播放器引擎
     */
    private IjkMediaPlayer ijkMediaPlayer;

    /**
     * ijk播放器事件回调
     */
    private IjkMediaPlayerCallback callback;

    /**
     * Options are applied here, before any data source is given, so they are in place when
     * prepareAsync opens the stream.
     */
    public MyIjkMediaPlayer(Context mContext) {
        /**核心播放器引擎*/
        ijkMediaPlayer = new IjkMediaPlayer();

        /**使屏幕保持始终亮屏*/
        ijkMediaPlayer.setScreenOnWhilePlaying(true);

        /**设置一些初始化的项，比如解码方式和传输协议*/
        initIjkMediaPlayerOption();

        /**设置一些监听*/
        ijkMediaPlayer.setOnPreparedListener(this); // 准备监听
        // The same object serves as all five listeners; each handler only passes the event on if a
        // callback has been set.
        ijkMediaPlayer.setOnBufferingUpdateListener(this); //视频进度缓冲监听
        ijkMediaPlayer.setOnCompletionListener(this); // 播放完毕监听
        ijkMediaPlayer.setOnInfoListener(this);  // 信息监听
        ijkMediaPlayer.setOnErrorListener(this);  // 播放错误监听

        /**挂载到后台*/
        ijkMediaPlayer.setKeepInBackground(true);

    }

    public void setDisplay(SurfaceHolder surfaceHolder) {
        ijkMediaPlayer.setDisplay(surfaceHolder);
    }

    public void setDataSource(String url) {
        try {
            ijkMediaPlayer.setDataSource(url);
        } catch (Exception e) {
            // A bad URL is only logged; the caller gets no exception or return value here.
            L.e("ijkMediaPlayer:--" + e.getMessage());
        }
    }

    //播放
    public void play() {
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.start();
    }

    //暂停
    public void pause() {
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.pause();
    }

    //停止
    public void stop() {
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.stop();
    }

    /**
     * 释放
     */
    public void release() {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.reset();
            ijkMediaPlayer.release();
            ijkMediaPlayer.setDisplay(null);
            // Nulling the field makes a second release a no-op and makes play, pause and stop
            // return early.
            ijkMediaPlayer = null;
        }
    }

    //提前加载准备视频资源
    public void prepareAsync() {

        // Needs setDataSource first; the result arrives later through onPrepared or onError.
        ijkMediaPlayer.prepareAsync();
    }

    public void setCallback(IjkMediaPlayerCallback callback) {
        this.callback = callback;
    }


    /**
     * One interface for all player events, so a screen implements a single callback instead of
     * five listeners.
     */
    public interface IjkMediaPlayerCallback {
        //视频缓冲进度监听
        void onBufferingUpdateListener(IMediaPlayer iMediaPlayer, int percent);

        //播放完后 回调
        void onCompletionListener(IMediaPlayer iMediaPlayer);

        //播放错误
        void onErrorListener(IMediaPlayer iMediaPlayer, int what, int extra);

        // 信息监听
        void onInfoListener(IMediaPlayer iMediaPlayer, int what, int extra);

        //视频准备资源回调
        void onPreparedListener(IMediaPlayer iMediaPlayer);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        if (callback != null) {
            callback.onBufferingUpdateListener(iMediaPlayer, percent);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (callback != null) {
            callback.onCompletionListener(iMediaPlayer);
        }
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        if (callback != null) {
            callback.onErrorListener(iMediaPlayer, what, extra);
        }
        // Returning false tells ijk the error was not handled, so the completion listener is also
        // called after an error.
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        if (callback != null) {
            callback.onInfoListener(iMediaPlayer, what, extra);
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        if (callback != null) {
            callback.onPreparedListener(iMediaPlayer);
        }
        /**保存视频原始宽高到PhoneSystemUtils中，宽高无效时按16:9处理*/
        PhoneSystemUtils.VIDEO_STREAM_WIDTH = iMediaPlayer.getVideoWidth()>0 ? iMediaPlayer.getVideoWidth() : 16;
        // The callback above runs before these fields are written, so it still sees the previous
        // values. A 1920x1080 stream stores 1920 and 1080. A stream reporting 0 for either side
        // stores 16 and 9 instead, keeping a 16:9 ratio.
        PhoneSystemUtils.VIDEO_STREAM_HEIGHT = iMediaPlayer.getVideoHeight() >0 ? iMediaPlayer.getVideoHeight() : 9;
        L.e("iMediaPlayer.VideoWidth:VideoHeight---" + iMediaPlayer.getVideoWidth() + ";; " + iMediaPlayer.getVideoHeight());
    }

    /**
     * Called only from the constructor. The socket timeout below is 20000000 microseconds, which
     * is 20 seconds.
     */
    private void initIjkMediaPlayerOption() {
        /**不使用mediacodec硬解码*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);

        //只对苹果硬解有用。
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "videotoolbox", 1);

        /**禁止自动旋转*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "mediacodec-auto-rotate", 0);

        /**TCP*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "rtsp_transport", "tcp");

        // Together with rtsp_transport set to tcp, this makes RTSP use TCP rather than UDP.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "rtsp_flags", "prefer_tcp");

        /**只接收视频流*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "allowed_media_types", "video");

        /**设置超时时间（socket），单位微秒*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "timeout", 20000000L);

        /**设置缓冲区大小，单位byte*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "buffer_size", 1316L);


        /**不限制输入缓冲区*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "infbuf", 1L);

        /**设置播放前的最大探测时间*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "analyzemaxduration", 100L);

        /**设置探测视频流数据大小，单位byte*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "probesize", 10240L);

        /**指示每处理一次packet后，是否刷新io context*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "flush_packets", 1L);

        /**关闭播放缓冲，保持播放实时性*/
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L);
        // With packet buffering off, dropping late frames lets playback stay close to live instead
        // of falling behind.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L); //允许丢帧



    }
}
