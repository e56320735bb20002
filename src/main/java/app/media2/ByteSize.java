/*
 * Holds a size already scaled to one unit, with a count of decimal places and a unit label, and
 * renders it as text. toFormattedString builds a DecimalFormat from
 * AppUtils.buildHashes(decimalSize), formats the float, and appends a space and the label in the
 * requested case. equals, hashCode and toString cover all three fields.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.Locale;

public final class ByteSize {

	/**
	 * The scaled value rather than a byte count: FileSize stores 1.5 here for 1536 bytes, together
	 * with its kilobyte label.
	 */
	public final float size;

	public final int decimalSize;

	/**
	 * Label printed after the number. Its case is changed only at format time, so equals compares
	 * the label as stored.
	 */
	public final String valueType;

	public ByteSize(float size, int decimalSize, String valueType) {
		this.size = size;
		this.decimalSize = decimalSize;
		this.valueType = valueType;
	}

	public final String toFormattedString(boolean upperCase) {
		String decimalSizeString = AppUtils.buildHashes(decimalSize);
		String valueTypeString;
		// Locale.ROOT makes the case mapping independent of the device language.
		if (upperCase) {
			valueTypeString = valueType.toUpperCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(valueTypeString, "toUpperCase(...)");
		} else {
			valueTypeString = valueType.toLowerCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(valueTypeString, "toLowerCase(...)");
		}
		return new DecimalFormat(decimalSizeString).format(this.size) + " " + valueTypeString;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ByteSize)) {
			return false;
		} else {
			ByteSize byteSize = (ByteSize) other;
			// Float.compare is used instead of == so that NaN equals itself and 0.0 differs from
			// -0.0, matching Float.hashCode below.
			if (Float.compare(this.size, byteSize.size) != 0) {
				return false;
			} else if (this.decimalSize != byteSize.decimalSize) {
				return false;
			} else if (!this.valueType.equals(byteSize.valueType)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int sizeHash = Float.hashCode(this.size);
		// Combines the three fields with multiplier 31 in declaration order, consistent with
		// equals.
		int combined = (sizeHash * 31 + Integer.hashCode(this.decimalSize)) * 31;
		return this.valueType.hashCode() + combined;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("ByteSize(size=");
		builder.append(this.size);
		builder.append(", decimalSize=");
		builder.append(this.decimalSize);
		builder.append(", valueType=");
		return builder.append(this.valueType).append(")").toString();
	}

	/** The size as text, e.g. "1.2 MB"; the flag is passed to toFormattedString. */
	public final String format(boolean upperCase) {
		return toFormattedString(upperCase);
	}
}
