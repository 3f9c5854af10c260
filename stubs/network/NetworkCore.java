// Stand-in for Fast Android Networking's Core (not served here): the executors that run queued requests.
package network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkCore {
    private static final NetworkCore instance = new NetworkCore();

    public final Pool executors = new Pool();

    public static NetworkCore getInstance() {
        return instance;
    }

    public static final class Pool {
        public final ExecutorService networkExecutor = Executors.newFixedThreadPool(4);
        public final ExecutorService immediateExecutor = Executors.newFixedThreadPool(2);
    }
}
