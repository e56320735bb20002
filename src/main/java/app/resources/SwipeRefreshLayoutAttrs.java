package app.resources;

public abstract class SwipeRefreshLayoutAttrs {
    // Index of the spinner background color attribute within SwipeRefreshLayout.
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;

    /**
     * Holds a single attribute id, which the index constant above selects as entry 0.
     */
    public static final int[] SwipeRefreshLayout = {
            2130969975
    };
}
