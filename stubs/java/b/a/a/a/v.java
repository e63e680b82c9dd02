/* Stand-in for the billing library's purchase-history listener (records of type u). */
package b.a.a.a;

import java.util.List;

public interface v {
    void a(p result, List<u> records);
}
