/*
 * Runnable that asks the user to confirm removing a set of media URIs. An empty list reports false
 * to the owner's callback at once; otherwise a trash or delete request is built and launched
 * through the owner's launcher.
 */
package app.gallery.picker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;

import kotlin.jvm.internal.Intrinsics;

import renmero.viewtree.MediaRequestCompat;

import java.util.ArrayList;

public final class CreateDeleteRequestTask implements Runnable {   
		public final ArrayList uris;
		public final PickerLauncher owner;
		public final boolean useTrash;
	
	public CreateDeleteRequestTask(ArrayList uris, PickerLauncher launcher, boolean useTrash) {
	    this.uris = uris;
		this.owner = launcher;
		this.useTrash = useTrash;
	}
  
	@Override
	public void run() {
		ArrayList uris2 = uris;
		PickerLauncher pickerLauncher = owner; 
		Intrinsics.checkNotNullParameter(pickerLauncher, "this$0");
		// With no URIs no system request is made, so the callback is the only answer the owner
		// gets.
		if (uris2.isEmpty()) {
			pickerLauncher.callback.invoke(Boolean.FALSE);
		} else {
			Context context = pickerLauncher.activity;
			PendingIntent pendingIntent;
			if (useTrash) { 
			  pendingIntent = MediaRequestCompat.createTrashRequest(context.getContentResolver(), uris2); 
			} else { 
			  // MediaStore.createDeleteRequest exists only from API 30.
			  pendingIntent = MediaStore.createDeleteRequest(context.getContentResolver(), uris2); 
			}
			
			Intrinsics.checkNotNull(pendingIntent);
			IntentSender intentSender = pendingIntent.getIntentSender();
			Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender"); 
			// The owner's launcher must accept an IntentSenderRequest, which holds only for a
			// PickerLauncher built in mode 1; a null fill-in intent and zero flag mask and values
			// send the intent unchanged.
			IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0); 
			pickerLauncher.launcher.launch(request, null); 
			
		}
	}
	
}
