/*
 * Looks up resource IDs by name and type within the application package, using the Context held by
 * MyEngine, which must already be set.
 */
package com.cyrorel.util;

import android.content.Context;

import com.cyrorel.os.MyEngine;

public class ResUtil {

	private static int getId(String name, String type) {
		Context context = MyEngine.getEngine().getApplicationContext();
		// getIdentifier returns 0 when no resource of that name and type exists.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getLayoutId(String name) {
		return getId(name, "layout");
	}

	public static int getViewId(String name) {
		return getId(name, "id");
	}

	public static int getDrawableId(String name) {
		return getId(name, "drawable");
	}

	public static String getString(String name) {
		return MyEngine.getEngine().getApplicationContext().getString(getId(name, "string"));
	}
}
