package peter.mvn;

/**
 * The "return" part of an SMS API reply: the HTTP-like status code and its message.
 */
public class Status {
    /**
     * In a confirmed reply this holds 200 and the message holds "confirmed".
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
