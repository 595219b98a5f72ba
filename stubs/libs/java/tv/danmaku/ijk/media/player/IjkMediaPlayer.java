// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): no decoder or renderer is available, so this
// player only keeps its state. prepareAsync reports "prepared" on the main thread; nothing is drawn
// and the video size stays 0 x 0.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the prepared listener is ever called; the completion, buffering, info and error listeners
 * are stored but never fired, and setOption and setKeepInBackground values are kept but never
 * read, unlike ijkplayer.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private SurfaceHolder holder;
    private String dataSource;
    private boolean screenOnWhilePlaying, keepInBackground, playing;

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void prepareAsync() {
        String source = dataSource;
        handler.post(() -> {
            if (source != null && source.equals(dataSource) && onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
    }

    public void setDisplay(SurfaceHolder holder) {
        this.holder = holder;
        updateScreenOn();
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
        updateScreenOn();
    }

    public void setKeepInBackground(boolean keep) {
        keepInBackground = keep;
    }

    public void start() {
        playing = true;
        updateScreenOn();
    }

    public void pause() {
        playing = false;
        updateScreenOn();
    }

    public void stop() {
        pause();
    }

    public void reset() {
        stop();
        dataSource = null;
    }

    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    private void updateScreenOn() {
        if (holder != null) holder.setKeepScreenOn(screenOnWhilePlaying && playing);
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBufferingUpdateListener = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfoListener = l; }
    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }
}
