/* Stand-in for the billing library's purchases-updated listener (purchases of type t). */
package b.a.a.a;

import java.util.List;

public interface w {
    void a(p result, List<t> purchases);
}
