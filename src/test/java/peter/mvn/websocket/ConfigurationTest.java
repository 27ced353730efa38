package peter.mvn.websocket;

import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ConfigurationTest {
    /**
     * Queues each received text and completes a future with the close code, so the test can wait
     * on either with a timeout.
     */
    static class User implements WebSocket.Listener {
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();
        final CompletableFuture<Integer> closed = new CompletableFuture<>();
        WebSocket socket;

        @Override
        public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
            got.add(data.toString());
            // The java.net.http WebSocket delivers one message per requested unit. Without asking
            // for the next one here, no further onText calls arrive.
            socket.request(1);
            // Returning null tells the WebSocket that the data has been handled at once.
            return null;
        }

        @Override
        public CompletionStage<?> onClose(WebSocket socket, int statusCode, String reason) {
            closed.complete(statusCode);
            return null;
        }

        String next() throws InterruptedException {
            return got.poll(5, TimeUnit.SECONDS);
        }
    }

    static User join(String query) throws Exception {
        User user = new User();
        user.socket = HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create("ws://localhost:8025/ws" + query), user).get(5, TimeUnit.SECONDS);
        return user;
    }

    @Test
    void chatReachesEveryOtherUserAfterOneLeaves() throws Exception {
        Thread server = new Thread(() -> {
            try {
                Configuration.main(new String[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // As a daemon, the server thread doesn't keep the JVM running once the tests finish.
        server.setDaemon(true);
        server.start();
        User a = null;
        // Retries while the server starts: up to 101 attempts with 100 ms pauses, about 10 s. The
        // failure on attempt i == 100 is rethrown.
        for (int i = 0; a == null; i++) {
            try {
                a = join("?user=a");
            } catch (ExecutionException e) {
                if (i == 100)
                    throw e;
                Thread.sleep(100);
            }
        }
        User b = join("?user=b");
        User c = join("?user=c");
        assertEquals("welcome a", a.next());
        assertEquals("welcome b", b.next());
        assertEquals("welcome c", c.next());

        a.socket.sendText("hi", true).get();
        assertEquals("a said: hi", b.next());
        assertEquals("a said: hi", c.next());
        // The sender must not get its own message back.
        assertNull(a.got.poll(500, TimeUnit.MILLISECONDS));

        // Joining with no user query gets a normal closure (1000) from the server.
        assertEquals(WebSocket.NORMAL_CLOSURE, join("").closed.get(5, TimeUnit.SECONDS));

        b.socket.sendClose(WebSocket.NORMAL_CLOSURE, "bye").get();
        // Waiting for b's close to finish makes the next relay happen after the server has dropped
        // b. c's message must still reach a.
        b.closed.get(5, TimeUnit.SECONDS);
        c.socket.sendText("still here", true).get();
        assertEquals("c said: still here", a.next());
        a.socket.sendText("yes", true).get();
        assertEquals("a said: yes", c.next());
    }
}
