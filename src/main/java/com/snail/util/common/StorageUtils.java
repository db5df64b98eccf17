package com.snail.util.common;

import android.os.Environment;

import java.io.File;

public class StorageUtils {

	/**
	 * tells whether external storage is available.
	 * 
	 * @return true is ready use external storage false is not ready
	 */
	public static boolean isExternalStorageMounted() {
		boolean mExternalStorageAvailable = false;
		String state = Environment.getExternalStorageState();

		// Only a writable mount gives true; read-only media gives false.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			// We can read and write the media
			mExternalStorageAvailable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// We can only read the media
			mExternalStorageAvailable = false;
		} else {
			// Something else is wrong. It may be one of many other states, but
			// all we need to know is we can neither read nor write
			mExternalStorageAvailable = false;
		}

		return mExternalStorageAvailable;
	}

	/**
	 * Returns the storage root joined with str, or the bare root for null str; missing directories
	 * are created, and a failed mkdirs still returns the path.
	 */
	public static String getExternalDir(String str) {
		String root = Environment.getExternalStorageDirectory().getPath();
		if (str != null) {
			root = root + File.separator + str;
		}
		File file = new File(root);
		if (!file.exists()) {
			file.mkdirs();
		}
		return root;
	}

}
