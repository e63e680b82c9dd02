/* Stand-in for the billing library's purchases query task: the store service answers "billing
   unavailable" here, so the answer holds that result and no purchases. */
package b.a.a.a;

import java.util.concurrent.Callable;

public class m implements Callable<t.a_2> {
    private final f client;
    private final String skuType;

    public m(f client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public t.a_2 call() {
        return new t.a_2(client.replyResult(client.serviceReply()), null);
    }
}
