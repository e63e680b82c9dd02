/* Stand-in for the billing library's product-details task: asks the store service (which answers
   "billing unavailable" here) and tells the listener on the main thread, with no details. */
package b.a.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class d_2 implements Callable<Void> {
    private final f client;
    private final String skuType;
    private final ArrayList<String> skus;
    private final y listener;

    public d_2(f client, String skuType, ArrayList<String> skus, y listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final p result = client.replyResult(client.serviceReply());
        client.post(() -> listener.a(result, null));
        return null;
    }
}
