/*
 * Wraps the app's default SharedPreferences behind the Preferences interface, keeping one Editor
 * for the object's whole life. Every put stages its value in that shared editor. The value reaches
 * storage only when some call commits, whether a put with commit true, commit(), remove() or
 * clear(), and any of these also writes all earlier staged puts. Reads go straight to the
 * SharedPreferences, so the getters and contains() do not see a staged but uncommitted value. Each
 * method falls back to false or the caller's default when the preferences field is null.
 */
package com.snail.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Preferences Store.
 */
public class PreferenceStore implements Preferences {

	private SharedPreferences preferences;
	/**
	 * Created once in the constructor and reused by every write, so changes from separate calls
	 * pile up until one commit writes them together.
	 */
	private SharedPreferences.Editor editor;

	public PreferenceStore(Context c) {
		preferences = getDefaultPreferences(c);
		editor = preferences.edit();
		editor.commit();
	}

	/**
	 * Called from the constructor; a subclass can override it to back the store with a different
	 * SharedPreferences.
	 */
	protected SharedPreferences getDefaultPreferences(Context mContext) {
		return PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	@Override
	public boolean putString(String key, String val, boolean commit) {
		if (preferences == null) {
			return false;
		}
		editor.putString(key, val);
		if (commit) {
			return editor.commit();
		}
		return true;
	}

	@Override
	public boolean putString(String key, String val) {
		// Two-argument puts only stage the value. For example, putInt("n", 3) followed by
		// getInt("n", 0) still yields 0 for a key that was never committed, until commit() runs.
		return putString(key, val, false);
	}

	@Override
	public boolean putInt(String key, int val, boolean commit) {
		if (preferences == null) {
			return false;
		}
		editor.putInt(key, val);
		if (commit) {
			return editor.commit();
		}
		return true;
	}

	@Override
	public boolean putInt(String key, int val) {
		return putInt(key, val, false);
	}

	@Override
	public boolean putFloat(String key, float val, boolean commit) {
		if (preferences == null) {
			return false;
		}
		editor.putFloat(key, val);
		if (commit) {
			return editor.commit();
		}
		return true;
	}

	@Override
	public boolean putFloat(String key, float val) {
		return putFloat(key, val, false);
	}

	@Override
	public boolean putLong(String key, long val, boolean commit) {
		if (preferences == null) {
			return false;
		}
		editor.putLong(key, val);
		if (commit) {
			return editor.commit();
		}
		return true;
	}

	@Override
	public boolean putLong(String key, long val) {
		return putLong(key, val, false);
	}

	@Override
	public boolean putBoolean(String key, boolean val, boolean commit) {
		if (preferences == null) {
			return false;
		}
		editor.putBoolean(key, val);
		if (commit) {
			return editor.commit();
		}
		return true;
	}

	@Override
	public boolean putBoolean(String key, boolean val) {
		return putBoolean(key, val, false);
	}

	@Override
	public String getString(String key, String defaultValue) {
		String ret = defaultValue;

		if (preferences != null) {
			// A value stored under this key with another type makes SharedPreferences throw
			// ClassCastException, which is caught so the default comes back; e.g. a key holding
			// "abc" read with getInt(key, 5) yields 5. The other getters follow the same pattern.
			try {
				ret = preferences.getString(key, defaultValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public int getInt(String key, int defaultValue) {
		int ret = defaultValue;

		if (preferences != null) {
			try {
				ret = preferences.getInt(key, defaultValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public float getFloat(String key, float defaultValue) {
		float ret = defaultValue;

		if (preferences != null) {
			try {
				ret = preferences.getFloat(key, defaultValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public long getLong(String key, long defaultValue) {
		long ret = defaultValue;

		if (preferences != null) {
			try {
				ret = preferences.getLong(key, defaultValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue) {
		boolean ret = defaultValue;

		if (preferences != null) {
			try {
				ret = preferences.getBoolean(key, defaultValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean commit() {
		if (preferences == null) {
			return false;
		}
		return editor.commit();
	}

	@Override
	public boolean contains(String key) {
		if (preferences == null) {
			return false;
		}
		return preferences.contains(key);
	}

	@Override
	public boolean remove(String key) {
		if (preferences == null) {
			return false;
		}
		// Removing commits at once, which also writes any puts staged earlier without commit.
		editor.remove(key);
		return editor.commit();
	}

	@Override
	public boolean clear() {
		if (preferences == null) {
			return false;
		}
		editor.clear();
		return editor.commit();
	}

}
