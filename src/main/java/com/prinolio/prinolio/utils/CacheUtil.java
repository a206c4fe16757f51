/*
 * Caches strings as files in a subfolder of the app cache directory, one file per key. put writes
 * the expiry time in milliseconds, a newline, then the value in UTF-8. getAsString reads the whole
 * file back, compares the stamp with the clock, deletes the file and returns null once it has
 * passed, and otherwise returns the text after the first newline. A single instance is built
 * lazily from the application context.
 */
package com.prinolio.prinolio.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 文件缓存：每个key一个文件，第一行是过期时间（毫秒），过期后读到null
 */
public class CacheUtil {
    private static final String TAG = CacheUtil.class.getSimpleName();
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static CacheUtil instance;
    private final File dir;

    private CacheUtil(Context context) {
        dir = new File(context.getCacheDir(), "CacheUtil");
        dir.mkdirs();
    }

    public static synchronized CacheUtil getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an activity.
            instance = new CacheUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * saveTime：保存的秒数
     */
    public void put(String key, String value, int saveTime) {
        // A saveTime of 60 at clock 1000 ms gives an expiry of 61000; the 1000L widens the product
        // to long before it can overflow int.
        long expiry = System.currentTimeMillis() + saveTime * 1000L;
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write((expiry + "\n" + value).getBytes(UTF8));
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }
    }

    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            // The buffer is sized from the file length and filled in a loop, because read may
            // return fewer bytes than requested.
            byte[] data = new byte[(int) f.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            String text = new String(data, 0, n, UTF8);
            int line = text.indexOf('\n');
            // A file without a newline makes indexOf return -1, so substring throws, and the catch
            // below turns that into null.
            if (System.currentTimeMillis() > Long.parseLong(text.substring(0, line))) {
                f.delete();
                return null;
            }
            return text.substring(line + 1);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    private File file(String key) {
        // The file name is the key's hash code as decimal text, possibly negative; a null key
        // throws NullPointerException.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
