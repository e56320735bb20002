package biometrics;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Biometric check for a fragment, on the platform BiometricPrompt. Errors, including a press on
 * the negative button, go to onError with the error code and text; a recognised biometric goes to
 * onSuccess with the platform AuthenticationResult.
 */
public final class BiometricAuthenticator {
    /** Error code given to onError when the negative button is pressed. */
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    public final Fragment fragment;

    public BiometricAuthenticator(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /** True when the device has an enrolled biometric that can authenticate. */
    public final boolean isAvailable() {
        Context context = fragment.getContext();
        if (context == null || Build.VERSION.SDK_INT < 29) {
            return false;
        }
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static void authenticate(BiometricAuthenticator authenticator, BiometricPromptInfo info, Function2 onError, Function1 onSuccess) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Context context = authenticator.fragment.requireContext();
        if (Build.VERSION.SDK_INT < 28) {
            onError.invoke(Integer.valueOf(BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT), info.negativeText);
            return;
        }
        Executor executor = context.getMainExecutor();
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(info.title)
                .setNegativeButton(info.negativeText, executor,
                        (dialog, which) -> onError.invoke(Integer.valueOf(ERROR_NEGATIVE_BUTTON), info.negativeText))
                .build();
        prompt.authenticate(new CancellationSignal(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                onError.invoke(Integer.valueOf(errorCode), errString != null ? errString : "");
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                onSuccess.invoke(result);
            }
        });
    }
}
