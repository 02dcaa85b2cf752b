package at.letto.service.rest;

import at.letto.service.interfaces.MicroService;
import org.glassfish.jersey.jackson.JacksonFeature;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.Response;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Basisklasse für REST-Schnittstellen, welche sich mit Benutzername und Passwort anmelden
 */
public abstract class RestClient implements MicroService {

    /**
     * Client Objekt für den Rest-Zugriff, von allen Schnittstellen gemeinsam verwendet
     */
    private static final Client client = ClientBuilder.newClient().register(JacksonFeature.class);

    /**
     * Basis-URI auf welchen der Rest-Service aufsetzt
     */
    private final String baseURI;

    /**
     * Inhalt des Authorization-Headers (HTTP Basic) oder null ohne Benutzer
     */
    private final String authorization;

    public RestClient(String baseURI, String user, String password) {
        String uri = baseURI;
        while (uri.endsWith("/")) uri = uri.substring(0, uri.length() - 1);
        this.baseURI = uri;
        this.authorization = user == null ? null : "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * REST-Schnittstelle ohne Anmeldedaten
     */
    public RestClient(String baseURI) {
        this(baseURI, null, null);
    }

    /**
     * @return JAX-RS Client, welcher JSON lesen und schreiben kann
     */
    public static Client getRestClient() {
        return client;
    }

    /**
     * Rest-Get auf eine vollständige URI ohne Anmeldedaten
     * @return Objekt vom Typ T oder null bei einem Fehler
     */
    public static <T> T restGet(String uri, Class<T> clazz) {
        return rest(uri, null, clazz, false, null);
    }

    /**
     *  Service ping
     * @return  true nur bei der Antwort "pong"
     */
    public boolean ping(String endpoint) {
        return "pong".equals(post(endpoint, null, String.class));
    }

    public <T> T get(String endpoint, Class<T> clazz) {
        return rest(uri(endpoint), null, clazz, false, authorization);
    }

    public <T> T post(String endpoint, Object dto, Class<T> clazz) {
        return rest(uri(endpoint), dto, clazz, true, authorization);
    }

    private String uri(String endpoint) {
        return baseURI + (endpoint.startsWith("/") ? "" : "/") + endpoint;
    }

    /**
     * Liefert null bei einem Status ungleich 200 oder bei einer Exception
     */
    private static <T> T rest(String uri, Object dto, Class<T> clazz, boolean post, String authorization) {
        try {
            Invocation.Builder builder = client.target(uri).request("application/json");
            if (authorization != null) builder = builder.header("Authorization", authorization);
            Response response = post ? builder.post(dto == null ? null : Entity.entity(dto, "application/json"))
                                     : builder.get();
            if (response.getStatus() != 200) {
                response.close();
                return null;
            }
            return response.readEntity(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
