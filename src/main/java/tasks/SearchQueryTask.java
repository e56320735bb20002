package tasks;

import app.filter.PreferenceValue;
import app.media.actions.SearchBarController;

import kotlin.Unit;

/**
 * The search field's debounced query (SearchTextWatcher, kind 3): once typing pauses, the text
 * becomes the lists' text filter through the controller, which hands it to every page that
 * observes it. A null text counts as empty.
 */
public final class SearchQueryTask implements kotlin.jvm.functions.Function0<Unit> {
    public final Object text;
    public final int kind;
    public final Object target;

    public SearchQueryTask(Object text, int kind, Object target) {
        this.text = text;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        SearchBarController controller = (SearchBarController) this.target;
        String query = this.text == null ? "" : this.text.toString();
        // A tag pick (LambdaAction kind 4) empties the field before it sets its tag filter: that emptying keeps the
        // tag filter; typed text replaces it.
        if (query.isEmpty() && SearchBarController.itemFilter instanceof app.filter.TagFilter) {
            return Unit.INSTANCE;
        }
        controller.setItemFilter(new PreferenceValue(query));
        return Unit.INSTANCE;
    }
}
