package at.letto.service.rest;

import at.letto.security.LettoToken;
import at.letto.service.interfaces.MicroService;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

/**
 * Basisklasse für REST-Schnittstellen, welche sich ein JSON-Web-Token verwenden
 */
public abstract class RestJWTClient implements MicroService {

    /**
     * Every request sends this token's value as a Bearer Authorization header.
     */
    LettoToken lettoToken;

    public RestJWTClient(String baseURI, String token, String secret) {
        this(baseURI,new LettoToken(token,secret));
    }
    public RestJWTClient(String baseURI, LettoToken lettoToken) {
        this.lettoToken = lettoToken;
        this.baseURI = baseURI;
        while (this.baseURI.endsWith("/")) this.baseURI = this.baseURI.substring(0,this.baseURI.length()-1);
        client = RestClient.getRestClient();
    }

    /**
     *  Service ping
     * @return  Test auf Funktion der Response
     */
    public boolean ping (String endpoint) {
        // Ping is sent as POST without a body; only the exact reply "pong" counts as success.
        String pong = post(endpoint,String.class);
        if (pong!= null && pong.equals("pong")) return true;
        return false;
    }

    /**
     * Rest-Get Schnittstellenaufruf
     * @param endpoint    Endpunkt des Rest-Urls
     * @param clazz        Klasse des Rueckgabewertes
     * @param <T>        Klasse des Rueckgabewertes
     * @return            Objekt vom Typ T
     */
    public <T> T get (String endpoint, Class<T> clazz) {
        return rest(endpoint,null,clazz,false);
    }

    /**
     * Rest-Post Schnittstellenaufruf
     * @param endpoint    Endpunkt des Rest-Urls
     * @param clazz        Klasse des Rueckgabewertes
     * @param <T>        Klasse des Rueckgabewertes
     * @return            Objekt vom Typ T
     */
    public <T> T post (String endpoint, Class<T> clazz) {
        return rest(endpoint,null,clazz,true);
    }

    public <T> T get (String endpoint, String dto, Class<T> clazz) {
        return rest(endpoint,dto,clazz,false);
    }
    public <T> T post (String endpoint, Object dto, Class<T> clazz) {
        return rest(endpoint,dto,clazz,true);
    }

    /**
     * Returns null on any non-200 status or on any exception, so callers must treat null as
     * failure.
     */
    private <T> T rest (String endpoint, Object dto, Class<T> clazz, boolean post) {
        String uri = baseURI;
        if (endpoint!=null && endpoint.length()>0) {
            uri += ((endpoint.startsWith("/")? "" : "/") + endpoint);
        }
        while (uri.endsWith("/")) uri = uri.substring(0,uri.length()-1);
        try {
            Entity entity =null;
            if (dto!=null) {
                entity = Entity.entity(dto, "application/json");
                // bei GET wird das DTO als Query-String angehaengt
                if (!post) uri+="?" + dto;
            }
            WebTarget webTarget = client.target(uri);
            Invocation.Builder builder = webTarget.request("application/json").header("Authorization", "Bearer " + lettoToken.getToken());
            Response response;
            if (post) response = builder.post(entity); else response = builder.get();
            // Only status 200 passes; any other status, including 201 or 204, yields null without
            // reading the body.
            if (response.getStatusInfo() != Response.Status.OK && response.getStatus()!= 200) {
                response.close();
                return null;
            }
            T ret = response.readEntity(clazz);
            return ret;
        } catch (Exception e) {
            // The exception is only printed; the method then falls through and returns null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Basis-URI auf welchen der Rest-Service aufsetzt
     */
    private String baseURI = "";

    /**
     * Client Objekt für den Rest-Zugriff
     */
    private Client client = null;

    /**
     * Basis-URI
     * @return  URI der Schnittstelle
     */
    public String getBaseURI() {
        return baseURI;
    }

}
