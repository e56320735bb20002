package biometrics;

/**
 * What the biometric prompt shows: its title and the text of its negative (cancel) button.
 */
public final class BiometricPromptInfo {
    public final String title;
    public final String negativeText;

    public BiometricPromptInfo(String title, String negativeText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(negativeText, "negativeText");
        this.title = title;
        this.negativeText = negativeText;
    }
}
