package peter.mvn.websocket;

import jakarta.websocket.DeploymentException;
import org.glassfish.tyrus.server.Server;

/**
 * Entry point that runs the Tyrus server for Endpoint on port 8025.
 */
public class Configuration {
    
    /**
     * Serves Endpoint at ws://localhost:8025/ws until the process is stopped.
     */
    public static void main(String[] args) throws DeploymentException, InterruptedException {
        Server server = new Server("localhost", 8025, "/", null, Endpoint.class);
        server.start();
        // Blocks the main thread forever so the process, and the server with it, keeps running.
        Thread.currentThread().join();
    }
    
}
