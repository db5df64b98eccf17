/*
 * Static relay that forwards action codes to one registered listener. A later setListener replaces
 * the earlier listener, and dispatch does nothing when none is set.
 */
package com.snail.pay;

public class ActionDispatcher {
	
	public static final int ACTION_DISMISS=0x00000001;
	public static final int ACTION_EXIT=0x00000002;
	
	private static Listener listener;
	
	public static void setListener(Listener l){
		listener=l;
	}
	
	public static void dispatch(int action){
		if(listener!=null){
			listener.onAction(action);
		}
	}
	
	public static interface Listener{
		void onAction(int action);
	}
}
