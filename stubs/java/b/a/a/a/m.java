/* Stand-in for the billing library's purchases query task: the store service answers "billing
   unavailable" here, so the answer holds no purchases. */
package b.a.a.a;

import java.util.concurrent.Callable;

public class m implements Callable<t.a_2> {
    public m(f client, String skuType) {
    }

    @Override
    public t.a_2 call() {
        return new t.a_2(q.b_4, null);
    }
}
