/*
 * Returns the pinyin data file in internal storage, copying it from the raw resource on first use.
 * The copy goes to a temporary name and is renamed only after both streams close, so the final
 * name exists only for a complete copy, and later calls return it at once.
 */
package com.snail.nethall.prefs;

import android.content.Context;

import com.snail.nethall.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the pinyin table (6 bytes a character from U+4E00, res/raw/pinyin.dat) to a file once.
 */
public class PinyinFileLocator {

    public static File getPinyinFile(Context context) throws IOException {
        File file = new File(context.getFilesDir(), "pinyin.dat");
        if (!file.exists()) {
            File tmp = new File(context.getFilesDir(), "pinyin.dat.tmp");
            InputStream in = context.getResources().openRawResource(R.raw.pinyin);
            try {
                OutputStream out = new FileOutputStream(tmp);
                try {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            // A failed rename throws and leaves the temporary file behind; the next attempt
            // overwrites it, because FileOutputStream truncates.
            if (!tmp.renameTo(file)) {
                throw new IOException("Cannot rename " + tmp + " to " + file);
            }
        }
        return file;
    }
}
