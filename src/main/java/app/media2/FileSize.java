/*
 * Converts a raw byte count into a ByteSize in the largest unit whose value exceeds one, reading
 * the unit label from string resources. The number is rounded through a DecimalFormat built from
 * AppUtils.buildHashes and parsed back, so the stored float already carries the requested
 * rounding.
 */
package app.media2;

import com.easy.apps.easygallerypro.R;

import app.gallery.AppContext;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class FileSize {

	public final long bytes;

	public FileSize(long bytes) {
		this.bytes = bytes;
	}

	public final ByteSize toByteSize(int decimalSize) {
		try {
			String decimalPlace = AppUtils.buildHashes(decimalSize);
			DecimalFormat format = new DecimalFormat(decimalPlace);
			long total = bytes;

			// Each unit is 1024 of the next smaller one, and the tests below use > 1. So exactly
			// 1024 bytes gives kb = 1.0 and stays in bytes, while 1536 bytes gives kb = 1.5 and is
			// shown in kilobytes.
			float kb = total / 1024.0f;
			float mb = kb / 1024.0f;
			float gb = mb / 1024.0f;
			float tb = gb / 1024.0f;
			float size;
			String stringResId1;

			String res;
			if (tb > 1) {
				res = format.format(tb);
			} else if (gb > 1) {
				res = format.format(gb);
			} else if (mb > 1) {
				res = format.format(mb);
			} else if (kb > 1) {
				res = format.format(kb);
			} else {
				res = format.format(total);
			}

			// This chain must stay in step with the one above so that the label matches the unit
			// the number was scaled to.
			if (tb > 1) {
				stringResId1 = AppContext.get().getResources().getString(R.string.size_tb);
				Intrinsics.checkNotNullExpressionValue(stringResId1, "resources.getString(stringResId)");
			} else if (gb > 1) {
				stringResId1 = AppContext.get().getResources().getString(R.string.size_gb);
				Intrinsics.checkNotNullExpressionValue(stringResId1, "resources.getString(stringResId)");
			} else if (mb > 1) {
				stringResId1 = AppContext.get().getResources().getString(R.string.size_mb);
				Intrinsics.checkNotNullExpressionValue(stringResId1, "resources.getString(stringResId)");
			} else if (kb > 1) {
				stringResId1 = AppContext.get().getResources().getString(R.string.size_kb);
				Intrinsics.checkNotNullExpressionValue(stringResId1, "resources.getString(stringResId)");
			} else {
				stringResId1 = AppContext.get().getResources().getString(R.string.size_b);
				Intrinsics.checkNotNullExpressionValue(stringResId1, "resources.getString(stringResId)");
			}

			Intrinsics.checkNotNull(res);
			// DecimalFormat uses the default locale's decimal separator, which may be a comma. It
			// is turned into a dot so that Float.parseFloat can read the text.
			String withDotReplacement = res.replace(',', '.');
			Intrinsics.checkNotNullExpressionValue(withDotReplacement, "replace(...)");

			size = Float.parseFloat(withDotReplacement);

			return new ByteSize(size, decimalSize, stringResId1);
		} catch (Exception e) {
			e.printStackTrace();
			return new ByteSize(0.0f, decimalSize, "");
		}
	}
}
