/*
 * Plain data holder for a device: an id, board and serial strings, its series and model objects, a
 * unit flag and a version string. equals compares every field, while hashCode uses only the id.
 */
package peter.mvn;

import java.util.Objects;

@SuppressWarnings("unused")
public class Device {
    /**
     * May be null, as after the no-argument constructor; equals and hashCode both go through
     * Objects, so a null id does not throw.
     */
    private Long id;
    private String boardUID;
    private String serialNumber;
    private DeviceSeries deviceSeries;
    private DeviceModel deviceModel;
    private boolean unit;
    private String currentVersion;

    public Device() {
    }

    public Device(Long id) {
        this.id = id;
    }

    public String getBoardUID() {
        return boardUID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBoardUID(String boardUID) {
        this.boardUID = boardUID;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public DeviceSeries getDeviceSeries() {
        return deviceSeries;
    }

    public void setDeviceSeries(DeviceSeries deviceSeries) {
        this.deviceSeries = deviceSeries;
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    public boolean isUnit() {
        return unit;
    }

    public void setUnit(boolean unit) {
        this.unit = unit;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * Embeds the model's own toString, and for the series it embeds Object's default
     * class-and-hash text, because DeviceSeries defines no toString.
     */
    @Override
    public String toString() {
        return "Device{" +
                "id=" + id +
                ", boardUID='" + boardUID + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", deviceSeries=" + deviceSeries +
                ", deviceModel=" + deviceModel +
                ", unit=" + unit +
                ", currentVersion='" + currentVersion + '\'' +
                '}';
    }

    /**
     * Neither DeviceSeries nor DeviceModel overrides equals, so two devices match here only when
     * they hold the very same series and model instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Device device = (Device) o;
        return unit == device.unit && Objects.equals(id, device.id) &&
                Objects.equals(boardUID, device.boardUID) &&
                Objects.equals(serialNumber, device.serialNumber) &&
                Objects.equals(deviceSeries, device.deviceSeries) &&
                Objects.equals(deviceModel, device.deviceModel) &&
                Objects.equals(currentVersion, device.currentVersion);
    }

    /**
     * Hashing only the id keeps the contract, because equal devices always have equal ids; devices
     * with the same id but other differing fields share a hash yet compare unequal.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
