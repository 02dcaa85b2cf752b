/*
 * Builds the license server's REST base URL, using localhost port 8083 when ServerStatus.isLocal
 * is set and the public host otherwise, and pings it.
 */
package at.letto.service;

import at.letto.service.rest.RestClient;
import at.letto.tools.ServerStatus;

public class RestParameter {
    public static String getRestURILizenzserver() {
        return (ServerStatus.isLocal ? "http://localhost:8083" : "https://www.license-server.example" ) +  "/lettolicense/api";
    }
    public static boolean pingLicenseServer() {
        String pong = RestClient.restGet( getRestURILizenzserver() + "/ping" ,String.class);
        // A null reply or any text other than "pong" yields false.
        if (pong!= null && pong.equals("pong")) return true;
        return false;
    }


}
