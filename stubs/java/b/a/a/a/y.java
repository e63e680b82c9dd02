/* Stand-in for the billing library's product-details listener (details of type x). */
package b.a.a.a;

import java.util.List;

public interface y {
    void a(p result, List<x> details);
}
