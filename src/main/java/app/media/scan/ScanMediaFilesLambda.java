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

/**
 * Walks the tree under root and sorts each media file it finds into the images, videos or audios
 * set given at construction; the sets are filled in place.
 */
public final class ScanMediaFilesLambda extends jh.i implements sh.p_2 {
    public Object scope;
    public final HiddenMediaSource repo;
    public final File root;
    public final Set images;
    public final Set videos;
    public final Set audios;

    public ScanMediaFilesLambda(hh.c_2 c, HiddenMediaSource repo, File root, Set images, Set videos, Set audios) {
        super(2, c);
        this.repo = repo;
        this.root = root;
        this.images = images;
        this.videos = videos;
        this.audios = audios;
    }

    @Override
    public final hh.c_2 create(Object scope, hh.c_2 c) {
        Set videos1 = videos;
        Set audios1 = audios;
        ScanMediaFilesLambda lambda = new ScanMediaFilesLambda(c, repo, root, images, videos1, audios1);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScanMediaFilesLambda lambda = (ScanMediaFilesLambda) create((fi.y_2) o, (hh.c_2) o1);
        dh.v_2 unit = dh.v_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        dh.v_2 unit = dh.v_2.a;
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(o);
        fi.y_2 scope = (fi.y_2) this.scope;
        HiddenMediaSource repo = this.repo;
        // Folder paths are read from the cached state once, before the walk starts; later cache
        // changes are not seen by this scan.
        Set set = eh.l_2.v0(eh.l_2.r0(((MediaCache) ((ii.w0_2) repo.mediaSource.state.flow).h()).folderPaths));
        oh.g_2 walker = oh.i.t(root);
        ActionFunction mapper = new ActionFunction(1, repo);
        // Integer.MAX_VALUE leaves the walk depth unbounded; entries go through the repo-bound
        // mapper and are combined with the cached-folder set.
        bi.d_2 sequence = bi.f.f0(new oh.g_2(walker.a, walker.b, mapper, Integer.MAX_VALUE), new ActionFunction(2, set));
        sh.l_2 stripFunction = StripNoMediaFunction.INSTANCE;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object o1 = iterator.next();
            // Each entry is mapped to a File with "/.nomedia" dropped from its path, so a marker
            // file stands for its folder.
            File file = (File) stripFunction.invoke(o1);
            // Ends the walk as soon as the scope check fails; anything already added stays in the
            // sets.
            if (!fi.c0_2.r(scope)) {
                break;
            }
            // Only children of this folder that pass ApplicationResolver.isMediaFile are
            // considered here.
            for (File file1 : (List<File>) GalleryUtils.listChildFilesFiltered(file, IsMediaFileRef.INSTANCE)) {
                th.l_2.c(file1);
                Media.Type type;
                // Image is tested before video and audio, so a file matching several types is
                // stored once, under the first match; files matching none are skipped.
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
                th.l_2.c(absolutePath);
                long j = GalleryUtils.getDateTakenMillis(absolutePath);
                long lastModified = file1.lastModified();
                long length = file1.length();
                Collection target;
                // type is always one of the three values set above, so the default branch cannot
                // be reached here.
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
                // The fixed numbers are the same for every scanned file; only path, dates, size
                // and type vary per file.
                target.add(new Media(-111L, absolutePath, j, lastModified, length, -100L, type, null, false, 0, 0, 1920,
                        null));
            }
        }
        return unit;
    }
}
