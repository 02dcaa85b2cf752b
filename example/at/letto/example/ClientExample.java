/*
 * Builds one client per service on a single base URI and runs the four through the shared
 * MicroService status calls. It then runs the data service's user and password calls, the demo
 * service's image-service calls and the licence ping, printing each result. TokenClient is the
 * smallest bearer-token client: each MicroService method maps to one data-service path. The global
 * ServerStatus flag is set before any call because the licence ping depends on it.
 */
package at.letto.example;

import at.letto.service.RestParameter;
import at.letto.service.microservice.AdminInfoDto;
import at.letto.service.interfaces.MicroService;
import at.letto.service.rest.RestDemoService;
import at.letto.service.rest.RestJWTClient;
import at.letto.service.rest.RestLettoDataService;
import at.letto.service.rest.RestSetupService;
import at.letto.tools.ServerStatus;

/**
 * Calls every job of the client library once and prints what it returns.
 * Argument: the services' base URI, http://localhost:8083 by default.
 */
public class ClientExample {

    /**
     * The smallest client over RestJWTClient: the data service's status calls, sent with a bearer token.
     */
    public static class TokenClient extends RestJWTClient {
        /**
         * The token goes to the server as the caller's credential; the test sees it echoed back in
         * info as "caller token abc".
         */
        public TokenClient(String baseURI, String token) {
            super(baseURI, token, "example-secret");
        }
        @Override
        public boolean ping() {
            return ping("/data/ping");
        }
        @Override
        public String version() {
            return get("/data/open/version", String.class);
        }
        @Override
        public String info() {
            return get("/data/open/info", String.class);
        }
        @Override
        public AdminInfoDto admininfo() {
            return get("/data/auth/admin/admininfo", AdminInfoDto.class);
        }
    }

    public static void main(String[] args) {
        String uri = args.length > 0 ? args[0] : "http://localhost:8083";
        // With the flag false, RestParameter gives an external licence URI (checked in the test),
        // so it must be set before the licence ping at the end.
        ServerStatus.isLocal = true;
        // The credentials must match a user known to the server; with a wrong password the test
        // shows every call giving null or false.
        RestLettoDataService data = new RestLettoDataService(uri, "alice", "alice-secret", 1, "Example school");
        RestDemoService demo = new RestDemoService(uri, "alice", "alice-secret");
        RestSetupService setup = new RestSetupService(uri);
        // The four clients are handled only through MicroService, so each needs just these four
        // status methods.
        for (MicroService service : new MicroService[]{data, demo, setup, new TokenClient(uri, "example-token")}) {
            AdminInfoDto admin = service.admininfo();
            System.out.println(service.getClass().getSimpleName() + ": ping " + service.ping() + ", version "
                    + service.version() + ", info " + service.info() + ", admininfo " + admin.getName() + " " + admin.getVersion());
        }
        System.out.println("user bob: id " + data.getUserByName("bob").getId());
        System.out.println("user 3: " + data.getUserById(3).getName());
        System.out.println("password of bob right: " + data.checkCredentials("bob", "bob-secret").isCorrect());
        System.out.println("wrong password right: " + data.checkCredentials("bob", "guess").isCorrect());
        System.out.println("temporary-token URI: " + data.getTempTokenRedirectUri());
        AdminInfoDto image = demo.imageAdminInfo();
        System.out.println("image service: ping " + demo.pingImageService() + ", admininfo " + image.getName() + " " + image.getVersion());
        System.out.println("licence server reachable: " + RestParameter.pingLicenseServer());
    }
}
