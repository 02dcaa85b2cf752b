package at.letto.service.microservice;

/**
 * Name und Version des Services, welcher die Information liefert
 */
public class AdminInfoDto {

    private String name;
    private String version;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
}
