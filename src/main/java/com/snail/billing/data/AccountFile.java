/*
 * Mirrors the device id and the encrypted account list into two fixed-name files in one directory
 * on external storage, so they persist apart from the app's preferences. The constructor creates
 * the directory and both files up front. Each getter reads a whole file into a string, and each
 * setter overwrites it. Every read and write first checks that storage is mounted; if it is not,
 * getters return an empty string and setters do nothing. I/O errors are only printed, so callers
 * see any failure as an empty value.
 */
package com.snail.billing.data;

import android.os.Environment;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class AccountFile {

    public static final String SNAIL_GAME = "SnailGame";
    public static final String SYSTEM = "System";
    public static final String UUID = "9dcfdcdf-87d1-4323-b3d6-460c53c71426.json";
    public static final String ACCOUNT = "8a908ad6-be75-488a-9242-d251fdb0a71f.json";

    private File systemDir;
    private File uuidFile;
    private File accountFile;

    public AccountFile(){
        // Runs on every construction; mkdirs and createNewFile leave an existing directory and
        // files untouched, and a failure is only printed, so later reads return an empty string.
        File sdCard = Environment.getExternalStorageDirectory();
        this.systemDir = new File(sdCard.getPath() + "/" + SNAIL_GAME + "/" + SYSTEM);
        this.systemDir.mkdirs();
        try {
            this.uuidFile = new File(systemDir.getPath() + "/" + UUID);
            this.uuidFile.createNewFile();
            this.accountFile = new File(systemDir.getPath() + "/" + ACCOUNT);
            this.accountFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean sdcardExist() {
        // Only MEDIA_MOUNTED counts, so read-only or removed storage turns every accessor into a
        // no-op.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    public String getUUID() {
        String uuid = "";

        if (sdcardExist()) {
            try {
                FileReader reader = new FileReader(this.uuidFile);
                StringBuilder sb = new StringBuilder();
                // Reads in 1024-char chunks until read returns -1, so a file of any length comes
                // back whole and an empty file yields an empty string.
                char[] buffer = new char[1024];
                int len = 0;
                while ((len = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, len);
                }
                reader.close();

                uuid = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return uuid;
    }

    public void setUUID(String uuid){
        if (sdcardExist()) {
            try {
                // FileWriter without the append flag truncates the file, so afterwards it holds
                // only the new value.
                FileWriter writer = new FileWriter(this.uuidFile);
                writer.write(uuid);
                writer.flush();
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getAccount() {
        String account = "";

        if (sdcardExist()) {
            try {
                FileReader reader = new FileReader(this.accountFile);
                StringBuilder sb = new StringBuilder();
                char[] buffer = new char[1024];
                int len = 0;
                while ((len = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, len);
                }
                reader.close();

                account = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return account;
    }

    /**
     * Uses the same overwrite rule as setUUID, applied to the account file.
     */
    public void setAccount(String account){
        if (sdcardExist()) {
            try {
                FileWriter writer = new FileWriter(this.accountFile);
                writer.write(account);
                writer.flush();
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
