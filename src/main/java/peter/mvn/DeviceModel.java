/*
 * Plain data holder for a device model: ids, a model string, a name, a map of ModelSensor entries
 * keyed by integer, a capacity, two nullable flags and a device count.
 */
package peter.mvn;

import java.util.Map;

@SuppressWarnings("unused")
public class DeviceModel {
    private Long id;
    private String model;
    private String name;
    /**
     * The setter stores the caller's map and the getter returns that same map, so changes made
     * through either show in this object.
     */
    private Map<Integer, ModelSensor> modelSensor;
    private double capacity;
    /**
     * Boxed Boolean, so it may be null; getLockable and isLockable return the same field, and
     * unboxing a null result into boolean throws NullPointerException.
     */
    private Boolean lockable;
    private Boolean defrostAble;
    private int deviceCount;

    public Boolean getLockable() {
        return lockable;
    }

    public Map<Integer, ModelSensor> getModelSensor() {
        return modelSensor;
    }

    public void setModelSensor(Map<Integer, ModelSensor> modelSensor) {
        this.modelSensor = modelSensor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public Boolean isLockable() {
        return lockable;
    }

    public void setLockable(Boolean lockable) {
        this.lockable = lockable;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public Boolean getDefrostAble() {
        return defrostAble;
    }

    public void setDefrostAble(Boolean defrostAble) {
        this.defrostAble = defrostAble;
    }

    /**
     * name, defrostAble and deviceCount are not included in this text.
     */
    @Override
    public String toString() {
        return "DeviceModel{" +
                "id=" + id +
                ", model='" + model + '\'' +
                ", modelSensor=" + modelSensor +
                ", capacity=" + capacity +
                ", lockable=" + lockable +
                '}';
    }
}
