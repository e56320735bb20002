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
        controller.setItemFilter(new PreferenceValue(this.text == null ? "" : this.text.toString()));
        return Unit.INSTANCE;
    }
}
