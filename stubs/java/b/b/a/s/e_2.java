/* Stand-in for the image-loading library's request options: signature, cache strategy,
   memory-cache skip, placeholder image and error image. Each setter returns the options. */
package b.b.a.s;

public class e_2 {
    public b.b.a.t.b_2 signature;
    public b.b.a.o.n.j strategy;
    public Boolean skipMemoryCache;
    public int placeholderRes;
    public int errorRes;

    public e_2 a(b.b.a.t.b_2 signature) {
        this.signature = signature;
        return this;
    }

    public e_2 a(b.b.a.o.n.j strategy) {
        this.strategy = strategy;
        return this;
    }

    public e_2 a(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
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

    /** Takes every option the other one sets. */
    public void merge(e_2 other) {
        if (other.signature != null) signature = other.signature;
        if (other.strategy != null) strategy = other.strategy;
        if (other.skipMemoryCache != null) skipMemoryCache = other.skipMemoryCache;
        if (other.placeholderRes != 0) placeholderRes = other.placeholderRes;
        if (other.errorRes != 0) errorRes = other.errorRes;
    }
}
