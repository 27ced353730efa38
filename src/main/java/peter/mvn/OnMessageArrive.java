/*
 * Callback that MQTT calls with each received message's topic and raw payload bytes.
 */
package peter.mvn;

public interface OnMessageArrive {
    void arrive(String topic, byte[] payload);
}
