package com.mitara.xiaoche.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, reached through MyApplication.sharedPreferencesUtils. Every put is
 * saved at once, so a value can be read back straight after it is put; commit() also writes
 * synchronously.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "xiaoche_config";

    private final SharedPreferences mSharedPreferences;
    private final SharedPreferences.Editor mEditor;

    public SharedPreferencesUtils(Context context) {
        mSharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    public void putString(String key, String value) {
        mEditor.putString(key, value);
        mEditor.apply();
    }

    /**
     * "" when the key is absent, so callers may call equals on the result.
     */
    public String getString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void putLong(String key, long value) {
        mEditor.putLong(key, value);
        mEditor.apply();
    }

    public void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.apply();
    }

    public boolean getBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public void commit() {
        mEditor.commit();
    }
}
