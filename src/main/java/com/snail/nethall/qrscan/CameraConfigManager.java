/*
 * Stores a preview resolution chosen by initFromCamera and applies it in setDesiredParameters, so
 * initFromCamera must run first; until then cameraResolution is null.
 */
package com.snail.nethall.qrscan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the largest preview size whose shape is closest to the screen's and sets it on the camera.
 */
final class CameraConfigManager {

    private final Context context;
    private Point cameraResolution;

    CameraConfigManager(Context context) {
        this.context = context;
    }

    void initFromCamera(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Divides the long side by the short side, so the ratio does not depend on orientation; a
        // 1080x1920 screen gives about 1.78.
        float screenRatio = (float) Math.max(metrics.widthPixels, metrics.heightPixels)
                / Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = new ArrayList<Camera.Size>(parameters.getSupportedPreviewSizes());
        Collections.sort(sizes, new ResolutionComparator(this));
        // The current preview size survives only when no sizes are listed, since any real
        // difference beats Float.MAX_VALUE.
        Camera.Size best = parameters.getPreviewSize();
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            // The strict comparison keeps the earlier size on a tie, so the comparator's order
            // decides between equally shaped sizes. For a 1.78 screen, 1280x720 (difference near
            // 0) beats 640x480 (difference 0.44).
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        cameraResolution = new Point(best.width, best.height);
    }

    void setDesiredParameters(Camera camera, boolean safeMode) {
        Camera.Parameters parameters = camera.getParameters();
        // Safe mode leaves the focus mode alone; otherwise auto focus is set only when the camera
        // lists it.
        if (!safeMode && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.setParameters(parameters);
    }

    Point getCameraResolution() {
        return cameraResolution;
    }
}
