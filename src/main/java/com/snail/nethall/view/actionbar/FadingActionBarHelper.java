/*
 * Keeps the action bar's background drawable and applies a remembered alpha to it, so the bar can
 * be faded by repeated setAlpha calls. While paused, alpha values are only recorded, and unpausing
 * reapplies the last one. Setting a new background reapplies a recorded alpha below 255. At 255,
 * the alpha is instead read back from the new drawable where the API allows it.
 */
package com.snail.nethall.view.actionbar;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.util.Log;

/**
 * 用于淡入淡出的ActionBar工具类
 */
public class FadingActionBarHelper {
	private static final String TAG = "FadingActionBarHelper";
	private final ActionBar actionBar;
	private Drawable background;
	private boolean paused;
	private int alpha = 255;

	public FadingActionBarHelper(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public FadingActionBarHelper(ActionBar actionBar, Drawable background) {
		this.actionBar = actionBar;
		this.setBackground(background);
	}

	/**
	 * 设置ActionBar的背景
	 */
	public void setBackground(Drawable background) {
		this.setBackground(background, true);
	}

	/**
	 * 设置ActionBar的背景 注意，callee负责自定义ActionBar背景的透明度
	 */
	public void setBackground(Drawable background, boolean mutable) {
		// mutate() gives this drawable its own state, so changing its alpha does not change other
		// drawables loaded from the same resource.
		this.background = mutable ? background.mutate() : background;
		actionBar.setBackgroundDrawable(this.background);
		// Drawable.getAlpha exists only from API 19. On older systems the field stays 255.
		if (alpha == 255) {
			if (Build.VERSION.SDK_INT >= 19) {
				alpha = this.background.getAlpha();
			}
		} else {
			setAlpha(alpha);
		}
	}

	/**
	 * 获取ActionBar背景
	 */
	public Drawable getBackground() {
		return background;
	}

	/**
	 * 设置ActionBar背景的透明度 注意，只有在setPaused(false)下，才有效
	 */
	public void setAlpha(int alpha) {
		if (background == null) {
			Log.w(TAG, "Set action bar background before setting the alpha level!");
			return;
		}
		if (!paused) {
			background.setAlpha(alpha);
		}
		this.alpha = alpha;
	}

	/**
	 * 获取ActionBar背景的透明度
	 */
	public int getAlpha() {
		return alpha;
	}

	/**
	 * 设置ActionBar的状态，为true时表示停用
	 */
	public void setPaused(boolean value) {
		boolean prevPaused = paused;
		this.paused = value;
		if (prevPaused != this.paused) {
			if (!this.paused) {
				setAlpha(alpha);
			}
		}
	}

	/**
	 * 获取ActionBar的状态，为true时表示停用
	 */
	public boolean isPaused() {
		return paused;
	}
}
