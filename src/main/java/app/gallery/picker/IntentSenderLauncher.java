/*
 * Runnable that launches a PendingIntent's IntentSender through a PickerLauncher's launcher. Both
 * kind branches build the same IntentSenderRequest with no fill-in intent and zero flags; only the
 * default branch null-checks the owner first.
 */
package app.gallery.picker;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderLauncher implements Runnable {
	public final PickerLauncher owner;
	
	public final PendingIntent pendingIntent;
	
	public final int kind;
	
	public IntentSenderLauncher(PickerLauncher launcher, PendingIntent pendingIntent, int kind) {
		this.kind = kind;
		this.owner = launcher; 	
		this.pendingIntent = pendingIntent;
		
	}
	
	@Override
	public void run() {
		switch(kind) { 
			case 0: { 
				PickerLauncher pickerLauncher = owner; 
				// pendingIntent must be non-null, or getIntentSender throws NullPointerException.
				IntentSender intentSender = pendingIntent.getIntentSender();
				Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender"); 
				IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0); 
				// The owner's launcher must take an IntentSenderRequest, as a mode 1
				// PickerLauncher's launcher does.
				pickerLauncher.launcher.launch(request, null); 
           	    break; 
			} 
			default: {
				PickerLauncher pickerLauncher = owner;
				Intrinsics.checkNotNullParameter(pickerLauncher, "this$0");
				IntentSender intentSender = this.pendingIntent.getIntentSender();
				Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
				IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
				pickerLauncher.launcher.launch(request,null);
				
				break;
			}
		
		}
		
	} 
	
}
