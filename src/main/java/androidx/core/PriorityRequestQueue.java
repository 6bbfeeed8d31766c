package androidx.core;

// The native ads' priority queue: units with a positive value are served first (PriceQueue).
public class PriorityRequestQueue extends PriceQueue<PricedAd> {

    private PriorityRequestQueue() {}

    public static PriorityRequestQueue getInstance() {
        return SingletonHolder.INSTANCE;
    }

    static class SingletonHolder {
        static PriorityRequestQueue INSTANCE = new PriorityRequestQueue();
    }
}
