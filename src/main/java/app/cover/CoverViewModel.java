package app.cover;

import app.media.actions.SelectionMenuPresenter;

/**
 * The cover screen's choice of cover among the page's media. The chosen media is the one selected
 * in the activity's selection tracker, which the screen's observers compare with the first item
 * (coverFirstItemReset).
 */
public final class CoverViewModel {
    public final CoverStore coverStore;

    public CoverViewModel(SelectionMenuPresenter presenter) {
        this.coverStore = new CoverStore(presenter);
    }

    /** Marks a media path as the chosen cover. */
    public static final class CoverStore {
        private final SelectionMenuPresenter presenter;

        public CoverStore(SelectionMenuPresenter presenter) {
            this.presenter = presenter;
        }

        /** Selects path; in single pick mode this replaces the earlier choice. */
        public final void update(String path) {
            presenter.selectionTracker.a(path);
        }
    }
}
