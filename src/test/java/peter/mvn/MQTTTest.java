package peter.mvn;

import org.junit.jupiter.api.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class MQTTTest {
    @Test
    void handsOnMessagesOfSendTopicsOnly() throws Exception {
        BlockingQueue<String> arrived = new LinkedBlockingQueue<>();
        MQTT mqtt = new MQTT((topic, payload) -> arrived.add(topic + " " + new String(payload)));
        mqtt.send("send/door", "open".getBytes());
        mqtt.send("status/door", "closed".getBytes());
        mqtt.send("send/fan/1", "on".getBytes());
        assertEquals("send/door open", arrived.poll(5, TimeUnit.SECONDS));
        assertEquals("send/fan/1 on", arrived.poll(5, TimeUnit.SECONDS));
        assertNull(arrived.poll(1, TimeUnit.SECONDS));
    }
}
