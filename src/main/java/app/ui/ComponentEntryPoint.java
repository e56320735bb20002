/*
 * Empty marker interface; BaseHiltClusterFragment casts its generated component to it before
 * treating it as a MediaComponent.
 */
package app.ui;

public interface ComponentEntryPoint {}
