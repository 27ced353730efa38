/*
 * Runs the MQTT wrapper against a broker at localhost:1883. Messages it sends come back through
 * its callback only when their topic is under send/. After the broker drops its session, the
 * wrapper must reconnect and receive again.
 */
package peter.mvn;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class MQTTTest {
    @Test
    void handsOnMessagesOfSendTopicsOnly() throws Exception {
        BlockingQueue<String> arrived = new LinkedBlockingQueue<>();
        // The callback queues "topic payload" strings, so the test thread can wait for each one
        // with a timeout.
        MQTT mqtt = new MQTT((topic, payload) -> arrived.add(topic + " " + new String(payload)));
        mqtt.send("send/door", "open".getBytes());
        mqtt.send("status/door", "closed".getBytes());
        mqtt.send("send/fan/1", "on".getBytes());
        assertEquals("send/door open", arrived.poll(5, TimeUnit.SECONDS));
        assertEquals("send/fan/1 on", arrived.poll(5, TimeUnit.SECONDS));
        // A further one-second wait finds nothing, which shows the status/door message was never
        // handed on.
        assertNull(arrived.poll(1, TimeUnit.SECONDS));

        // a second client with the same id makes the broker drop the connection; the client reconnects
        Field client = MQTT.class.getDeclaredField("client");
        // Reflection reads the private client field only to learn the client id the wrapper
        // connected with.
        client.setAccessible(true);
        MqttClient other = new MqttClient("tcp://localhost:1883",
                ((MqttAsyncClient) client.get(mqtt)).getClientId(), new MemoryPersistence());
        other.connect();
        other.disconnect();
        String again = null;
        // Keeps sending for up to 50 × 200 ms = 10 s, because messages sent before the reconnect
        // finishes may be lost.
        for (int i = 0; i < 50 && again == null; i++) {
            mqtt.send("send/again", "yes".getBytes());
            again = arrived.poll(200, TimeUnit.MILLISECONDS);
        }
        assertEquals("send/again yes", again);
    }
}
