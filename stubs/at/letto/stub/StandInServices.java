package at.letto.stub;

import at.letto.lehrplan.dto.user.UserKeyDto;
import at.letto.lehrplan.requestdto.CheckPasswordRequestDto;
import at.letto.lehrplan.responsedto.CheckPasswortResponseDto;
import at.letto.service.microservice.AdminInfoDto;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Stand-in for the REST services that the clients call: the data service, the demo service with its
 * image service, the setup service and the licence server's ping. It is not those services: it
 * answers, on one port (8083 by default), each endpoint that the clients use, from the user table
 * below. HTTP Basic credentials must match a user of that table; bearer tokens are taken as they come.
 * The licence server only answers its ping and grants nothing.
 */
public class StandInServices {

    /** id, name, password */
    static final String[][] USERS = {
            {"1", "admin", "admin-secret"},
            {"2", "alice", "alice-secret"},
            {"3", "bob", "bob-secret"}};

    private static final ObjectMapper JSON = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8083;
        start(port);
        System.out.println("stand-in services listen on http://localhost:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", StandInServices::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String caller = caller(ex.getRequestHeaders().getFirst("Authorization"));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String[] path = ex.getRequestURI().getPath().split("/", 3);
        String service = path.length > 1 ? path[1] : "";
        Object reply = caller == null ? null : switch (ex.getRequestMethod() + " " + service + " " + (path.length > 2 ? path[2] : "")) {
            case "GET lettolicense api/ping", "POST data ping", "POST demo ping", "POST login ping" -> "pong";
            case "GET data open/version", "GET demo open/version", "GET login open/version" -> "1.0-stand-in";
            case "GET data open/info", "GET demo open/info", "GET login open/info" ->
                    service + " stand-in, caller " + caller;
            case "GET data auth/admin/admininfo", "GET demo api/admin/admininfo", "GET login api/admin/admininfo" ->
                    adminInfo(service);
            case "GET demo auth/gast/pingimageservice" -> Boolean.TRUE;
            case "GET demo api/admin/imageadmininfo" -> adminInfo("image");
            case "POST data auth/user/userbyid" -> user(0, body);
            case "POST data auth/user/userbyname" -> user(1, body);
            case "POST data auth/user/checkpassword" -> checkPassword(JSON.readValue(body, CheckPasswordRequestDto.class));
            case "GET data open/tempTokenRedirectUri" ->
                    "http://" + ex.getRequestHeaders().getFirst("Host") + "/login/open/temptoken?token=" + UUID.randomUUID();
            default -> null;
        };
        byte[] out = reply instanceof String s ? s.getBytes(StandardCharsets.UTF_8)
                   : reply != null ? JSON.writeValueAsBytes(reply) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", reply instanceof String ? "text/plain" : "application/json");
        ex.sendResponseHeaders(caller == null ? 401 : reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /**
     * @return the user name of valid Basic credentials, the token of a bearer, "guest" without
     *         credentials, null for Basic credentials that match no user
     */
    private static String caller(String authorization) {
        if (authorization == null) return "guest";
        if (authorization.startsWith("Bearer ")) return "token " + authorization.substring(7);
        String[] cred = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        for (String[] u : USERS) if (u[1].equals(cred[0]) && cred.length > 1 && u[2].equals(cred[1])) return u[1];
        return null;
    }

    private static AdminInfoDto adminInfo(String service) {
        AdminInfoDto info = new AdminInfoDto();
        info.setName(service);
        info.setVersion("1.0-stand-in");
        return info;
    }

    /** the user whose column matches the value, or null */
    private static UserKeyDto user(int column, String value) {
        for (String[] u : USERS) {
            if (u[column].equals(value)) {
                UserKeyDto dto = new UserKeyDto();
                dto.setId(Integer.parseInt(u[0]));
                dto.setName(u[1]);
                return dto;
            }
        }
        return null;
    }

    private static CheckPasswortResponseDto checkPassword(CheckPasswordRequestDto request) {
        CheckPasswortResponseDto response = new CheckPasswortResponseDto();
        for (String[] u : USERS) {
            if (u[1].equals(request.getUsername()) && u[2].equals(request.getPassword())) response.setCorrect(true);
        }
        return response;
    }
}
