/*
 * Plain data holder for one sensor of a device model: a kind from Sensors, a name and description,
 * a min/max range with a step, ramp limits, slope and offset values, metric and imperial signs,
 * and several capability and enable flags. Each field has a getter and setter that store and
 * return values unchanged, with no checks between fields.
 */
package peter.mvn;

/**
 * No equals or hashCode is defined, so two ModelSensor objects with the same values still compare
 * unequal, including as values in DeviceModel's map.
 */
public class ModelSensor {
    /**
     * Every non-String field is a boxed type, so it reads null when unset, and unboxing a null
     * getter result into a primitive throws NullPointerException.
     */
    private Long id;
    /**
     * Holds one Sensors constant, even though setSensor names its parameter sensors.
     */
    private Sensors sensor;
    private String name;
    private String description;
    /**
     * Nothing here checks that min is at most max, that step is positive, or that rampMin and
     * rampMax fall inside the range.
     */
    private Double min;
    private Double max;
    private Double step;
    /**
     * These Boolean flags use get-prefixed getters, so bean-style tools see properties named
     * offAble, calibreAble and so on.
     */
    private Boolean offAble;
    private Boolean calibreAble;
    private Boolean minEnable;
    private Boolean maxEnable;
    private Boolean monitorEnable;
    private Boolean rampEnable;
    private Double rampMin;
    private Double rampMax;
    private Boolean controlAble;
    private Boolean logAble;
    /**
     * setPidAble names its parameter PIDAble, but through its getter and setter the property is
     * pidAble.
     */
    private Boolean pidAble;
    private Double slope;
    private Double offset;
    private String metricSign;
    private String imperialSign;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Sensors getSensor() {
        return sensor;
    }

    public void setSensor(Sensors sensors) {
        this.sensor = sensors;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public Double getStep() {
        return step;
    }

    public void setStep(Double step) {
        this.step = step;
    }

    public Boolean getOffAble() {
        return offAble;
    }

    public void setOffAble(Boolean offAble) {
        this.offAble = offAble;
    }

    public Boolean getCalibreAble() {
        return calibreAble;
    }

    public void setCalibreAble(Boolean calibreAble) {
        this.calibreAble = calibreAble;
    }

    public Boolean getMinEnable() {
        return minEnable;
    }

    public void setMinEnable(Boolean minEnable) {
        this.minEnable = minEnable;
    }

    public Boolean getMaxEnable() {
        return maxEnable;
    }

    public void setMaxEnable(Boolean maxEnable) {
        this.maxEnable = maxEnable;
    }

    public Boolean getMonitorEnable() {
        return monitorEnable;
    }

    public void setMonitorEnable(Boolean monitorEnable) {
        this.monitorEnable = monitorEnable;
    }

    public Boolean getRampEnable() {
        return rampEnable;
    }

    public void setRampEnable(Boolean rampEnable) {
        this.rampEnable = rampEnable;
    }

    public Double getRampMin() {
        return rampMin;
    }

    public void setRampMin(Double rampMin) {
        this.rampMin = rampMin;
    }

    public Double getRampMax() {
        return rampMax;
    }

    public void setRampMax(Double rampMax) {
        this.rampMax = rampMax;
    }

    public Boolean getControlAble() {
        return controlAble;
    }

    public void setControlAble(Boolean controlAble) {
        this.controlAble = controlAble;
    }

    public Boolean getLogAble() {
        return logAble;
    }

    public void setLogAble(Boolean logAble) {
        this.logAble = logAble;
    }

    public Boolean getPidAble() {
        return pidAble;
    }

    public void setPidAble(Boolean PIDAble) {
        this.pidAble = PIDAble;
    }

    public Double getSlope() {
        return slope;
    }

    public void setSlope(Double slope) {
        this.slope = slope;
    }

    public Double getOffset() {
        return offset;
    }

    public void setOffset(Double offset) {
        this.offset = offset;
    }

    public String getMetricSign() {
        return metricSign;
    }

    public void setMetricSign(String metricSign) {
        this.metricSign = metricSign;
    }

    public String getImperialSign() {
        return imperialSign;
    }

    public void setImperialSign(String imperialSign) {
        this.imperialSign = imperialSign;
    }

    /**
     * Description, slope, offset, pid and unit signs are left out.
     */
    @Override
    public String toString() {
        // Unlike the other entries, logAble is labelled "log able: " instead of using the name=
        // form.
        return "ModelSensor{" +
                "id=" + id +
                ", sensor=" + sensor +
                ", name='" + name + '\'' +
                ", min=" + min +
                ", max=" + max +
                ", step=" + step +
                ", offAble=" + offAble +
                ", calibreAble=" + calibreAble +
                ", minEnable=" + minEnable +
                ", maxEnable=" + maxEnable +
                ", monitorEnable=" + monitorEnable +
                ", rampEnable=" + rampEnable +
                ", rampMin=" + rampMin +
                ", rampMax=" + rampMax +
                ", controlAble=" + controlAble +
                ", log able: " + logAble +
                '}';
    }
}
