package com.google.android.gms.internal.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.provider.MediaStore;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import renmero.repo.mediastore.MediaTriggerService;

/**
 * The app's own helpers that the shrinker moved here: the key and decryption of stored PINs
 * (SecurePreferences writes them), and the MediaStore content-trigger job. Only the members that
 * callers use.
 */
public final class i4_2 {
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    /** AES block size: SecurePreferences stores the IV (16 bytes) before the ciphertext. */
    private static final int IV_LENGTH = 16;

    private i4_2() {
    }

    /** The AES key made from a PIN: the SHA-256 of its UTF-8 bytes. */
    public static SecretKeySpec m(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(digest, "AES");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts a value written by SecurePreferences.storeEncrypted (Base64 of IV + ciphertext) with
     * the key of password. A wrong password throws (bad padding) or gives text other than password,
     * which callers compare.
     */
    public static String h(String stored, String password) throws Exception {
        byte[] combined = Base64.decode(stored, Base64.DEFAULT);
        byte[] iv = Arrays.copyOfRange(combined, 0, IV_LENGTH);
        byte[] encrypted = Arrays.copyOfRange(combined, IV_LENGTH, combined.length);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, m(password), new IvParameterSpec(iv));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    /**
     * Schedules MediaTriggerService to run when MediaStore images, videos or audio change. A
     * content-trigger job runs once, so the service schedules the next one each run.
     */
    public static void o(Context context) {
        JobInfo.Builder builder = new JobInfo.Builder(MediaTriggerService.jobId, new ComponentName(context, MediaTriggerService.class));
        int flags = JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS;
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, flags));
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, flags));
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, flags));
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
    }
}
