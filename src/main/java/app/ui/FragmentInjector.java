package app.ui;

/**
 * The injector of CopyConflictDialog and DeleteTrashDialog on the fragment component:
 * HiltBaseFragment casts the generated component to it before injecting, so MediaComponent
 * implements it. It declares no members.
 */
public interface FragmentInjector {
}
