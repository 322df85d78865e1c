package ygfx.event;

/**
 * A scanned company risk point code: the code type and the JSON data the server returned for it.
 */
public class CompanyRiskPointEvent {
    private String codeType;
    private String data;

    public CompanyRiskPointEvent(String codeType, String data) {
        this.codeType = codeType;
        this.data = data;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getData() {
        return data;
    }
}
