/*
 * Contract for a typed key-value store. Puts for five types each come with and without a commit
 * flag, and getters take a default returned when no usable value exists. remove, clear and commit
 * report success as a boolean. In PreferenceStore the two-argument puts only stage the value and
 * leave persistence to a later commit.
 */
package com.snail.util.common;

/**
 * Preferences.
 */
public interface Preferences {
	public boolean putString(String key, String val, boolean commit);
	public boolean putString(String key, String val);

	public boolean putInt(String key, int val, boolean commit);
	public boolean putInt(String key, int val);

	public boolean putFloat(String key, float val, boolean commit);
	public boolean putFloat(String key, float val);

	public boolean putLong(String key, long val, boolean commit);
	public boolean putLong(String key, long val);

	public boolean putBoolean(String key, boolean val, boolean commit);
	public boolean putBoolean(String key, boolean val);

	public String getString(String key, String defaultValue);

	public int getInt(String key, int defaultValue);

	public float getFloat(String key, float defaultValue);

	public long getLong(String key, long defaultValue);

	public boolean getBoolean(String key, boolean defaultValue);

	public boolean remove(String key);
	public boolean clear();

	public boolean commit();
	public boolean contains(String key);
}
