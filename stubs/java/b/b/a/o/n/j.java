/* Stand-in for the image-loading library's disk-cache strategy. Nothing is cached here. */
package b.b.a.o.n;

public class j {
    /** No disk cache. */
    public static final j a = new j();
}
