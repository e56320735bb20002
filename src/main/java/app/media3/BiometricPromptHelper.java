/*
 * Static helpers that build the platform BiometricPrompt pieces. They create a Builder for a
 * context and CryptoObject wrappers that tie a Signature, Cipher or Mac to an authentication, and
 * they forward description and negative-button settings to a Builder the caller owns. The class
 * holds no state, so the calls can come in any order.
 */
package app.media3;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.media.session.MediaSessionManager;


import java.security.Signature;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import android.content.DialogInterface;

public abstract class BiometricPromptHelper {

    public static void warmUp() {
    }

    public static void release() {
    }

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static BiometricPrompt.CryptoObject createSignatureCrypto(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static BiometricPrompt.CryptoObject createCipherCrypto(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject createMacCrypto(Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }

    /**
     * The parameters arrive as pid, uid, package name, but the RemoteUserInfo constructor takes
     * the package name first, so they are reordered here.
     */
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setDescription(BiometricPrompt.Builder builder, CharSequence text) {
        builder.setDescription(text);
    }

    /**
     * The executor decides which thread runs the listener when the negative button is tapped.
     */
    public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence text, Executor executor, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, executor, listener);
    }

    /**
     * Forwards to the same Builder method as setNegativeButton; a String label is accepted because
     * String is a CharSequence.
     */
    public static void setNegativeButtonText(BiometricPrompt.Builder builder, String text, Executor executor, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, executor, listener);
    }
}
