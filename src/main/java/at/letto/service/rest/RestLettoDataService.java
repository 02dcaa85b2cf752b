/*
 * Client for the data service: lookups by name or id and the password check POST their argument as
 * the request body to fixed /data paths via the inherited RestClient. Version, info, admin info
 * and the temp-token redirect URI are fetched with GET. The school id and name passed to the
 * constructor are only stored and returned by getters.
 */
package at.letto.service.rest;

import at.letto.lehrplan.dto.user.UserKeyDto;
import at.letto.lehrplan.requestdto.CheckPasswordRequestDto;
import at.letto.lehrplan.responsedto.CheckPasswortResponseDto;
import at.letto.service.interfaces.UserDataService;
import at.letto.service.microservice.AdminInfoDto;

public class RestLettoDataService extends RestClient implements UserDataService {

    /**
     * Fixed at construction; no request in this class sends it.
     */
    private final int idSchule;
    private final String schulename;

    public RestLettoDataService(String baseURI, String user, String password, int idSchule, String schulname) {
        super(baseURI,user,password);
        this.idSchule = idSchule;
        this.schulename = schulname;
    }
    @Override
    public UserKeyDto getUserByName(String name) {
        UserKeyDto userDto = post("/data/auth/user/userbyname",name, UserKeyDto.class);
        return userDto;
    }

    @Override
    public UserKeyDto getUserById(Integer id) {
        return post("/data/auth/user/userbyid",id, UserKeyDto.class);
    }

    @Override
    public CheckPasswortResponseDto checkCredentials(String username, String password) {
        // Username and password are bundled into one request DTO so both go in a single POST body.
        CheckPasswordRequestDto request = new CheckPasswordRequestDto(username,password);
        CheckPasswortResponseDto checkPasswortResponseDto = post("/data/auth/user/checkpassword",request, CheckPasswortResponseDto.class);
        return checkPasswortResponseDto;
    }

    @Override
    public boolean ping() {
        return ping("/data/ping");
    }

    @Override
    public String version() {
        String rev = get("/data/open/version", String.class);
        return rev;
    }

    @Override
    public String info() {
        String rev = get("/data/open/info", String.class);
        return rev;
    }

    @Override
    public AdminInfoDto admininfo() {
        // Admin info lives under /data/auth/admin, while version and info live under /data/open.
        AdminInfoDto rev = get("/data/auth/admin/admininfo", AdminInfoDto.class);
        return rev;
    }

    /**
     * Erstellen einer temorären URI für Redirect an Tomcat Security
     * @return   temporäre URI
     */
    public String getTempTokenRedirectUri() {
        String uri = get("/data/open/tempTokenRedirectUri", String.class);
        return uri;
    }

    /**
     * Schule in welche dieser DataServer das Backend stellt
     */
    public int getIdSchule() {
        return idSchule;
    }
    public String getSchulename () {
        return schulename;
    }
}
