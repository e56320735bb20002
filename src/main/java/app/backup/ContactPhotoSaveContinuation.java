/*
 * Saves photo bytes to a contact inside a coroutine body that never suspends. The body looks up
 * the contact's first raw contact and inserts a photo data row when none exists. It then rewrites
 * every photo row of that raw contact with the bytes and marks each one super primary. The
 * callback gets Boolean false when no raw contact is found or the photo query returns null;
 * otherwise it gets the outcome of the last row update.
 */
package app.backup;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import kotlin.jvm.functions.Function1;

import app.contacts.ContactPhotoWriter;

import java.util.ArrayList;

public final class ContactPhotoSaveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Aggregate contact id, used only to find the raw contact that receives the photo.
     */
    public final long contactId;

    /**
     * Receives a single Boolean that reports whether the photo was saved.
     */
    public final Function1 callback;

    /**
     * Written into data15, the blob column that holds the image for the photo mimetype.
     */
    public final byte[] photoBytes;

    public final ContactPhotoWriter owner;

    public final ContentResolver resolver;

    public Object value;

    public ContactPhotoSaveContinuation(kotlin.coroutines.Continuation completion, ContactPhotoWriter owner, long contactId, ContentResolver resolver, Function1 callback, byte[] photoBytes) {
        super(2, completion);
        this.owner = owner;
        this.contactId = contactId;
        this.resolver = resolver;
        this.callback = callback;
        this.photoBytes = photoBytes;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ContactPhotoSaveContinuation continuation = new ContactPhotoSaveContinuation(completion, this.owner, this.contactId, this.resolver, this.callback, this.photoBytes);
        continuation.value = value;
        return (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContactPhotoSaveContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContentResolver resolver = this.resolver;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        this.owner.getClass();
        // Only the first row is read, so a contact joined from several raw contacts gets the photo
        // on just one of them.
        Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, null, "contact_id = ?", new String[]{String.valueOf(this.contactId)}, null);
        Integer rawContactId;
        // Reaching the assignment of null below means nothing usable was found, and break found
        // skips it so the id is kept. Every path closes the cursor exactly once.
        found: {
            if (cursor != null) {
                notFound: {
                    try {
                        if (!cursor.moveToFirst()) {
                            break notFound;
                        }
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                        // A negative id is treated like an empty cursor.
                        if (id <= -1) {
                            break notFound;
                        }
                        rawContactId = id;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(cursor, null);
                    break found;
                }
                kotlin.io.CloseableKt.closeFinally(cursor, null);
            }
            rawContactId = null;
        }

        Function1 callback = this.callback;
        if (rawContactId == null) {
            callback.invoke(Boolean.FALSE);
            return unit;
        } else {
            int rawId = rawContactId;
            ArrayList<ContentProviderOperation> inserts = new ArrayList<>();
            // The insert is prepared first and dropped below if a photo row already exists, so
            // applyBatch may run with an empty list.
            ContentProviderOperation.Builder insert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue("raw_contact_id", new Integer(rawId)).withValue("mimetype", "vnd.android.cursor.item/photo");
            byte[] photoBytes = this.photoBytes;
            inserts.add(insert.withValue("data15", photoBytes).build());

            Cursor existingCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null, "raw_contact_id = ? AND mimetype = ?", new String[]{String.valueOf(rawId), "vnd.android.cursor.item/photo"}, null);
            if (existingCursor != null) {
                // A contact that has a photo row already gets that row updated below, not a second one.
                if (existingCursor.getCount() > 0) {
                    inserts.clear();
                }
                existingCursor.close();
            }

            // Failures are printed and ignored, so the update pass still runs and decides the
            // result.
            try {
                resolver.applyBatch("com.android.contacts", inserts);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String selection = android.support.v4.media.c_2.g(rawId, "raw_contact_id = ", " AND mimetype =='vnd.android.cursor.item/photo'");
            Cursor photoCursor = resolver.query(ContactsContract.Data.CONTENT_URI, null, selection, null, null);
            if (photoCursor != null) {
                try {
                    boolean updated = false;

                    // Each row is updated in its own batch, and updated keeps only the last
                    // outcome. For example, if the first row succeeds and the second throws, the
                    // callback gets false. If no rows match, the loop never runs and the callback
                    // gets false.
                    while (photoCursor.moveToNext()) {
                        int dataId = photoCursor.getInt(photoCursor.getColumnIndexOrThrow("_id"));
                        ArrayList<ContentProviderOperation> updates = new ArrayList<>();
                        ContentProviderOperation.Builder update = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI);
                        // is_super_primary 1 marks this row as the primary photo for the aggregate
                        // contact.
                        updates.add(update.withSelection("_id = ?", new String[]{String.valueOf(dataId)}).withValue("raw_contact_id", new Integer(rawId)).withValue("is_super_primary", new Integer(1)).withValue("mimetype", "vnd.android.cursor.item/photo").withValue("data15", photoBytes).build());

                        try {
                            resolver.applyBatch("com.android.contacts", updates);
                            updated = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            updated = false;
                        }
                    }

                    // The callback runs inside the try, so an exception it throws still closes the
                    // cursor before it propagates.
                    callback.invoke(updated);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(photoCursor, e);
                    }
                }

                kotlin.io.CloseableKt.closeFinally(photoCursor, null);
            } else {
                // A null cursor reports false even when the insert above succeeded.
                callback.invoke(Boolean.FALSE);
            }

            return unit;
        }
    }
}
