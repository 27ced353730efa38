/*
 * Holds one entry of the reply as a plain bean with one getter and setter per field. Jackson fills
 * it by matching JSON keys to property names, as RecordsTest does when it reads an SMS reply into
 * a list of these.
 */
package peter.mvn;

/**
 * One entry of an SMS API reply: the result of sending one message to one receptor.
 */
public class SendRes {
    /**
     * Kept as a long, so a message id above the int range still fits.
     */
    private long messageid;
    private String message;
    /**
     * This is the entry's own status, separate from the reply-level code in Status; the test reply
     * has 1 here and 200 there.
     */
    private int status;
    private String statustext;
    private String sender;
    private String receptor;
    /**
     * Unix time in seconds.
     */
    private long date;
    private int cost;

    public long getMessageid() {
        return messageid;
    }

    public void setMessageid(long messageid) {
        this.messageid = messageid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceptor() {
        return receptor;
    }

    public void setReceptor(String receptor) {
        this.receptor = receptor;
    }

    public long getDate() {
        return date;
    }

    /**
     * Stored as given, with no conversion between seconds and milliseconds.
     */
    public void setDate(long date) {
        this.date = date;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }
}
