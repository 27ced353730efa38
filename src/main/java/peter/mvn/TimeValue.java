/*
 * Pairs a float value with a time of day, and orders pairs by time and then by value, so sorting
 * puts them in time order.
 */
package peter.mvn;

import java.time.LocalTime;

public class TimeValue implements Comparable<TimeValue>{
    private Float value;
    private LocalTime time;

    public TimeValue(Float value, LocalTime time) {
        this.value = value;
        this.time = time;
    }
    /**
     * Copies both fields; Float and LocalTime are immutable, so the copy shares no changeable
     * state with the original.
     */
    public TimeValue(TimeValue timeValue) {
        this(timeValue.value, timeValue.time);
    }
    public Float getValue() {
        return value;
    }
    public void setValue(Float value) {
        this.value = value;
    }
    public LocalTime getTime() {
        return time;
    }
    public void setTime(LocalTime time) {
        this.time = time;
    }
    @Override
    public String toString() {
        return "TimeValue [value=" + value + ", time=" + time + "]";
    }
    @Override
    public int compareTo(TimeValue o) {
        // For equal times the value breaks the tie, so 10:00 with 5.0 sorts after 10:00 with 3.0;
        // a null time or value throws NullPointerException.
        int c = time.compareTo(o.time);
        if (c == 0)
            return value.compareTo(o.value);
        else
            return c;
    }
}
