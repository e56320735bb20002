package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.TransactionTooLargeException;
import android.widget.Toast;

import com.easy.apps.easygallerypro.R;

/**
 * The app's own kinds of DispatchTask, posted to the main thread: 3 and 4 open the share chooser for
 * the intent in {@code target} from the context in {@code payload}. DispatchTask's other kinds are a
 * copy of Firebase measurement's internals, so that file stays out of the build (README).
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public PostedTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        Context context = (Context) this.payload;
        try {
            context.startActivity(Intent.createChooser((Intent) this.target, context.getString(R.string.share_via)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_found, 0).show();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof TransactionTooLargeException) {
                Toast.makeText(context, R.string.maximum_share_reached, 0).show();
            } else if (this.kind == 3) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
