package app.ui;

/**
 * WallpaperDialog's injector on the fragment component: HiltBaseFragment2 casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface EditImageViewModel {
}
