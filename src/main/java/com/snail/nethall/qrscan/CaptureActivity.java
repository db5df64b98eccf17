package com.snail.nethall.qrscan;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.prefs.ToastUtil;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * QR scanning screen. Each resume opens the camera through a new CameraManager and puts a
 * CameraPreview into the layout. It also starts the preview with the frame callback and animates
 * the scan line; each pause stops callbacks and releases the camera. The package-private fields
 * camera, handler, previewing, cropRect and scanned are shared with the callback and runnable
 * classes. updateCropRect() maps the on-screen crop view into frame coordinates for the decoder.
 */
public class CaptureActivity extends BaseActivityWithTitleBar {
	
	// 相机
	Camera camera;
	private CameraManager cameraManager;
	private CameraPreview preview;
	
	// 页面控件
	private FrameLayout previewLayout;
	private TextView resultText;
	private Button restartButton;
	private RelativeLayout containerLayout;
	private RelativeLayout cropLayout;
	private ImageView scanLine;
	
	Rect cropRect = null;
	/**
	 * Set by PreviewFrameCallback once a code has been decoded.
	 */
	boolean scanned = false;
	/**
	 * Gates the autofocus loop and stops onResume from starting a preview twice.
	 */
	boolean previewing = false;
	
	/**
	 * Recreated on every start; the autofocus callback posts its delayed task here.
	 */
	Handler handler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_capture);
		initViews();
	}

	@Override
	protected void initParams() {
	}
	
	@Override
	protected void initWidgets() {
		super.initWidgets();
		titleBar.setTitleText("扫描二维码");
		titleBar.setOnTitleClickListener(new BackTitleListener(this));
	}

	@Override
	protected void initListeners() {
		
	}
	
	private void initViews() {
		previewLayout = (FrameLayout) findViewById(R.id.capture_preview);
		resultText = (TextView) findViewById(R.id.capture_scan_result);
		restartButton = (Button) findViewById(R.id.capture_restart_scan);
		containerLayout = (RelativeLayout) findViewById(R.id.capture_container);
		cropLayout = (RelativeLayout) findViewById(R.id.capture_crop_view);
		scanLine = (ImageView) findViewById(R.id.capture_scan_line);
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		
	}

	@Override
	protected void initRequest() {
		
	}
	
	/*  
	 *  此页面的特殊处理方法 
	 */
	
	@Override
	protected void onResume() {
		super.onResume();
		// 开启相机
		startCamera();
		// 设置相机的扫描回调
		if(camera != null && !previewing) {
			camera.setPreviewCallback(previewCallback);
			camera.startPreview();
			previewing = true;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// 暂停相机
		stopCamera();
	}
	 
	private void startCamera() {
		try {
			// The handler and manager are rebuilt each time because onPause releases the camera.
			handler = new Handler();
			cameraManager = new CameraManager(this);
			// A failed open is printed and passed on, so no preview is added and the failure is
			// shown.
			try {
				cameraManager.open();
			} catch(IOException e) {
				e.printStackTrace();
				throw e;
			}
			camera = cameraManager.getCamera();
			preview = new CameraPreview(this, camera, 
					previewCallback, autoFocusCallback);
			previewLayout.removeAllViews();
			previewLayout.addView(preview);
			// Moves the scan line from the top down to 85% of the parent's height over 3 seconds,
			// reversing forever.
			TranslateAnimation animation = new TranslateAnimation(
					        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
					        0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
					        Animation.RELATIVE_TO_PARENT, 0.85f);
			animation.setDuration(3000);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setRepeatMode(Animation.REVERSE);
			scanLine.startAnimation(animation);
		} catch(Exception e) {
			// Any failure while starting, including the rethrown open error, ends here with a
			// toast.
			ToastUtil.showToast("开启摄像头失败,请先开启摄像头的权限");
		}
	}
	
	private void stopCamera() {
		 if(camera != null) {
			 // previewing is cleared first, so a pending autofocus task no longer touches the
			 // camera.
			 previewing = false;
			 // Detaching the frame callback before release stops any further frames reaching the
			 // decoder.
			 camera.setPreviewCallback(null);
			 camera.release();
			 camera = null;
		 }
	}
	
	/**
	 * Scales the crop view's window offset and size by the ratio of camera resolution to container
	 * size. The horizontal values use resolution.y / container width and the vertical values use
	 * resolution.x / container height.
	 */
	final void updateCropRect() {
		int height = cameraManager.getResolution().y;
		int width = cameraManager.getResolution().x;
		
		// 计算扫描视图到屏幕顶部的距离
		int[] location = new int[2];
		cropLayout.getLocationInWindow(location);
		// downTop takes the horizontal window offset and leftPadding the vertical one, minus the
		// status bar.
		int downTop = location[0];
		int leftPadding = location[1] - getStatusBarHeight();
		// 计算扫描视图的宽高 
		int NrWidth = cropLayout.getWidth();
		int NrHeight = cropLayout.getHeight();
		// 计算出整个视图的宽高
		int Nsw = containerLayout.getWidth();
		int Nsh = containerLayout.getHeight();
		// Before layout the container reports 0, so the display size is used instead, which also
		// avoids dividing by zero.
		if(Nsw == 0 || Nsh == 0) {
			DisplayMetrics display = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(display);
			Nsw = display.widthPixels;
			Nsh = display.heightPixels;
		}
		
		// Multiplying before dividing keeps integer precision. With resolution 1920x1080,
		// container 1080x1920, offset 200 and width 600, this gives x = 200*1080/1080 = 200 and Nw
		// = 600.
		int x = (downTop * height / Nsw);
		int y = (leftPadding * width / Nsh);
		int Nw = (NrWidth * height / Nsw);
		int Nh = (NrHeight * width / Nsh);
		
		cropRect = new Rect(x, y, x + Nw, y + Nh);
	}
	
	/**
	 * Reads the status-bar dimension id from the internal resource class by reflection. It returns
	 * 0 if any step fails, so the offsets then include the bar.
	 */
	private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int temp = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
	}
	
	// Runnables
	
	Runnable autoFocusTask = new AutoFocusRunnable(this);
	
	// 回调

	Camera.AutoFocusCallback autoFocusCallback = new AutoFocusCallbackHandler(this);
	Camera.PreviewCallback previewCallback = new PreviewFrameCallback(this);
	
}
