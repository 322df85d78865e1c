package ygfx.event;

/**
 * Sent after a user registered; the account code fills the login screen.
 */
public class RegisterFinishEvent {
    private String accountCode;

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }
}
