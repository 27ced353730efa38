package peter.mvn;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JSON object of a vmess:// link; only the remark (ps) is its own field.
 */
public class Vmess {
    private String ps;
    /**
     * Every other key of the link, kept in its order so it is written back unchanged.
     */
    private Map<String, Object> other = new LinkedHashMap<>();

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    @JsonAnyGetter
    public Map<String, Object> getOther() {
        return other;
    }

    /**
     * Jackson calls this for every key except ps. A repeated key keeps its last value at its first
     * position.
     */
    @JsonAnySetter
    public void setOther(String key, Object value) {
        other.put(key, value);
    }
}
