/*
 * Holds a three-level lookup, filled by Jackson, that maps a model string to a sensor index, then
 * to an event code, then to a flag. sendAlarm answers true or false for a given device, sensor
 * index and event.
 */
package peter.mvn;

import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;

public class EventAlarm {
    private HashMap<String, HashMap<Integer, HashMap<Integer, Boolean>>> alarmMap = new HashMap<>();

    public void setAlarmMap(HashMap<String, HashMap<Integer, HashMap<Integer, Boolean>>> alarmMap) {
        this.alarmMap = alarmMap;
    }

    public HashMap<String, HashMap<Integer, HashMap<Integer, Boolean>>> getAlarmMap() {
        return alarmMap;
    }

    /**
     * Jackson routes every JSON property without its own setter here, so {"M1":{"2":{"5":true}}}
     * is stored under key "M1", with the inner keys converted to Integer.
     */
    @JsonAnySetter
    public void setMap(String key, HashMap<Integer, HashMap<Integer, Boolean>> value) {
        alarmMap.put(key, value);
    }

    /**
     * Returns true only when all three levels exist and the flag is TRUE, so with the map above,
     * model "M1", sensor 2 and event 5 give true while event 6 gives false. A device whose model
     * is null throws NullPointerException.
     */
    public boolean sendAlarm(Device device, Integer sensorIndex, Integer event) {
        HashMap<Integer, HashMap<Integer, Boolean>> sensors = alarmMap.get(device.getDeviceModel().getModel());
        if (sensors == null)
            return false;
        HashMap<Integer, Boolean> events = sensors.get(sensorIndex);
        if (events == null)
            return false;
        return Boolean.TRUE.equals(events.get(event));
    }
}
