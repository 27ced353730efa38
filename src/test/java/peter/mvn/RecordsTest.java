/*
 * Checks the plain data classes. EventAlarm is read from nested JSON, SMSResponse and SendRes from
 * an SMS API reply, Device for equality, hash and text, and TimeValue for its ordering.
 */
package peter.mvn;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RecordsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void alarmOnlyForASetFlagOfAKnownModelSensorAndEvent() throws Exception {
        // The JSON nests model name, then sensor number, then event number, then a flag. The keys
        // are JSON strings, while sendAlarm is called with ints.
        EventAlarm alarm = mapper.readValue("{\"M1\": {\"2\": {\"5\": true, \"6\": false}}}", EventAlarm.class);
        DeviceModel model = new DeviceModel();
        model.setModel("M1");
        Device device = new Device(1L);
        device.setDeviceModel(model);
        // Only sensor 2, event 5 is set to true. A false flag (6), an absent event (7), an absent
        // sensor (3) and an unknown model (M2) must all return false rather than throw.
        assertTrue(alarm.sendAlarm(device, 2, 5));
        assertFalse(alarm.sendAlarm(device, 2, 6));
        assertFalse(alarm.sendAlarm(device, 2, 7));
        assertFalse(alarm.sendAlarm(device, 3, 5));
        // This changes the model object the device already holds, so sendAlarm must read the model
        // name at call time.
        model.setModel("M2");
        assertFalse(alarm.sendAlarm(device, 2, 5));
    }

    @Test
    void readsAnSmsApiReply() throws Exception {
        // The top-level key is "return", a Java keyword, but the test reads it through getReturns,
        // so the JSON name and the property name differ.
        SMSResponse response = mapper.readValue("{\"return\":{\"status\":200,\"message\":\"confirmed\"},"
                + "\"entries\":[{\"messageid\":8792343,\"message\":\"hello\",\"status\":1,\"statustext\":\"in queue\","
                + "\"sender\":\"10004346\",\"receptor\":\"09123456789\",\"date\":1356619709,\"cost\":120}]}",
                SMSResponse.class);
        assertEquals(200, response.getReturns().getStatus());
        assertEquals("confirmed", response.getReturns().getMessage());
        SendRes entry = response.getEntries().getFirst();
        assertEquals(8792343L, entry.getMessageid());
        assertEquals("in queue", entry.getStatustext());
        assertEquals("09123456789", entry.getReceptor());
        // The date is kept as the same number of seconds, with no conversion.
        assertEquals(1356619709L, entry.getDate());
        assertEquals(120, entry.getCost());
    }

    @Test
    void devicesEqualOnlyWhenEveryFieldMatches() {
        ModelSensor sensor = new ModelSensor();
        sensor.setSensor(Sensors.DOOR);
        sensor.setControlAble(true);
        sensor.setLogAble(false);
        DeviceModel model = new DeviceModel();
        model.setModelSensor(Map.of(0, sensor));
        DeviceSeries series = new DeviceSeries();
        // Both devices share one series object and one model object and have equal field values.
        // They must be equal with equal hashes, and swapping in a fresh DeviceModel alone makes
        // them differ.
        Device a = device(series, model);
        Device b = device(series, model);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.setDeviceModel(new DeviceModel());
        assertNotEquals(a, b);
        // These checks depend on exact text. The sensor prints by its enum name and the log flag
        // as "log able: false", unlike the "controlAble=true" form just before it.
        assertTrue(a.toString().contains("sensor=DOOR"), a.toString());
        assertTrue(a.toString().contains("controlAble=true, log able: false}"), a.toString());
    }

    /**
     * Gives every device built here the same id (7) and the same strings, so only the series and
     * model passed in can make two of them differ.
     */
    private static Device device(DeviceSeries series, DeviceModel model) {
        Device device = new Device(7L);
        device.setBoardUID("B-1");
        device.setSerialNumber("SN-1");
        device.setDeviceSeries(series);
        device.setDeviceModel(model);
        device.setCurrentVersion("1.2");
        return device;
    }

    @Test
    void timeValuesSortByTimeThenValue() {
        // Values are ordered first by time, then by value within the same time. So low (1) sorts
        // before high (2) at 10:00, even though high was listed first.
        TimeValue late = new TimeValue(0.5f, LocalTime.of(11, 0));
        TimeValue high = new TimeValue(2f, LocalTime.of(10, 0));
        TimeValue low = new TimeValue(1f, LocalTime.of(10, 0));
        TimeValue early = new TimeValue(3f, LocalTime.of(9, 0));
        List<TimeValue> values = new ArrayList<>(List.of(late, high, low, early));
        Collections.sort(values);
        assertEquals(List.of(early, low, high, late), values);
    }
}
