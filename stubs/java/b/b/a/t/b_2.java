/* Stand-in for the image-loading library's signature: a key that marks one version of an image.
   Nothing is cached here, so the key is not kept. */
package b.b.a.t;

public class b_2 {
    public b_2(Object key) {
    }
}
