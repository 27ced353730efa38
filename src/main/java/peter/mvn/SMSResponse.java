/*
 * Jackson binding for a JSON object with a "return" status and an "entries" list. Because return
 * is a Java keyword, the field is named returns and is mapped to that key through JsonAlias and
 * the setter's JsonProperty.
 */
package peter.mvn;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SMSResponse {
    @JsonAlias("return")
    private Status returns;
    private List<SendRes> entries;

    public Status getReturns() {
        return returns;
    }

    @JsonProperty("return")
    public void setReturns(Status returns) {
        this.returns = returns;
    }

    public List<SendRes> getEntries() {
        return entries;
    }

    public void setEntries(List<SendRes> entries) {
        this.entries = entries;
    }
}
