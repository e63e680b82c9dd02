/* Stand-in for the billing library's ready-made results (codes as the store's API defines them). */
package b.a.a.a;

public final class q {
    public static final p k = make(0, "");
    public static final p l = make(-1, "Service connection is disconnected.");
    public static final p m = make(-3, "Timeout communicating with service.");
    public static final p b_4 = make(3, "Billing service unavailable on device.");
    public static final p c = make(5, "Client is already in the process of connecting to billing service.");
    public static final p e = make(5, "Invalid SKU type.");
    public static final p i = make(5, "SKU can't be null.");
    public static final p j = make(5, "SKU type can't be null.");
    public static final p f = make(-2, "Client does not support extra params.");
    public static final p n = make(-2, "Client does not support subscriptions.");
    public static final p o = make(-2, "Client does not support subscriptions update.");
    public static final p h = make(6, "An internal error occurred.");

    private q() {
    }

    private static p make(int code, String message) {
        p.b_2 builder = p.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
