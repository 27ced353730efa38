/*
 * Plain data holder for a device series: an id, a last version string, two firmware file paths, a
 * list of Specification entries, a warranty duration, document file names, a series id string, a
 * year and a description. Each field has one getter and one setter with no checks, so any value,
 * including null, is stored as given.
 */
package peter.mvn;

import java.util.List;

@SuppressWarnings("unused")
public class DeviceSeries {

    /**
     * No equals, hashCode or toString is defined here. Device.equals therefore matches two series
     * only when they are the same instance, and Device.toString prints Object's default text for
     * this class.
     */
    private Long id;
    private String lastVersion;
    private String stFirmwareFilePath;
    private String espFirmwareFilePath;
    /**
     * getSpecifications returns this list itself, and setSpecifications keeps the caller's list,
     * so both sides share one list and edits through either show in the other.
     */
    private List<Specification> specifications;
    /**
     * warrantyDuration and yearMade are primitives that read 0 when never set, unlike the String
     * and Long fields, which read null.
     */
    private int warrantyDuration;
    private String userManualFile;
    private String dataSheetFile;
    private String termsAndCondition;
    private String seriesId;
    private int yearMade;
    private String description;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public List<Specification> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(List<Specification> specifications) {
        this.specifications = specifications;
    }

    public String getStFirmwareFilePath() {
        return stFirmwareFilePath;
    }

    public void setStFirmwareFilePath(String stFirmwareFilePath) {
        this.stFirmwareFilePath = stFirmwareFilePath;
    }

    public String getEspFirmwareFilePath() {
        return espFirmwareFilePath;
    }

    public void setEspFirmwareFilePath(String espFirmwareFilePath) {
        this.espFirmwareFilePath = espFirmwareFilePath;
    }

    public int getWarrantyDuration() {
        return warrantyDuration;
    }

    public void setWarrantyDuration(int warrantyDuration) {
        this.warrantyDuration = warrantyDuration;
    }

    public String getUserManualFile() {
        return userManualFile;
    }

    public void setUserManualFile(String userManualFile) {
        this.userManualFile = userManualFile;
    }

    public String getDataSheetFile() {
        return dataSheetFile;
    }

    public void setDataSheetFile(String dataSheetFile) {
        this.dataSheetFile = dataSheetFile;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public int getYearMade() {
        return yearMade;
    }

    public void setYearMade(int yearMade) {
        this.yearMade = yearMade;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
