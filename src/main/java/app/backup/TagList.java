/*
 * A value wrapper around a list of TagMediaData. Its equality and hash follow the list's own, and
 * toString renders the object as JSON through the shared ClusterGson instance.
 */
package app.backup;

import java.util.List;

import app.media2.ClusterGson;

public final class TagList {
    public final List<renmero.items.TagMediaData> tags;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagList)) {
            return false;
        }
        // areEqual delegates to List.equals, so order matters: two lists with the same tags in a
        // different order are unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tags, ((TagList) obj).tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        String g = ClusterGson.clusterGson.toJson(this);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(g, "toJson(...)");
        return g;
    }

    public TagList(List<renmero.items.TagMediaData> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "tags");
        this.tags = list;
    }
}
