/*
 * Each encode here commits synchronously and then reports true whatever the commit gave, where
 * MMKV reports the result of its native write.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV (its storage is native code): each MMKV id is kept in the
 * SharedPreferences file of the same name. Only the members the app calls.
 */
public final class MMKV implements SharedPreferences {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(context.getSharedPreferences(id, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).commit();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).commit();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).commit();
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
        return true;
    }

    /** MMKV is its own SharedPreferences.Editor: the value is written at once. */
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        encode(key, value);
        // Gives a fresh editor of the backing file rather than this object, as MMKV does, so puts
        // chained on it are lost unless that editor is committed.
        return prefs.edit();
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    /**
     * MMKV's edit() returns the instance itself and writes at once, but this editor writes only on
     * commit or apply.
     */
    @Override public Editor edit() { return prefs.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.unregisterOnSharedPreferenceChangeListener(l); }
}
