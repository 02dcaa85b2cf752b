/*
 * Talks to the login service over REST via RestClient, built from a base URI alone with no
 * credentials. Ping, version, info and admin info each map to a fixed /login path.
 */
package at.letto.service.rest;

import at.letto.service.interfaces.SetupService;
import at.letto.service.microservice.AdminInfoDto;

public class RestSetupService extends RestClient implements SetupService {
    public RestSetupService(String baseURI) {
        super(baseURI);
    }

    @Override
    public boolean ping() {
        return ping("/login/ping");
    }

    @Override
    public String version() {
        String rev = get("/login/open/version", String.class);
        return rev;
    }

    @Override
    public String info() {
        String rev = get("/login/open/info", String.class);
        return rev;
    }

    @Override
    public AdminInfoDto admininfo() {
        AdminInfoDto rev = get("/login/api/admin/admininfo", AdminInfoDto.class);
        return rev;
    }
}
