/*
 * Shows a list of cameras as rows. Each row has a name and a play control that is disabled for
 * offline devices. Clicks on an enabled play control report the camera id and device name to a
 * listener set through setOnCameraControlClickListener.
 */
package com.ixnonex.ganzhi.fragment.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.fragment.map.bean.CameraMsgBean;

import java.util.List;

public class CameraListAdapter extends RecyclerView.Adapter<CameraListAdapter.CameraListViewHolder> {
    private Context context;
    /**
     * The caller's list is stored by reference, not copied. Later changes to it show up in
     * getItemCount and binding.
     */
    private List<CameraMsgBean> cameraMsgBeans;
    /**
     * Stays null until a listener is set. Clicks made before then are ignored.
     */
    private CameraControlClickListener cameraControlClickListener;

    public CameraListAdapter(Context context, List<CameraMsgBean> cameraMsgBeans) {
        this.context = context;
        this.cameraMsgBeans = cameraMsgBeans;
    }

    @NonNull
    @Override
    public CameraListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_camera_selector_layout_item, viewGroup, false);
        return new CameraListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CameraListViewHolder holder, int position) {
        CameraMsgBean bean = cameraMsgBeans.get(position);
        holder.cameraName.setText(bean.getFStr_DeviceName());
        // The listener field is read when the click happens, not when the row is bound. A listener
        // set after binding still receives clicks.
        holder.cameraControlPlay.setOnClickListener(view -> {
            if (cameraControlClickListener != null) cameraControlClickListener.onCameraControlPlayClicked(bean.getFStr_CameraID(), bean.getFStr_DeviceName());
        });
        // A status of exactly 0 marks the device offline: the play control shows the offline text
        // and both views are disabled. Any other value enables them.
        if (bean.getFInt_DeviceStatus() == 0) {
            holder.cameraControlPlay.setEnabled(false);
            holder.cameraControlPlay.setText(R.string.camera_status_offline);
            holder.cameraName.setEnabled(false);
        }else {
            holder.cameraControlPlay.setEnabled(true);
            holder.cameraControlPlay.setText(R.string.camera_control_play);
            holder.cameraName.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return cameraMsgBeans.size();
    }

    public static class CameraListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dialog_camera_selector_layout_item_name) TextView cameraName;
        @BindView(R.id.dialog_camera_selector_layout_item_play) TextView cameraControlPlay;
        @BindView(R.id.dialog_camera_selector_layout_item_status) TextView cameraStatusOffline;
        CameraListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnCameraControlClickListener(CameraControlClickListener cameraControlClickListener) {
        this.cameraControlClickListener = cameraControlClickListener;
    }

    public interface CameraControlClickListener {
        /**
         * 摄像头控制按钮点击回调
         * @param cameraId 摄像头id
         */
        void onCameraControlPlayClicked(String cameraId, String deviceName);
    }
}
