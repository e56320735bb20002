package app.ui;

/**
 * SetNameDialog's injector on the fragment component: BaseHiltViewFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface ViewComponent {
}
