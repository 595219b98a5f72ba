/*
 * A bottom popup with a hold-to-talk button: a press starts recording into a new file, and a
 * release either hands the file path to the listener or deletes the file. Between the press and
 * the release, the touch listener keeps the recording's path, start time and start result in
 * fields. It also swaps the button image and the notice text to match the current state. Showing
 * the popup can dim the activity window, and dismiss puts the window alpha back.
 */
package com.ixnonex.ganzhi.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.utils.FileUtils;
import com.ixnonex.ganzhi.utils.KeyBoardUtils;
import com.ixnonex.ganzhi.utils.L;
import com.ixnonex.ganzhi.utils.MediaRecorderUtils;
import com.hjq.toast.ToastUtils;

public class AudioRecordPopupWindow extends PopupWindow {

    private Activity context;
    private ImageView audioRecord;
    private TextView audioRecordNotice;
    private MediaRecorderUtils mediaRecorderUtils;
    private AudioRecordFinishListener audioRecordFinishListener;
    private String voicePath;
    /**
     * Press time in milliseconds; the release uses it to measure how long the recording ran.
     */
    private long downTime = 0;
    /**
     * Result of starting the recorder on the last press; false makes the release delete the file.
     */
    private boolean isRecording;
    private boolean isSetBackgroundAlpha; // 是否设置背景为半透明

    /** 录音完成监听 */
    public interface AudioRecordFinishListener {
        void onAudioRecordFinish(String voicePath);
    }

    public AudioRecordPopupWindow(final Activity context) {
        this.context = context;
        this.isSetBackgroundAlpha = true;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // One third of the display height in pixels.
        setHeight(context.getWindowManager().getDefaultDisplay().getHeight() / 3);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.view_background)));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.pop_anim);
        View audioRecordWindowContentView = LayoutInflater.from(context).inflate(R.layout.audio_record_popup_window, null, false);
        setContentView(audioRecordWindowContentView);
        audioRecordNotice = audioRecordWindowContentView.findViewById(R.id.audio_record_notice);
        audioRecord = audioRecordWindowContentView.findViewById(R.id.audio_record);
        mediaRecorderUtils = new MediaRecorderUtils();
        audioRecord.setOnTouchListener((v, event) -> {
            // Each press makes a new file path, so an earlier recording is not overwritten.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downTime = System.currentTimeMillis();
                L.e("downTime" + downTime);
                voicePath = mediaRecorderUtils.createAudioPath();
                isRecording = mediaRecorderUtils.startAudioRecord(voicePath);
                // A failed start only shows a toast; the button still switches to its pressed
                // look, and the release then deletes the path.
                if (!isRecording) {
                    ToastUtils.show("录音失败");
                }
                audioRecordNotice.setText(context.getString(R.string.audio_record_stop));
                audioRecord.setImageResource(R.drawable.audio_record_pressed_128);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The recorder is stopped first, so the listener gets a finished file.
                mediaRecorderUtils.cancelRecord();
                // A cancelled gesture, a recorder that didn't start or a press under 1000 ms
                // deletes the file and never calls the listener.
                if (event.getAction() == MotionEvent.ACTION_CANCEL || !isRecording) {
                    FileUtils.deleteFile(voicePath);
                } else if (System.currentTimeMillis() - downTime < 1000) {
                    ToastUtils.show("时间太短，取消操作");
                    FileUtils.deleteFile(voicePath);
                } else {
                    // The duration uses integer division, so 2500 ms shows as 2s.
                    ToastUtils.show("说话时长为：" + (System.currentTimeMillis() - downTime) / 1000 + "s");
                    if (null != audioRecordFinishListener) {
                        audioRecordFinishListener.onAudioRecordFinish(voicePath);
                    }
                }
                L.e("upTime" + System.currentTimeMillis());
                // Every release or cancel resets the button.
                audioRecordNotice.setText(context.getString(R.string.audio_record_begin));
                audioRecord.setImageResource(R.drawable.audio_record_normal_128);
            }
            // Consuming every event, ACTION_DOWN included, is what lets the view receive the later
            // ACTION_UP or ACTION_CANCEL.
            return true;
        });
    }

    /**
     * 设置是否背景变暗，默认为变暗
     *
     * @param isSetBackgroundAlpha isSetBackgroundAlpha
     */
    public void setBackgroundAlpha(boolean isSetBackgroundAlpha) {
        this.isSetBackgroundAlpha = isSetBackgroundAlpha;
    }

    /**
     * 显示窗口
     */
    public void showSelectorPopWindow() {
        // Hides the keyboard, opens the popup at the bottom of the activity's decor view and, when
        // enabled, dims the window to half alpha.
        KeyBoardUtils.hideInputForce(context);
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 0.5f;
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(params);
        }
    }

    /**
     * 在anchorView所在窗口的底部显示
     */
    public void showSelectorPopWindow(int resId, TextView selectorView, View anchorView) {
        KeyBoardUtils.hideInputForce(context);
        // Places the popup through anchorView's window; otherwise it behaves like the no-argument
        // show.
        showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 0.5f;
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(params);
        }
    }

    /**
     * 录音完毕监听
     *
     * @param audioRecordFinishListener audioRecordFinishListener
     */
    public void setAudioRecordFinishListener(AudioRecordFinishListener audioRecordFinishListener) {
        // A null listener is ignored, so an earlier listener stays.
        if (null != audioRecordFinishListener) {
            this.audioRecordFinishListener = audioRecordFinishListener;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The alpha goes back to 1.0 only if dimming is still enabled when the popup is dismissed.
        if (isSetBackgroundAlpha) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 1.0f;
            context.getWindow().setAttributes(params);
        }
    }

}
