/*
 * Value holder that groups a photo filter with the GL filter view, image view and frame showing
 * it. equals, hashCode and toString cover all four fields, so two holders are equal exactly when
 * each pair of fields is equal.
 */
package app.edit;

import android.widget.FrameLayout;
import android.widget.ImageView;

import filters.PhotoFilter;
import glfilter.GlFilterView;

public final class FilterViewsHolder {
    public final PhotoFilter filter;
    public final GlFilterView photoFilter;
    public final ImageView imageView;
    public final FrameLayout frame;

    public FilterViewsHolder(PhotoFilter filter, GlFilterView glFilterView, ImageView imageView, FrameLayout frameLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Only imageView and frame are null-checked at construction; filter and glFilterView are
        // stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frameLayout, "frame");
        this.filter = filter;
        this.photoFilter = glFilterView;
        this.imageView = imageView;
        this.frame = frameLayout;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterViewsHolder)) {
            return false;
        }
        FilterViewsHolder filterViewsHolder = (FilterViewsHolder) obj;
        // Fields are compared in declaration order using null-tolerant equality.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.filter, filterViewsHolder.filter) && kotlin.jvm.internal.Intrinsics.areEqual(this.photoFilter, filterViewsHolder.photoFilter) && kotlin.jvm.internal.Intrinsics.areEqual(this.imageView, filterViewsHolder.imageView) && kotlin.jvm.internal.Intrinsics.areEqual(this.frame, filterViewsHolder.frame);
    }

    public int hashCode() {
        // Combines the fields as ((filter*31 + photoFilter)*31 + imageView)*31 + frame. Because it
        // calls hashCode on each field, every field must be non-null when the holder is hashed.
        return this.frame.hashCode() + ((this.imageView.hashCode() + ((this.photoFilter.hashCode() + (this.filter.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "FilterViewsHolder(filter=" + this.filter + ", photoFilter=" + this.photoFilter + ", imageView=" + this.imageView + ", frame=" + this.frame + ")";
    }
}
