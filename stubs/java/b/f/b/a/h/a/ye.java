/* Stand-in for the ad library's reward item: the reward's type and amount. */
package b.f.b.a.h.a;

public class ye {
    private final String type;
    private final int amount;

    public ye(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
