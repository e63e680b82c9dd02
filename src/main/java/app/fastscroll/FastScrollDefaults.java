/*
 * Two int constants assigned in a static block, so readers load them at runtime rather than
 * inlining them.
 */
package app.fastscroll;

public final class FastScrollDefaults {
    public static final int fastscroll__default_hide;
    public static final int fastscroll__default_show;

    static {
        fastscroll__default_hide = 2130837507;
        fastscroll__default_show = 2130837508;
    }
}
