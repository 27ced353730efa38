/*
 * Connects an asynchronous Paho client to a broker on localhost port 1883, subscribes to every
 * topic under send/, and passes each arriving message's topic and payload to an OnMessageArrive
 * callback. send publishes outgoing messages. This object is both the client's callback and the
 * listener for the connect call, so connect results, reconnects, deliveries and incoming messages
 * all arrive at its methods.
 */
package peter.mvn;

import java.util.Arrays;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class MQTT implements IMqttActionListener, MqttCallbackExtended {

    private MqttAsyncClient client;
    private OnMessageArrive onMessage;

    public MQTT(OnMessageArrive message) {
        this.onMessage = message;
        try {
            String host = "localhost";
            // The client id is a random number below 10 turned into text, such as "7.38...", so
            // ids differ between runs; the persistence files go under /tmp.
            client = new MqttAsyncClient(String.format("tcp://%s:1883", host),
                    String.valueOf(Math.random() * 10),
                    new MqttDefaultFilePersistence("/tmp"));
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            // With a clean session the broker keeps no subscriptions, so the subscribe below is
            // needed on each start, and connectComplete makes it again on each reconnect.
            options.setCleanSession(true);
            // The callback is set before connecting so that messages and connection events
            // arriving right after the connect reach this object.
            client.setCallback(this);
            // waitForCompletion blocks the constructor until the connect ends; if it throws, the
            // subscribe is skipped and the exception is only printed.
            client.connect(options, null, this).waitForCompletion();
            client.subscribe("send/#", 0);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        System.out.println("connected");
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        System.out.println("failed");
    }

    /**
     * Only reconnects subscribe here, because the first connection is covered by the subscribe in
     * the constructor.
     */
    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        if (reconnect) {
            try {
                client.subscribe("send/#", 0);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        System.out.println("lost");
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        System.out.printf("message topic: %s\n", topic);
        onMessage.arrive(topic, message.getPayload());
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        System.out.printf("sent topic: %s\n", Arrays.toString(token.getTopics()));
    }

    /**
     * Publishes at QoS 0 without retain, and failures are printed rather than passed back to the
     * caller. MqttPersistenceException extends MqttException, so its catch has to come first.
     */
    public void send(String topic, byte[] payload) {
            try {
                client.publish(topic, payload, 0, false);
            } catch (MqttPersistenceException e) {
                e.printStackTrace();
            } catch (MqttException e) {
                e.printStackTrace();
            }

    }
}
