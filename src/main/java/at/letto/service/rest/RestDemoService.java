/*
 * Calls the demo service over REST through the inherited RestClient get and ping helpers, mapping
 * each method to a fixed path below the base URI. The constructor takes the base URI together with
 * a user and password.
 */
package at.letto.service.rest;

import at.letto.service.interfaces.DemoService;
import at.letto.service.microservice.AdminInfoDto;

public class RestDemoService extends RestClient implements DemoService  {

    public RestDemoService(String baseURI, String user, String password) {
        super(baseURI,user,password);
    }


    @Override
    public boolean pingImageService () {
        Boolean pong = get("/demo/auth/gast/pingimageservice",Boolean.class);
        // A null reply is reported as false rather than unboxed, because unboxing a null Boolean
        // would throw a NullPointerException.
        if (pong!= null) return pong;
        return false;
    }
    @Override
    public AdminInfoDto imageAdminInfo () {
        return get("/demo/api/admin/imageadmininfo",AdminInfoDto.class);
    }

    @Override
    public boolean ping() {
        return ping("/demo/ping");
    }

    @Override
    public String version() {
        String rev = get("/demo/open/version", String.class);
        return rev;
    }

    @Override
    public String info() {
        String rev = get("/demo/open/info", String.class);
        return rev;
    }

    @Override
    public AdminInfoDto admininfo() {
        AdminInfoDto rev = get("/demo/api/admin/admininfo", AdminInfoDto.class);
        return rev;
    }
}
