/*
 * Looks up resource ids by name and type in the application's own package, using the context held
 * by AppManager.
 */
package com.snail.util.common;

import android.content.Context;

import com.snail.util.os.AppManager;

public class ResourceUtils {
	public final static int getResourceId(String name, String type){
		Context context = AppManager.getInstance().getContext();
		// getIdentifier returns 0 when no resource matches, so callers get 0 for an unknown name;
		// getString then passes that 0 to Context.getString, which throws
		// Resources.NotFoundException.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
	
	public final static int getLayoutId(String name){
		return getResourceId(name, "layout");
	}
	
	public final static int getIdId(String name){
		return getResourceId(name, "id");
	}
	
	public final static int getDrawableId(String name){
		return getResourceId(name, "drawable");
	}
	
	public final static int getStringId(String name){
		return getResourceId(name, "string");
	}
	
	public final static String getString(String name){
		return AppManager.getInstance().getContext().getString(getResourceId(name, "string"));
	}
}
