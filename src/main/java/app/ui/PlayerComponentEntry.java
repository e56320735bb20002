package app.ui;

/**
 * VideoPrefDialog's injector on the fragment component: PlayerBaseFragment casts the generated component to it
 * before injecting, so MediaComponent implements it. It declares no members.
 */
public interface PlayerComponentEntry {
}
