/* Stand-in for the billing library's purchase-history task: asks the store service (which answers
   "billing unavailable" here) and tells the listener on the main thread, with no records. */
package b.a.a.a;

import java.util.concurrent.Callable;

public class h implements Callable<Void> {
    private final f client;
    private final String skuType;
    private final v listener;

    public h(f client, String skuType, v listener) {
        this.client = client;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final p result = client.replyResult(client.serviceReply());
        client.post(() -> listener.a(result, null));
        return null;
    }
}
