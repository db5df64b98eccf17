/*
 * SurfaceView that shows a given camera's preview. It registers itself as its holder's callback
 * and binds the camera to the surface once created. On every surface change it stops and restarts
 * the preview, rotated 90 degrees, with the frame callback attached, and starts an autofocus pass.
 * The autofocus callback then keeps refocusing.
 */
package com.snail.nethall.qrscan;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;
    private Camera camera;
    private Camera.PreviewCallback previewCallback;
    private Camera.AutoFocusCallback autoFocusCallback;

    public CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCallback, 
            Camera.AutoFocusCallback autoFocusCallback) {
        super(context);
        this.camera = camera;
        this.previewCallback = previewCallback;
        this.autoFocusCallback = autoFocusCallback;
        
        holder = getHolder();
        holder.addCallback(this);
        // Push-buffer surfaces are what older Android versions need for camera preview; newer
        // versions set this themselves.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Log.d("DBG", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // nothing
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (this.holder.getSurface() != null) {
            try {
                // The preview may not be running yet, so a failure to stop it is ignored.
                camera.stopPreview();
            } catch (Exception e) { }
            try {
                // The 90-degree turn shows the landscape sensor upright in portrait;
                // PreviewFrameCallback rotates the frame data to match.
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(this.holder);
                camera.setPreviewCallback(previewCallback);
                camera.startPreview();
                camera.autoFocus(autoFocusCallback);
            } catch (Exception e) {
                Log.d("DBG", "Error starting camera preview: " + e.getMessage());
            }
        }
    }

}
