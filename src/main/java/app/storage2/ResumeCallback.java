/*
 * Kotlin callback that resumes a stored continuation when invoked. Any mode outside 0 to 4 resumes
 * with the Boolean it receives. Modes 0 to 4 resume with Unit and discard the argument.
 */
package app.storage2;

public final class ResumeCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final kotlin.coroutines.Continuation continuation;

    public ResumeCallback(kotlin.coroutines.Continuation continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).getClass();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                this.continuation.resumeWith(unit);
                return unit;
            case 1:
                // Modes 1 to 3 only cast the argument to Throwable. A non-null value of another
                // type throws ClassCastException, while null passes and still resumes with Unit.
                Throwable error = (Throwable) obj;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                this.continuation.resumeWith(unit2);
                return unit2;
            case 2:
                Throwable error2 = (Throwable) obj;
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                this.continuation.resumeWith(unit3);
                return unit3;
            case 3:
                Throwable error3 = (Throwable) obj;
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                this.continuation.resumeWith(unit4);
                return unit4;
            case 4:
                ((Boolean) obj).getClass();
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                this.continuation.resumeWith(unit5);
                return unit5;
            default:
                Boolean value = (Boolean) obj;
                value.getClass();
                // The value itself becomes the resume result; for example, true resumes the
                // waiting caller with true.
                this.continuation.resumeWith(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
