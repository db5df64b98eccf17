/*
 * Owns one camera, opened lazily and configured through CameraConfigManager. open() reuses an
 * already open camera and initialises the config manager only on its first call. It then applies
 * the desired parameters, falling back to the saved ones plus a safe-mode pass if the camera
 * rejects them. close() releases the camera so the next open() opens a new one. getResolution()
 * reports the resolution the config manager worked out.
 */
package com.snail.nethall.qrscan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;

public final class CameraManager {

  private static final String TAG = CameraManager.class.getSimpleName();

  private final CameraConfigManager configManager;
  private Camera camera;
  /** Has this camera been configured since it was open last? */
  private boolean configured;

  public CameraManager(Context context) {
    configManager = new CameraConfigManager(context);
  }

  /**
   * Opens the camera driver and initializes the hardware parameters.
   */
  public synchronized void open() throws IOException {
    Camera theCamera = camera;
    if (theCamera == null) {
      // Camera.open() returns null when the device has no back-facing camera, which is reported
      // here as an IOException.
      theCamera = Camera.open();
      if (theCamera == null) {
        throw new IOException();
      }
      camera = theCamera;
    }

    if (!configured) {
      configured = true;
      configManager.initFromCamera(theCamera);
    }

    Camera.Parameters parameters = theCamera.getParameters();
    // The flattened snapshot lets the original settings be restored if the desired ones are
    // rejected.
    String parametersFlattened = parameters == null ? null : parameters.flatten(); // Save these, temporarily
    try {
      configManager.setDesiredParameters(theCamera, false);
    } catch (RuntimeException re) {
      Log.w(TAG, "Camera rejected parameters. Setting only minimal safe-mode parameters");
      Log.i(TAG, "Resetting to saved camera params: " + parametersFlattened);
      // Reset:
      if (parametersFlattened != null) {
        parameters = theCamera.getParameters();
        parameters.unflatten(parametersFlattened);
        try {
          theCamera.setParameters(parameters);
          // The true argument selects what the log calls safe mode, applied on top of the restored
          // parameters.
          configManager.setDesiredParameters(theCamera, true);
        } catch (RuntimeException re2) {
          // Well, darn. Give up
          Log.w(TAG, "Camera rejected even safe-mode parameters! No configuration");
        }
      }
    }
  }

  public synchronized boolean isOpen() {
    return camera != null;
  }
  
  public Camera getCamera() {
	  return camera;
  }

  /**
   * Closes the camera driver if still in use.
   */
  public synchronized void close() {
    if (camera != null) {
      camera.release();
      camera = null;
    }
  }

  public Point getResolution() {
    return configManager.getCameraResolution();
  }

}
