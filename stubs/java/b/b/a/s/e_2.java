/* Stand-in for the image-loading library's request options: signature, cache strategy and
   memory-cache skip (nothing is cached here, so those are taken and dropped), placeholder image
   and error image. Each setter returns the options. */
package b.b.a.s;

public class e_2 {
    public int placeholderRes;
    public int errorRes;

    public e_2 a(b.b.a.t.b_2 signature) {
        return this;
    }

    public e_2 a(b.b.a.o.n.j strategy) {
        return this;
    }

    public e_2 a(boolean skipMemoryCache) {
        return this;
    }

    public e_2 b(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public e_2 a(int errorRes) {
        this.errorRes = errorRes;
        return this;
    }
}
