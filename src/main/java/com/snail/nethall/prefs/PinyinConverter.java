/*
 * Turns characters into pinyin by looking each one up in a file of fixed 6-byte records found
 * through PinyinFileLocator. ASCII letters are lowercased without a lookup, and 〇 maps to "ling".
 * getPinyinForChar opens the file for one character, while convertToPinyin keeps it open across a
 * whole string and joins the results.
 */
package com.snail.nethall.prefs;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Convert Chinese to pinyin.
 */
public abstract class PinyinConverter {

    public static String getPinyinForChar(Context context, char ch) {
        String str = null;
        if (ch >= 'A' && ch <= 'Z') {
            str = String.valueOf((char) (ch + 32));
        } else if (ch >= 'a' && ch <= 'z') {
            str = String.valueOf(ch);
        } else if (ch == '〇') {
            str = "ling";
        } else if (ch >= 4 && ch <= 40869) {
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(PinyinFileLocator.getPinyinFile(context), "r");
                // The record offset grows by 6 bytes per code: code 19968 reads bytes 0–5 and code
                // 19969 reads bytes 6–11.
                long pos = (ch - 19968) * 6;
                randomAccessFile.seek(pos);
                byte[] buff = new byte[6];
                randomAccessFile.read(buff);
                // trim drops the padding that fills shorter records; on any I/O error str stays
                // null, as it does for characters matched by no case.
                str = new String(buff).trim();
            } catch (FileNotFoundException e) {
                //ignore
            } catch (IOException e) {
                //ignore
            } finally {
                try {
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }
                } catch (IOException e) {
                    //ignore
                }
            }
        }
        return str;
    }

    public static String convertToPinyin(Context context, String chinese) {
        StringBuffer pinYinEnAll = new StringBuffer("");
        RandomAccessFile randomAccessFile = null;
        // One IOException ends the whole loop, so the result holds only the characters converted
        // before it.
        try {
            randomAccessFile = new RandomAccessFile(PinyinFileLocator.getPinyinFile(context), "r");
            for (int i = 0; i < chinese.length(); i++) {
                char ch = chinese.charAt(i);
                // Uppercase ASCII is lowercased by adding 32, so 'B' (66) becomes 'b' (98);
                // letters get no trailing space, unlike looked-up syllables.
                if (ch >= 65 && ch <= 90) {
                    ch += 32;
                    pinYinEnAll.append(ch);
                } else if (ch >= 97 && ch <= 122) {
                    pinYinEnAll.append(ch);
                } else if (ch == '〇') {
                    pinYinEnAll.append("ling").append(' ');
                } else if (ch >= 19968 && ch <= 40869) {
                    long pos = (ch - 19968) * 6;
                    randomAccessFile.seek(pos);
                    byte[] buff = new byte[6];
                    randomAccessFile.read(buff);
                    pinYinEnAll.append(new String(buff).trim()).append(' ');
                }
            }
        } catch (IOException e) {
            //ignore
        } finally {
            try {
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (IOException e) {
                //ignore
            }
        }

        // The final trim removes the space after the last syllable: "Ab〇" builds "abling " and
        // returns "abling".
        return pinYinEnAll.toString().trim();
    }
}
