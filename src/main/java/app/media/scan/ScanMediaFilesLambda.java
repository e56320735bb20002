/*
 * Coroutine body that walks a directory tree and sorts the media it finds into the caller's image,
 * video and audio sets, filling them in place. Two ActionFunction objects narrow the walk, and
 * StripNoMediaFunction maps each entry. Every media child of the resulting folder becomes a Media
 * record. The body never suspends. Once the scope stops being active it ends early, keeping
 * whatever it has already added.
 */
package app.media.scan;

import renmero.items.Media;

import app.gallery.ui3.ActionFunction;
import app.media2.GalleryUtils;
import app.storage2.ApplicationResolver;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScanMediaFilesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope set by create; invokeSuspend reads it back to check cancellation.
     */
    public Object scope;
    public final HiddenMediaSource repo;
    public final File root;
    public final Set images;
    public final Set videos;
    public final Set audios;

    public ScanMediaFilesLambda(Continuation c, HiddenMediaSource repo, File root, Set images, Set videos, Set audios) {
        super(2, c);
        this.repo = repo;
        this.root = root;
        this.images = images;
        this.videos = videos;
        this.audios = audios;
    }

    @Override
    public final Continuation create(Object scope, Continuation c) {
        // Each start gets a new instance sharing the same three result sets, so every run adds
        // into the same collections.
        Set videos1 = videos;
        Set audios1 = audios;
        ScanMediaFilesLambda lambda = new ScanMediaFilesLambda(c, repo, root, images, videos1, audios1);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScanMediaFilesLambda lambda = (ScanMediaFilesLambda) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.scope;
        HiddenMediaSource repo = this.repo;
        // Snapshot of the folder paths in the media source's current StateFlow value, copied into
        // a new set so this walk's filter does not change mid-scan.
        Set set = CollectionsKt.toSet(CollectionsKt.toList(((MediaCache) ((StateFlow) repo.mediaSource.getStateFlow()).getValue()).folderPaths));
        // walkTopDown yields root and everything below it, each directory before its contents,
        // lazily as the loop pulls entries.
        FileTreeWalk walker = FilesKt.walkTopDown(root);
        ActionFunction mapper = new ActionFunction(1, repo);
        // onEnter decides per directory whether the walk descends into it; the filter then decides
        // which yielded entries reach the loop.
        Sequence sequence = SequencesKt.filter(walker.onEnter(mapper), new ActionFunction(2, set));
        Function1 stripFunction = StripNoMediaFunction.INSTANCE;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object o1 = iterator.next();
            // Example: /a/Pics/.nomedia becomes /a/Pics, so the loop lists the folder that holds
            // that entry.
            File file = (File) stripFunction.invoke(o1);
            // Cancellation is checked once per walked entry, not per file, so a folder already
            // being listed is finished before the loop stops.
            if (!CoroutineScopeKt.isActive(scope)) {
                break;
            }
            // Only children accepted by ApplicationResolver.isMediaFile, through IsMediaFileRef,
            // are classified below.
            for (File file1 : (List<File>) GalleryUtils.listChildFilesFiltered(file, IsMediaFileRef.INSTANCE)) {
                Intrinsics.checkNotNull(file1);
                Media.Type type;
                // Checks run image, video, audio in that order: a file matching more than one goes
                // to the first, and a file matching none is skipped.
                if (ApplicationResolver.isImageFile(file1)) {
                    type = Media.Type.IMAGE;
                } else if (ApplicationResolver.isVideoFile(file1)) {
                    type = Media.Type.VIDEO;
                } else {
                    if (!ApplicationResolver.isAudioFile(file1)) {
                        continue;
                    }
                    type = Media.Type.AUDIO;
                }
                String absolutePath = file1.getAbsolutePath();
                Intrinsics.checkNotNull(absolutePath);
                // The date taken is derived from the path by GalleryUtils; modification time and
                // size are read from the file at scan time.
                long j = GalleryUtils.getDateTakenMillis(absolutePath);
                long lastModified = file1.lastModified();
                long length = file1.length();
                Collection target;
                // default throws only if type held something other than the three values assigned
                // above, which the branches rule out.
                switch (type) {
                    case IMAGE:
                        target = this.images;
                        break;
                    case VIDEO:
                        target = videos;
                        break;
                    case AUDIO:
                        target = audios;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Because the targets are Sets, a Media equal to one already present is not added
                // again; equality is whatever Media defines.
                target.add(new Media(-111L, absolutePath, j, lastModified, length, -100L, type, null, false, 0, 0));
            }
        }
        return unit;
    }
}
