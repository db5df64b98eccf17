package com.snail.nethall.qrscan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.text.TextUtils;

import com.dtr.zbar.build.ZBarDecoder;
import com.snail.nethall.prefs.ToastUtil;

/**
 * Decodes each preview frame. It rotates the frame to portrait, swaps the width and height,
 * refreshes the crop rectangle and runs ZBar on that region only. On a non-empty result it stops
 * the preview and marks the scan done. An http or https link is then opened in a viewer; any other
 * text, or a link nothing can open, is shown as a toast. Either way the activity finishes.
 */
class PreviewFrameCallback implements Camera.PreviewCallback {

	final CaptureActivity activity;
	
	PreviewFrameCallback(CaptureActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize(); // 获取预览大小  

        // 数据源旋转  
    	byte[] rotatedData = new byte[data.length];
    	// Rotates 90 degrees clockwise: pixel (x, y) moves to row x and column height-1-y. For
    	// example, in a 4x2 frame (0,0) lands at index 1. Only the first width*height bytes, the
    	// luma plane of the default preview format, are moved; the rest stay zero.
    	for (int y = 0; y < size.height; y++) {
    		for (int x = 0; x < size.width; x++)
    			rotatedData[x * size.height + size.height - y - 1] = data[x + y * size.width];
    	}
    	// The swapped sizes describe the rotated portrait buffer passed to the decoder.
    	int tmp_ = size.width; 
    	size.width = size.height;
    	size.height = tmp_;

		// Recomputed on every frame, so layout changes are picked up.
		activity.updateCropRect();
		
		ZBarDecoder decoder = new ZBarDecoder();
		String result = decoder.decodeCrop(rotatedData, size.width, size.height, activity.cropRect.left, activity.cropRect.top, activity.cropRect.width(), activity.cropRect.height());
		if(!TextUtils.isEmpty(result)) {
			// Frames are stopped before finishing so that no second decode fires.
			activity.previewing = false;
			activity.camera.setPreviewCallback(null);
			activity.camera.stopPreview();
			activity.scanned = true;
                	
			if(result.startsWith("http://") || result.startsWith("https://")) {
				Uri uri = Uri.parse(result);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// If no app handles the link, the stock browser class is tried; if that is missing
				// too, the link is shown as a toast.
				if(intent.resolveActivity(activity.getPackageManager()) == null) {
					intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
				}
				try {
					activity.startActivity(intent);
				} catch(ActivityNotFoundException e) {
					ToastUtil.showToast(result);
				}
			} else {
				ToastUtil.showToast(result);
			}
			activity.finish();
		}
	}

}
