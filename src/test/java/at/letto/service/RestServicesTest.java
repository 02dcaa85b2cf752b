package at.letto.service;

import at.letto.example.ClientExample;
import at.letto.service.interfaces.MicroService;
import at.letto.service.rest.RestDemoService;
import at.letto.service.rest.RestLettoDataService;
import at.letto.service.rest.RestSetupService;
import at.letto.stub.StandInServices;
import at.letto.tools.ServerStatus;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The clients' jobs against the stand-in services on port 8083.
 */
class RestServicesTest {

    static final String URI = "http://localhost:8083/";
    /**
     * Static because JUnit's default lifecycle runs BeforeAll and AfterAll methods as static.
     */
    static HttpServer server;
    /**
     * Instance fields, so JUnit builds fresh clients for each test method under its default
     * per-method lifecycle.
     */
    final RestLettoDataService data = new RestLettoDataService(URI, "alice", "alice-secret", 1, "school");
    final RestDemoService demo = new RestDemoService(URI, "alice", "alice-secret");

    @BeforeAll
    static void startServices() throws Exception {
        server = StandInServices.start(8083);
    }

    @AfterAll
    static void stopServices() {
        // Zero means the server stops at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    void licenceServer() {
        ServerStatus.isLocal = true;
        assertTrue(RestParameter.pingLicenseServer());
        // Resets the global flag so later tests see the default, then checks that false selects
        // the external licence URI.
        ServerStatus.isLocal = false;
        assertEquals("https://www.license-server.example/lettolicense/api", RestParameter.getRestURILizenzserver());
    }

    @Test
    void statusCalls() {
        MicroService[] services = {data, demo, new RestSetupService(URI)};
        String[] names = {"data", "demo", "login"};
        String[] callers = {"alice", "alice", "guest"};
        for (int i = 0; i < services.length; i++) {
            assertTrue(services[i].ping());
            assertEquals("1.0-stand-in", services[i].version());
            assertEquals(names[i] + " stand-in, caller " + callers[i], services[i].info());
            assertEquals(names[i], services[i].admininfo().getName());
        }
    }

    @Test
    void usersByNameAndId() {
        assertEquals(3, data.getUserByName("bob").getId());
        assertEquals("bob", data.getUserById(3).getName());
        assertNull(data.getUserByName("nobody"));
    }

    @Test
    void checkCredentials() {
        assertTrue(data.checkCredentials("bob", "bob-secret").isCorrect());
        // A password that belongs to another user must still fail.
        assertFalse(data.checkCredentials("bob", "alice-secret").isCorrect());
    }

    @Test
    void tempTokenRedirectUriIsNewEachCall() {
        String uri = data.getTempTokenRedirectUri();
        assertTrue(uri.startsWith("http://localhost:8083/") && uri.contains("token="), uri);
        // Each call gets a new random UUID token, so two URIs in a row differ.
        assertNotEquals(uri, data.getTempTokenRedirectUri());
    }

    @Test
    void imageService() {
        assertTrue(demo.pingImageService());
        assertEquals("image", demo.imageAdminInfo().getName());
    }

    @Test
    void jwtClientSendsItsToken() {
        ClientExample.TokenClient client = new ClientExample.TokenClient(URI, "abc");
        assertTrue(client.ping());
        assertEquals("data stand-in, caller token abc", client.info());
    }

    @Test
    void wrongCredentialsGiveNull() {
        // Alice with bob's password is rejected before routing (401), so even ping and version
        // fail.
        RestLettoDataService wrong = new RestLettoDataService(URI, "alice", "bob-secret", 1, "school");
        assertFalse(wrong.ping());
        assertNull(wrong.version());
        assertNull(wrong.getUserByName("bob"));
    }

    @Test
    void serviceNotListening() {
        // Nothing listens on port 1; the refused connection must come back as false or null, not
        // an exception.
        RestDemoService down = new RestDemoService("http://localhost:1", "alice", "alice-secret");
        assertFalse(down.ping());
        assertFalse(down.pingImageService());
        assertNull(down.version());
        assertNull(down.admininfo());
    }
}
