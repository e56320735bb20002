package app.ui;

/**
 * RenameFolderDialog's injector on the fragment component: BaseHiltRepoFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface RepoComponent {
}
