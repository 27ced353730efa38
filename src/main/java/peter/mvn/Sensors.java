/*
 * Fixed set of sensor kinds used by ModelSensor's sensor field.
 */
package peter.mvn;

public enum Sensors {
    Temperature, Humidity, Light, Fan, Rotation, Speed, Time, CO2, O2, Filter, Water, DOOR
}
