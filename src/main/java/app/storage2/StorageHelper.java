/*
 * Static helpers that sort file paths into internal storage, SD card or USB (OTG) storage by
 * prefix, and then reach each file either through java.io.File or through storage access framework
 * DocumentFiles built from tree URIs kept in app preferences. Media store rows are matched by
 * their "_data" column and updated or queried in the content URI that getMediaContentUri picks
 * from the file extension. Scans broadcast one intent per file and then hand the whole list to
 * MediaScannerConnection with a listener that shares a countdown. The OTG methods share the
 * preference keys "otg_real_path_2" and "otg_partition_2": resolveDocumentFile fills an empty
 * partition from the stored tree URI and calls updateOtgPath, which in turn resolves the partition
 * root through resolveDocumentFile.
 */
package app.storage2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import renmero.items.Media;

import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import database.CursorUtils;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.gallery.ui4.MediaBaseActivity;

import app.gallery2.TaskLambda;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.media2.AppPrefs;
import app.media2.GalleryUtils;
import app.media2.MediaUris;
import app.media2.ScopeHolder;


import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import com.easy.apps.easygallerypro.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated.
 */
public abstract class StorageHelper {

	/**
	 * Matches the row whose "_data" equals path exactly, in the image, video, audio or files table
	 * chosen by extension; dateTaken goes into DATE_TAKEN unchanged.
	 */
	public static void setMediaDateTaken(Context context, String path, long dateTaken) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
		Uri contentUri = getMediaContentUri(path);
		ContentResolver contentResolver = context.getContentResolver();
		String[] selectionArgs = new String[1];
		selectionArgs[0] = path;
		try {
			contentResolver.update(contentUri, values, "_data = ?", selectionArgs);
		}catch (Exception exception) {
			exception.printStackTrace();
		}
		// Runs even when the media store update threw, so the file's EXIF date is written either
		// way.
		GalleryUtils.writeExifDate(dateTaken, path);
	}
	/**
	 * Returns at once; oldPath, newPath, block and context are handed to
	 * DirectoryCopyCoroutineKt.copyDirectoryTree, which runs on the IO dispatcher inside
	 * ScopeHolder.mainScope.
	 */
	public static final void renameFileAsync(Context context, String oldPath, String newPath, Function0 block) {
		BuildersKt.launch(ScopeHolder.mainScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> DirectoryCopyCoroutineKt.copyDirectoryTree(coroutineScope, oldPath, newPath, block, context, completion));
	}

	/**
	 * Passes the same string as path and base to resolveDocumentFile, so the relative part is
	 * empty and the document asked for is the partition root. With partition "X", "/storage/X" is
	 * stored when that root exists; otherwise "/mnt/media_rw/X" is stored, and that includes the
	 * case where no OTG tree URI is saved and resolveDocumentFile returns null.
	 */
	public static final void updateOtgPath(Context context) {
		String str = "/storage/" + MediaFileUtilsKt.getPrefs(context).getOtgPartition();
		AppPrefs prefs3 = MediaFileUtilsKt.getPrefs(context);
		DocumentFile documentFile = resolveDocumentFile(context, str, str);
		if (documentFile != null && documentFile.exists()) {
			str = "/storage/" + MediaFileUtilsKt.getPrefs(context).getOtgPartition();
		} else {
			str = "/mnt/media_rw/" + MediaFileUtilsKt.getPrefs(context).getOtgPartition();
		}
		prefs3.preferences.edit().putString("otg_real_path_2", str).apply();
	}
	/**
	 * For every row in uri whose "_data" matches the single LIKE pattern in selectionArgs, all
	 * case-sensitive occurrences of oldPath are replaced with newPath. For example, with oldPath
	 * "/a/b" and newPath "/a/c", the row "/a/b/x.jpg" becomes "/a/c/x.jpg" and gets the name
	 * "x.jpg". A failing row is printed and skipped, and the loop goes on to the next.
	 */
	public static final void replaceMediaPaths(Context context, Uri uri, String oldPath, String newPath, String[] selectionArgs) {
		try {
			ContentResolver resolver = context.getContentResolver();
			String[] strArr = {"_id", "_data"};
			// The selection has one placeholder, so selectionArgs must hold exactly one pattern;
			// any wildcard has to be inside it.
			Cursor cursor = resolver.query(uri, strArr, "_data LIKE?", selectionArgs, null);
			if (cursor != null) {
				Throwable th3 = null;
				try {
					while (cursor.moveToNext()) {
						try {
							String str = oldPath;
							Long objD = CursorUtils.getLongValue(cursor, "_id");
							// A null id or path throws here; the inner catch then skips only this
							// row.
							Objects.requireNonNull(objD);
							long j = objD.longValue();
							Uri uriWithAppendedId = ContentUris.withAppendedId(uri, j);
							String strB = CursorUtils.getStringValue(cursor, "_data");
							Objects.requireNonNull(strB);
							// Every matched row gets the display name and title of its own
							// file under the new path.
							String strA = StringsKt.replace(strB, str, newPath, false);
							String filename = PathUtils.getFilename(strA);
							ContentValues vals = new ContentValues();
							vals.put("_data", strA);
							vals.put("_display_name", filename);
							vals.put("title", filename);
							resolver.update(uriWithAppendedId, vals, null, null);
						}catch (Throwable endNativeStackTrace) {
							endNativeStackTrace.printStackTrace();
						}

					}
				} catch (Throwable th7) {
					// Closes the cursor and rethrows when iteration itself fails; the outer catch
					// prints the error.
					kotlin.io.CloseableKt.closeFinally(cursor, th7);
					throw th7;
				}
				// th3 is always null at this point, so this is the normal close after the loop.
				kotlin.io.CloseableKt.closeFinally(cursor, th3);
			}
		}catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	/**
	 * The table is chosen from oldPath's extension, and the lookup matches oldPath exactly;
	 * display name and title both become the last segment of newPath.
	 */
	public static final void updateMediaPath(Context context, String newPath, String oldPath) {
		ContentValues values = new ContentValues();
		values.put("_data", newPath);
		values.put("_display_name", PathUtils.getFilename(newPath));
		values.put("title", PathUtils.getFilename(newPath));
		Uri contentUri = getMediaContentUri(oldPath);
		ContentResolver contentResolver = context.getContentResolver();
		String[] selectionArgs = new String[1];
		selectionArgs[0] = oldPath;
		try {
			contentResolver.update(contentUri, values, "_data = ?", selectionArgs);
		}catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * DATE_MODIFIED is stored in seconds, so dateModified is taken in milliseconds and divided:
	 * 5000 ms becomes 5.
	 */
	public static final void setMediaDateModified(Context context, String path, long dateModified) {
		ContentValues vals = new ContentValues();
		vals.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateModified / 1000);
		Uri uri = getMediaContentUri(path);
		ContentResolver resolver = context.getContentResolver();
		String[] strArr = new String[1];
		strArr[0] = path;
		try {
			resolver.update(uri, vals, "_data = ?", strArr);
		}catch (Exception exception) {
			exception.printStackTrace();
		}

		// The file's own timestamp is set in milliseconds after the media store update, whether or
		// not that update succeeded.
		new File(path).setLastModified(dateModified);
	}

	/**
	 * Pre-order walk: each path comes before its descendants. A directory d holding a.jpg gives
	 * [d, d/a.jpg], and a plain file gives a one-element list.
	 */
	public static final ArrayList collectAllPaths(File file) {
		ArrayList arrayListL = CollectionsKt.arrayListOf(file.getAbsolutePath());
		if (file.isDirectory()) {
			for (File child : (List<File>) GalleryUtils.listChildFiles(file)) {
				Objects.requireNonNull(child);
				List paths = collectAllPaths(child);
				arrayListL.addAll(paths);
			}
		}
		return arrayListL;
	}

	/**
	 * An absolute path under internal storage (case-sensitive prefix) gives "primary"; any other
	 * absolute path gives the segment after "/storage/", so "/storage/ABCD/DCIM/x.jpg" gives
	 * "ABCD", and a path without "/storage/" gives "". A non-absolute string is cut before its
	 * first ':' and then after its last '/', so "ABCD:DCIM/x.jpg" gives "ABCD", and a string
	 * without ':' gives "". context is not read.
	 */
	public static final String getVolumeId(Context context, String fullPath) {
		if (StringsKt.startsWith(fullPath, '/', false)) {
			String storage = getInternalStoragePath();
			if (StringsKt.startsWith(fullPath, storage, false)) {
				return "primary";
			}
			String prefix = "/storage/";
			String after = StringsKt.substringAfter(fullPath, prefix, "");
			return StringsKt.substringBefore(after, '/', after);
		}
		String after = StringsKt.substringBefore(fullPath, ':', "");
		return StringsKt.substringAfterLast(after, '/', after);
	}

	/**
	 * Turns a file path into an external storage provider document URI:
	 * "/storage/emulated/0/DCIM/a.jpg" gets document id "primary:DCIM/a.jpg", and
	 * "/storage/ABCD/Pictures/b.jpg" gets "ABCD:Pictures/b.jpg". Outside internal storage the
	 * relative part starts after the first occurrence of the volume id in the path.
	 */
	public static final Uri getDocumentUri(Context context, String fullPath) {
		String volumeId = getVolumeId(context, fullPath);
		String relativePath;
		if (StringsKt.startsWith(fullPath, getInternalStoragePath(), false)) {
			String after = fullPath.substring(getInternalStoragePath().length());
			relativePath = StringsKt.trimStart(after, '/');
		} else {
			relativePath = StringsKt.trimStart(StringsKt.substringAfter(fullPath, volumeId, fullPath), '/');
		}
		// The tree root is the volume id followed by a colon, and the document id nests under that
		// tree.
		Uri treeUri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", volumeId.concat(":"));
		Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, volumeId + ":" + relativePath);
		return documentUri;
	}

	/**
	 * With isMainStorage true the stored OTG tree URI is checked; otherwise the stored SD tree URI
	 * is checked. The check is an exact string match against every persisted URI grant. With no
	 * match, the stored URI is reset to "" and false is returned, so later lookups treat that
	 * storage as not granted.
	 */
	public static final boolean clearStalePermission(MediaBaseActivity activity, boolean isMainStorage) {
		String uriString = isMainStorage
			? MediaFileUtilsKt.getPrefs(activity).getOtgTreeUri()
			: MediaFileUtilsKt.getPrefs(activity).getSdTreeUri();
		List<UriPermission> persisted = activity.getContentResolver().getPersistedUriPermissions();
		boolean hasUri;
		if (!persisted.isEmpty()) {
			Iterator<UriPermission> iterator = persisted.iterator();
			hasUri = false;
			while (iterator.hasNext()) {
				if (Objects.equals(iterator.next().getUri().toString(), uriString)) {
					hasUri = true;
					break;
				}
			}
		} else {
			hasUri = false;
		}
		if (!hasUri) {
			if (isMainStorage) {
				// The OTG key is cleared by writing the preferences directly, while the SD URI is
				// cleared through its setter.
				MediaFileUtilsKt.getPrefs(activity).preferences.edit().putString("otg_tree_uri_2", "").apply();
			} else {
				MediaFileUtilsKt.getPrefs(activity).setSdTreeUri("");
			}
		}
		return hasUri;
	}

	/**
	 * Needs a non-empty stored OTG real path and a case-sensitive prefix match.
	 */
	public static final boolean isOtgPath(Context context, String path) {
		String otgRealPath = MediaFileUtilsKt.getOtgRealPath(context);
		return otgRealPath.length() > 0 && StringsKt.startsWith(path, MediaFileUtilsKt.getOtgRealPath(context), false);
	}

	/**
	 * The prefix match ignores case, and an empty SD path means no path counts as SD.
	 */
	public static final boolean isExtSdPath(String path) {
		String sdPath = MediaFileUtilsKt.getSdCardPath();
		if (sdPath.length() > 0) {
			return StringsKt.startsWith(path, sdPath, true);
		}
		return false;
	}

	/**
	 * Always false on Android R or later, and false for paths on neither SD nor OTG storage.
	 * Otherwise true when there is no SD path (the path is then on OTG) or when the SD path
	 * differs (case-sensitively) from the primary external storage directory, for example
	 * "/storage/ABCD" against "/storage/emulated/0".
	 */
	public static final boolean needsSafAccess(Context context, String path) {
		if (MediaUtils.isAndroidROrLater()) return false;
		if (!isExtSdPath(path) && !isOtgPath(context, path)) return false;
		return MediaFileUtilsKt.getSdCardPath().length() <= 0
			|| !StringsKt.equals(Environment.getExternalStorageDirectory().getAbsolutePath(), MediaFileUtilsKt.getSdCardPath(), false);
	}

	public static final void scanFile(Context context, String path, Function0 callback) {
		scanFiles(context, CollectionsKt.arrayListOf(path), callback);
	}

	/**
	 * An empty list calls the callback at once and scans nothing. Otherwise each path first gets a
	 * MEDIA_SCANNER_SCAN_FILE broadcast, then all paths go to one MediaScannerConnection call. The
	 * null MIME array lets the scanner infer types from extensions. The list must hold Strings.
	 */
	public static final void scanFiles(Context context, List paths, Function0 callback) {
		if (paths.isEmpty()) {
			if (callback != null) callback.invoke();
			return;
		}
		Iterator<String> iterator = paths.iterator();
		while (iterator.hasNext()) {
			Intent i = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			i.setData(Uri.fromFile(new File(iterator.next())));
			context.sendBroadcast(i);
		}
		// IntRef is a mutable int box, so the listener and this method share one counter; it
		// starts at the path count, for example 3 for three paths.
		IntRef counter = new IntRef();
		counter.element = paths.size();
		MediaScannerConnection.scanFile(
			context.getApplicationContext(),
			(String[]) paths.toArray(new String[0]),
			null,
			new ScanCompletionListener(counter, callback));
	}

	public static final void scanPathTree(Context context, String path, Function0 callback) {
		scanPathTrees(context, CollectionsKt.arrayListOf(path), callback);
	}

	/**
	 * Each path is expanded to itself and all its descendants before a single scan. Nested inputs
	 * such as "/a" and "/a/b" put "/a/b" in the list twice.
	 */
	public static final void scanPathTrees(Context context, ArrayList paths, Function0 callback) {
		ArrayList allPaths = new ArrayList();
		Iterator<String> iterator = paths.iterator();
		while (iterator.hasNext()) {
			allPaths.addAll(collectAllPaths(new File(iterator.next())));
		}
		scanFiles(context, allPaths, callback);
	}

	/** The internal storage's root, the storage that paths are shown relative to first. */
	public static final String getStorageRoot() {
		return getInternalStoragePath();
	}

	/**
	 * Checked in order: internal storage, then SD, then OTG, and anything else gets "/". With an
	 * SD path of "/storage/ABCD", the path "/storage/ABCD/x.jpg" gives "/storage/ABCD".
	 */
	public static final String getStorageRoot(Context context, String path) {
		String result;
		String internalPath = getInternalStoragePath();
		if (StringsKt.startsWith(path, internalPath, false)) {
			result = getInternalStoragePath();
		} else {
			if (isExtSdPath(path)) {
				result = MediaFileUtilsKt.getSdCardPath();
			} else {
				if (isOtgPath(context, path)) {
					result = MediaFileUtilsKt.getOtgRealPath(context);
				} else {
					result = "/";
				}
			}
		}
		return result;
	}

	/**
	 * Strips the OTG or SD prefix, opens the stored tree URI for that storage and walks down child
	 * by child with exact name matches. With SD path "/storage/ABCD", the path
	 * "/storage/ABCD/DCIM/a.jpg" walks ["DCIM", "a.jpg"]. An empty relative path returns the tree
	 * root, and any exception returns null.
	 */
	public static final DocumentFile findDocumentFile(Context context, String path) {
		DocumentFile documentFileFromPath;
		boolean isOtg = isOtgPath(context, path);
		String base;
		if (isOtg) {
			base = MediaFileUtilsKt.getOtgRealPath(context);
		} else {
			base = MediaFileUtilsKt.getSdCardPath();
		}
		// path must begin with base; this cut lies outside the try, so a shorter path throws to
		// the caller.
		String base2 = path.substring(base.length());
		String separator = File.separator;
		String string = base2;
		if (StringsKt.startsWith(base2, separator, false)) {
			String after = base2.substring(1);
			string = after;
		}
		try {
			AppPrefs prefs = MediaFileUtilsKt.getPrefs(context);
			Uri treeUri = Uri.parse(isOtg ? prefs.getOtgTreeUri() : prefs.getSdTreeUri());
			Context applicationContext = context.getApplicationContext();
			DocumentFile document = DocumentFile.fromTreeUri(applicationContext,
				treeUri);
			// Splitting "DCIM//a.jpg" gives an empty segment, which the filter below drops.
			List parts = StringsKt.split(string, new String[] { "/" }, false, 0);
			ArrayList<String> names = new ArrayList<>();
			for (Object part : parts) {
				if (((String) part).length() > 0) {
					names.add((String) part);
				}
			}
			// Walk down the tree one path segment at a time
			for (String name : names) {
				if (document != null) {
					DocumentFile match = null;
					// Each step lists every child of the current folder, so the cost grows with
					// folder sizes along the path.
					for (DocumentFile child : document.listFiles()) {
						if (name.equals(child.getName())) {
							match = child;
							break;
						}
					}
					// A missing segment leaves document null; later segments are then skipped and
					// null is returned.
					document = match;
				}
			}
			documentFileFromPath = document;
		} catch (Exception unused2) {
			documentFileFromPath = null;
		}
		return documentFileFromPath;
	}

	/**
	 * Paths under the stored OTG real path are checked through the document provider, since
	 * java.io.File is not used there; the key is read straight from the preferences.
	 */
	public static boolean pathExists(Context context, String path) {
		SharedPreferences prefs = MediaFileUtilsKt.getPrefs(context).preferences;
		String otgRealPath = prefs.getString("otg_real_path_2", "");
		Objects.requireNonNull(otgRealPath);
		String otgRealPath2 = otgRealPath;
		if (otgRealPath2.length() > 0 && StringsKt.startsWith(path, otgRealPath2, false)) {
			DocumentFile documentFile = resolveDocumentFile(context, path, null);
			if (documentFile != null) {
				return documentFile.exists();
			}
			return false;
		}
		return new File(path).exists();
	}

	/**
	 * Returns the "duration" column of the exactly matching row. -100 is returned when the query
	 * throws, the cursor is null, no row matches or the value cannot be read.
	 */
	public static final long getMediaDuration(Context context, String path) {
		Uri uri = getMediaContentUri(path);
		Cursor cursor;
		try {
			ContentResolver resolver = context.getContentResolver();
			String[] projection = {"duration"};
			cursor = resolver.query(uri, projection, "_data = ?", new String[] { path }, null);
		} catch (Exception exception) {
			exception.printStackTrace();
			return -100L;
		}
		if (cursor == null) {
			return -100L;
		}
		long duration = -100L;
		try {
			try {
				if (cursor.moveToFirst()) {
					Long objD = CursorUtils.getLongValue(cursor, "duration");
					// A null duration throws here; the cursor is closed, the exception is
					// rethrown, and the outer catch turns it into -100.
					Objects.requireNonNull(objD);
					duration = objD.longValue();
				}
			} catch (Throwable th) {
				kotlin.io.CloseableKt.closeFinally(cursor, th);
				throw th;
			}
			kotlin.io.CloseableKt.closeFinally(cursor, null);
		} catch (Exception exception) {
			exception.printStackTrace();
			return -100L;
		}
		return duration;
	}

	/**
	 * OTG paths are resolved by resolveDocumentFile. Otherwise the SD-relative path is encoded
	 * (slashes become %2F), and the volume id is the last non-empty segment of the SD path. With
	 * SD path "/storage/ABCD", the path "/storage/ABCD/DCIM/a.jpg" gives
	 * "<sdTreeUri>/document/ABCD%3ADCIM%2Fa.jpg", where %3A is the encoded colon. Existence is not
	 * checked.
	 */
	public static final DocumentFile getDocumentFileForPath(Context context, String path) {
		if (isOtgPath(context, path)) {
			return resolveDocumentFile(context, path, null);
		}
		if (StringsKt.isBlank(MediaFileUtilsKt.getSdCardPath())) return null;
		// Assumes path starts with the SD path, as for any non-OTG path passed here.
		String relativePath = path.substring(MediaFileUtilsKt.getSdCardPath().length());
		String relativePath2 = StringsKt.trimStart(relativePath, '/');
		String encodedPath = Uri.encode(relativePath2);
		List parts = StringsKt.split(MediaFileUtilsKt.getSdCardPath(), new String[] { "/" }, false, 0);
		ListIterator iterator = parts.listIterator(parts.size());
		String volumeId = null;
		while (iterator.hasPrevious()) {
			String part = (String) iterator.previous();
			if (part.length() > 0) {
				volumeId = part;
				break;
			}
		}
		String currentVolumeId = volumeId;
		if (currentVolumeId != null) {
			currentVolumeId = StringsKt.trimStart(currentVolumeId, '/');
		} else {
			currentVolumeId = null;
		}
		if (currentVolumeId == null) return null;
		Uri treeUri = Uri.parse(MediaFileUtilsKt.getPrefs(context).getSdTreeUri() + "/document/" + currentVolumeId + "%3A" + encodedPath);
		DocumentFile dest = DocumentFile.fromSingleUri(context, treeUri);
		return dest;
	}

	/**
	 * For OTG paths the direct document URI is tried first, then the tree walk; if both give null,
	 * requireNonNull throws a NullPointerException. Other paths open a FileInputStream, which
	 * throws FileNotFoundException when the file is missing. The caller owns the returned stream
	 * and must close it.
	 */
	public static final InputStream openInputStream(ContextWrapper contextWrapper, String path) throws FileNotFoundException {
		InputStream is;
		if (isOtgPath(contextWrapper, path)) {
			DocumentFile documentFile = getDocumentFileForPath(contextWrapper, path);
			if (documentFile == null) {
				documentFile = findDocumentFile(contextWrapper, path);
			}
			ContentResolver contentResolver = contextWrapper.getApplicationContext().getContentResolver();
			Uri uri;
			if (documentFile != null) {
				uri = documentFile.getUri();
			} else {
				uri = null;
			}
			Objects.requireNonNull(uri);
			is = contentResolver.openInputStream(uri);
		} else {
			is = new FileInputStream(new File(path));
		}
		return is;
	}

	/**
	 * Image, video and audio extensions map to MediaUris content URIs, with SD paths flagged; any
	 * other extension maps to the external files table.
	 */
	public static final Uri getMediaContentUri(String path) {
		HashMap pathCache = PathUtils.cache;
		boolean isExtSd = isExtSdPath(path);
		Uri result;
		if (PathUtils.isImagePath(path)) {
			result = MediaUris.getContentUri(Media.Type.IMAGE, isExtSd);
		} else if (PathUtils.isVideoPath(path)) {
			result = MediaUris.getContentUri(Media.Type.VIDEO, isExtSd);
		} else if (PathUtils.isAudioPath(path)) {
			result = MediaUris.getContentUri(Media.Type.AUDIO, isExtSd);
		} else {
			result = MediaStore.Files.getContentUri("external");
		}
		return result;
	}

	/**
	 * Loads a "_data" to "_id" map of the whole external files table, then matches each item's
	 * path against every key ignoring case. Each match adds the key's typed content URI with the
	 * id appended. If nothing matches, it falls back to URIs built from each item's own
	 * mediaStoreId. dirs must hold FileDirItem objects.
	 */
	public static final ArrayList<Uri> getMediaUrisForFiles(MediaBaseActivity activity, ArrayList dirs) {
		ArrayList result = new ArrayList();
		ArrayList names = new ArrayList();
		HashMap ids = new HashMap();
		String[] projection = new String[] { "_data", "_id" };
		Uri contentUri = MediaStore.Files.getContentUri("external");
		Cursor cursor = null;
		try {
			Objects.requireNonNull(contentUri);
			try {
				cursor = activity.getContentResolver().query(contentUri, projection, null, null, null);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		} catch (Exception ignored) {
			// a missing content URI leaves the id map empty
		}
		if (cursor != null) {
			try {
				try {
					if (cursor.moveToFirst()) {
						do {
							try {
								Long objD = CursorUtils.getLongValue(cursor, "_id");
								// A null id passes this test, but requireNonNull below throws and
								// the catch skips the row, so only non-zero ids are kept.
								if (objD == null || objD.longValue() != 0) {
									String strI = CursorUtils.getStringValue(cursor, "_data");
									Objects.requireNonNull(strI);
									Objects.requireNonNull(objD);
									// When two rows share a path, the later row's id replaces the
									// earlier one.
									ids.put(strI, Long.valueOf(objD.longValue()));
								}
							} catch (Exception ignored) {
								// rows that cannot be read are skipped
							}
						} while (cursor.moveToNext());
					}
				} catch (Throwable th) {
					kotlin.io.CloseableKt.closeFinally(cursor, th);
					throw th;
				}
				kotlin.io.CloseableKt.closeFinally(cursor, null);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		List paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(dirs, 10));
		Iterator<FileDirItem> iterator = dirs.iterator();
		while (iterator.hasNext()) {
			paths.add(iterator.next().path);
		}
		List paths2 = paths;
		for (String it : (ArrayList<String>) paths2) {
			// Every item is compared with every row, so the work is items times rows; a path
			// stored in two letter cases matches both rows.
			for (Map.Entry entry : (Set<Map.Entry>)ids.entrySet()) {
				String key = (String) entry.getKey();
				long j = ((Number) entry.getValue()).longValue();
				Locale root = Locale.ROOT;
				String keyLower = key.toLowerCase(root);
				String itLower = it.toLowerCase(root);
				if (keyLower.equals(itLower)) {
					Uri uriWithAppendedId = ContentUris.withAppendedId(getMediaContentUri(key), j);
					result.add(uriWithAppendedId);
					names.add(it);
				}
			}
		}
		Pair pair = new Pair(names, result);
		// Only the URI list is returned when at least one match was found.
		if (!((ArrayList) pair.getSecond()).isEmpty()) {
			return (ArrayList) pair.getSecond();
		}
		// Nothing matched in the media store: build URIs from the items' stored ids
		Iterator<FileDirItem> iterator2 = dirs.iterator();
		while (iterator2.hasNext()) {
			FileDirItem type = iterator2.next();
			String path = type.path;
			Uri baseUri = null;
			// The fallback table is picked by extension: images, videos and other videos go to
			// typed tables, and anything else to the files table.
			if (PathUtils.isImageFile(path)) {
				baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			} else if (PathUtils.isVideoFile(path)) {
				baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			} else if (PathUtils.isOtherVideoFile(path)) {
				baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			} else {
				baseUri = MediaStore.Files.getContentUri("external");
			}
			// Appending the id as a path segment gives the same form as
			// ContentUris.withAppendedId.
			Uri uri = Uri.withAppendedPath(baseUri, String.valueOf(type.mediaStoreId));
			result.add(uri);
		}
		return result;
	}

	public static final String getVolumeLabel(MediaBaseActivity activity, String path) {
		// Only exact equality counts: "/" is root, the internal path is internal and the OTG real
		// path is usb; everything else, including any subfolder, gets the SD card label.
		String label = activity.getString(path.equals("/") ? R.string.root : path.equals(getInternalStoragePath()) ? R.string.internal : path.equals(MediaFileUtilsKt.getOtgRealPath(activity)) ? R.string.usb : R.string.sd_card);
		return label;
	}

	/**
	 * Prefers the literal emulated path when it exists; otherwise uses the primary external
	 * directory with any trailing '/' trimmed.
	 */
	public static final String getInternalStoragePath() {
		if (new File("/storage/emulated/0").exists()) return "/storage/emulated/0";
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		return StringsKt.trimEnd(path, '/');
	}

	public static final boolean isDirectoryPath(Context context, String path) {
		if (isOtgPath(context, path)) {
			DocumentFile documentFile = resolveDocumentFile(context, path, null);
			// An unresolvable OTG document counts as not a directory.
			boolean isDirectory = documentFile != null ? documentFile.isDirectory() : false;
			return isDirectory;
		}
		return new File(path).isDirectory();
	}

	public static final void createDirectory(Context context, String path, Function1 callback) {
		// An existing directory gets false right away on the calling thread, with no background
		// work; callback may be null.
		if (isDirectoryPath(context, path)) {
			if (callback != null) {
				callback.invoke(Boolean.FALSE);
			}
			return;
		}
		// Otherwise context, path and callback go to a TaskLambda run off the UI thread.
		MediaUtils.runOffUiThread(new TaskLambda(context, path, callback));
	}

	/** {@code dir} and every file and folder below it, parents before their children. */
	public static List<File> collectFiles(File dir) {
		ArrayList<File> files = new ArrayList<>();
		files.add(dir);
		// listFiles is null for a plain file or on an I/O error, which ends the recursion there.
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				files.addAll(collectFiles(child));
			}
		}
		return files;
	}

	/** Deletes the media store row of {@code path} off the UI thread, then calls {@code callback} (TaskLambda kind 4). */
	public static void deleteFromMediaStore(Context context, String path, Function1 callback) {
		// Unlike createDirectory there is no directory check: the task is queued straight away.
		MediaUtils.runOffUiThread(new TaskLambda(context, path, callback));
	}

	/**
	 * Removes the media store row of {@code path} off the UI thread, as createDirectory does (a folder has no row: the
	 * callback gets false at once); the callback, which may be null, gets true when no single row was removed.
	 */
	public static void checkFileExistsAsync(Context context, String path, Function1 callback) {
		createDirectory(context, path, callback);
	}

	public static final DocumentFile resolveDocumentFile(Context context, String path, String otgRealPath) {
		AppPrefs prefs = MediaFileUtilsKt.getPrefs(context);
		// With no stored OTG tree URI there is nothing to resolve against, so null is returned.
		if (prefs.getOtgTreeUri().length() == 0) {
			return null;
		}
		if (otgRealPath == null) {
			otgRealPath = MediaFileUtilsKt.getPrefs(context).preferences.getString("otg_real_path_2", "");
			Objects.requireNonNull(otgRealPath);
		}
		// baseFolder is fixed before the partition refresh below, so this call cuts the prefix
		// with the value read at this point.
		String baseFolder = otgRealPath;
		AppPrefs prefs2 = MediaFileUtilsKt.getPrefs(context);
		if (prefs2.getOtgPartition().length() == 0) {
			AppPrefs prefs3 = MediaFileUtilsKt.getPrefs(context);
			String after = "%3A";
			// When no partition is stored, it is taken from the tree URI: the text before the
			// first "%3A", after its last '/', so ".../tree/ABCD%3A" gives "ABCD". It is saved and
			// the real path is then refreshed.
			String after2 = StringsKt.substringBefore(MediaFileUtilsKt.getPrefs(context).getOtgTreeUri(), after, MediaFileUtilsKt.getPrefs(context).getOtgTreeUri());
			String otgPartition = StringsKt.trimEnd(StringsKt.substringAfterLast(after2, '/', after2), '/');
			prefs3.preferences.edit().putString("otg_partition_2", otgPartition).apply();
			updateOtgPath(context);
		}
		String relativePath = path.substring(baseFolder.length());
		String encodedPath = Uri.encode(StringsKt.trimStart(relativePath, '/'));
		// The document URI is built from the tree URI, partition and encoded relative path without
		// asking the provider, so the result may name a missing file; callers check exists().
		String createDocumentUri = MediaFileUtilsKt.getPrefs(context).getOtgTreeUri() + "/document/" + MediaFileUtilsKt.getPrefs(context).getOtgPartition() + "%3A" + encodedPath;
		Uri uri = Uri.parse(createDocumentUri);
		DocumentFile fileDocument = DocumentFile.fromSingleUri(context, uri);
		return fileDocument;
	}

	/**
	 * A mutable public list of 21 fixed mount-point paths, covering SD and USB disk locations.
	 */
	public static final ArrayList extSdCardPaths = CollectionsKt.arrayListOf(
		"/storage/sdcard1",
		"/storage/extsdcard",
		"/storage/sdcard0/external_sdcard",
		"/mnt/extsdcard",
		"/mnt/sdcard/external_sd",
		"/mnt/external_sd",
		"/mnt/media_rw/sdcard1",
		"/removable/microsd",
		"/mnt/emmc",
		"/storage/external_SD",
		"/storage/ext_sd",
		"/storage/removable/sdcard1",
		"/data/sdext",
		"/data/sdext2",
		"/data/sdext3",
		"/data/sdext4",
		"/sdcard1",
		"/sdcard2",
		"/storage/usbdisk0",
		"/storage/usbdisk1",
		"/storage/usbdisk2");

	/** The internal storage path, as {@link #getInternalStoragePath()}. */
	public static final String internalStoragePath() {
		return getInternalStoragePath();
	}

	/** Whether {@code path} exists, as {@link #pathExists(Context, String)}. */
	public static boolean exists(Context context, String path) {
		return pathExists(context, path);
	}

	/** Has the media store scan {@code path} again, as {@link #scanFile(Context, String, Function0)}. */
	public static final void refreshMediaStore(Context context, String path, Function0 callback) {
		scanFile(context, path, callback);
	}

	/** Tells the media store that {@code path} was deleted, as {@link #deleteFromMediaStore(Context, String, Function1)}. */
	public static void notifyFileDeleted(Context context, String path, Function1 callback) {
		deleteFromMediaStore(context, path, callback);
	}

	/** The file path that {@code uri} stands for, or null when it cannot be resolved. */
	public static String getPath(Context context, Uri uri) {
		return MediaFileUtilsKt.getFilePathFromUri(context, uri);
	}

	/** The storage roots a media path can lie under: internal storage and, when present, the SD card. */
	public static List<String> getStorageRoots() {
		ArrayList<String> roots = new ArrayList<>();
		roots.add(getInternalStoragePath());
		String sdPath = MediaFileUtilsKt.getSdCardPath();
		// Only a non-empty SD path is added, so the list holds one or two roots, internal storage
		// first.
		if (sdPath != null && sdPath.length() > 0) {
			roots.add(sdPath);
		}
		return roots;
	}

	/** The media store id of {@code path}. */
	public static long getMediaId(Context context, String path) {
		return MediaFileUtilsKt.getMediaId(context, path);
	}

	/** The MIME type of {@code uri}, from its extension or else from the resolver; "" when unknown. */
	public static String getMimeType(Context context, Uri uri) {
		return MediaFileUtilsKt.getMimeType(context, uri);
	}
}
