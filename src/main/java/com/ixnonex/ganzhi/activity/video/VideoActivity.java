package com.ixnonex.ganzhi.activity.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.ijk.MyIjkMediaPlayer;

/**
 * Full-screen player for the stream in the "CAMERA_URL" extra. Closing it always returns
 * RESULT_OK, which makes the map reopen its inline player.
 */
public class VideoActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.surface_view_video)
    SurfaceView surfaceViewVideo;

    private MyIjkMediaPlayer myIjkMediaPlayer;

    /**
     * The screen makes no requests, so no presenter is created.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        surfaceViewVideo.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {
        myIjkMediaPlayer = new MyIjkMediaPlayer(this);
        myIjkMediaPlayer.setDataSource(getIntent().getStringExtra("CAMERA_URL"));
        myIjkMediaPlayer.prepareAsync();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        myIjkMediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        myIjkMediaPlayer.setDisplay(null);
    }

    @OnClick(R.id.text_view_video_close)
    void onCloseClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The callback is dropped first, so a late surfaceDestroyed cannot reach the released player.
        surfaceViewVideo.getHolder().removeCallback(this);
        myIjkMediaPlayer.release();
        super.onDestroy();
    }
}
