package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A small working stand-in for the accounting server that the app talks to, which cannot
 * be had here. It serves one company's data, loaded from a JSON data file
 * (stubs/data/company.json), over the app's wire contract on 127.0.0.1:
 * <pre>
 *   GET  /api/AndroidDataSync2/{uuid}  the company's master data snapshot (needs a known user)
 *   GET  /api/CheckResult              the server's version figures
 *   POST /api/Login                    Reslut true only for a user (profile, password, database) of the data
 *   POST /api/Agent                    stores an agent (kept in "Agents") and its account (in "Accs")
 *   POST /api/BillMatInfo              a bill line's unit, price and VAT rate for a material
 * </pre>
 * Requests that need a user carry "Authorization: Basic base64(Profile_ID:ServerAndDataBaseName)";
 * a pair that no user of the data has gets 401. The check and the login need none, because the
 * app sends them before it knows whom it is talking for. Every answer is JSON built from the data
 * file, whose keys are the JSON field names of the app's models, plus "Users" and "Server".
 * Run on its own: {@code java stub.StubServer <port> [data file]} (port 0 = any free port).
 */
public class StubServer {
    /**
     * The lists of AndroidDataSync2, by their JSON names; the snapshot holds those of the data.
     */
    static final String[] SNAPSHOT_LISTS = {"Settings", "MatAlternativeBarcodes", "Mats", "MatRemarks", "MatCats",
            "MatColors", "MatMeasures", "Accs", "Curs", "Branchs", "CostCenters", "Stores", "BillTypes", "EntryTypes",
            "SeLevels", "SePrivileges", "SeRolePrivileges", "FinalAccs", "AccSubAnalysiss", "AccAnalysiss", "Assets",
            "Salesmans"};

    /**
     * The app's save() reads the first two settings as these two options.
     */
    static final String[] FIRST_SETTINGS = {"OptBillItemFinalCalcMethod", "OptDefaultValue_Branch"};

    /**
     * What a route answers: an HTTP status and a JSON body.
     */
    public static final class Reply {
        final int status;
        final JsonElement body;

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /**
     * Handles one request. user is the data's user the Basic credentials name (null on routes
     * that need none), id the path part after the route name (null when absent), body the parsed
     * request body (null when empty).
     */
    public interface Route {
        Reply handle(JsonObject user, String id, JsonElement body);
    }

    private static final class Entry {
        final boolean needsUser;
        final Route route;

        Entry(boolean needsUser, Route route) {
            this.needsUser = needsUser;
            this.route = route;
        }
    }

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final JsonObject data;
    private final int requestedPort;
    /**
     * Routes by "METHOD Name", e.g. "GET CheckResult". Later endpoints (POST BillMatInfo,
     * POST Agent) are added in addRoutes().
     */
    private final Map<String, Entry> routes = new HashMap<>();
    private HttpServer server;

    public StubServer(int port, Path dataFile) throws IOException {
        this.requestedPort = port;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        addRoutes();
    }

    /**
     * Uses the default data file (see defaultDataFile()).
     */
    public StubServer(int port) throws IOException {
        this(port, defaultDataFile());
    }

    private void addRoutes() {
        route("GET", "AndroidDataSync2", true, (user, id, body) -> {
            if (id == null || !isUuid(id))
                return message(400, "The snapshot is asked for as AndroidDataSync2/{uuid}.");
            return new Reply(200, snapshot());
        });
        route("GET", "CheckResult", false, (user, id, body) -> new Reply(200, object("Server")));
        route("POST", "Login", false, (user, id, body) -> login(body));
        route("POST", "BillMatInfo", true, (user, id, body) -> billMatInfo(body));
        route("POST", "Agent", true, (user, id, body) -> agent(body));
    }

    public void route(String method, String name, boolean needsUser, Route route) {
        routes.put(method + " " + name, new Entry(needsUser, route));
    }

    /**
     * The data as loaded; routes that change the company's data change this object.
     */
    public JsonObject getData() {
        return data;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/api/", this::serve);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The port it listens on; with port 0 the one the system chose. Only while started.
     */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The copy of the data's lists that the app's sync stores, with the two options that save()
     * reads first at the head of Settings (in the order of FIRST_SETTINGS).
     */
    JsonObject snapshot() {
        JsonObject snapshot = new JsonObject();
        for (String name : SNAPSHOT_LISTS) {
            if (data.has(name))
                snapshot.add(name, data.get(name).deepCopy());
        }
        if (snapshot.has("Settings")) {
            JsonArray sorted = new JsonArray();
            List<JsonElement> rest = new ArrayList<>();
            for (JsonElement setting : snapshot.getAsJsonArray("Settings"))
                rest.add(setting);
            for (String first : FIRST_SETTINGS) {
                for (JsonElement setting : new ArrayList<>(rest)) {
                    JsonElement name = setting.getAsJsonObject().get("Name");
                    if (name != null && first.equals(name.getAsString())) {
                        sorted.add(setting);
                        rest.remove(setting);
                        break;
                    }
                }
            }
            rest.forEach(sorted::add);
            snapshot.add("Settings", sorted);
        }
        return snapshot;
    }

    /**
     * Reslut is true only when a user of the data has that profile, password and database;
     * Root then tells whether that user is an administrator. The password is never sent back.
     */
    Reply login(JsonElement body) {
        if (body == null || !body.isJsonObject())
            return message(400, "A Login object is expected.");
        JsonObject login = body.getAsJsonObject();
        JsonObject user = findUser(text(login, "Profile_ID"), text(login, "ServerAndDataBaseName"));
        boolean ok = user != null && text(login, "Password") != null
                && text(login, "Password").equals(text(user, "Password"));
        JsonObject reply = new JsonObject();
        reply.addProperty("Profile_ID", text(login, "Profile_ID"));
        reply.addProperty("ServerAndDataBaseName", text(login, "ServerAndDataBaseName"));
        reply.addProperty("Reslut", ok);
        reply.addProperty("Root", ok && user.has("Root") && user.get("Root").getAsBoolean());
        return new Reply(200, reply);
    }

    /**
     * Stores an agent and answers it with its account under "acc". A new agent (no ID) gets an ID;
     * a known ID is replaced and keeps its account unless another is named. An Acc_ID of the data
     * is used as the agent's account, otherwise a new account in the master currency is made,
     * named after the agent. Either way the account is marked as an agent's.
     */
    Reply agent(JsonElement body) {
        if (body == null || !body.isJsonObject())
            return message(400, "An Agent object is expected.");
        JsonObject agent = body.getAsJsonObject().deepCopy();
        agent.remove("acc");
        if (!data.has("Agents"))
            data.add("Agents", new JsonArray());
        JsonObject old = findByID("Agents", text(agent, "ID"));
        if (text(agent, "ID") != null && old == null)
            return message(404, "No such agent.");
        if (old != null) {
            data.getAsJsonArray("Agents").remove(old);
            if (text(agent, "Acc_ID") == null)
                agent.add("Acc_ID", old.get("Acc_ID"));
        } else {
            agent.addProperty("ID", UUID.randomUUID().toString());
        }
        JsonObject acc = findByID("Accs", text(agent, "Acc_ID"));
        if (acc == null) {
            acc = new JsonObject();
            acc.addProperty("ID", UUID.randomUUID().toString());
            acc.addProperty("NameA", text(agent, "NameA"));
            acc.addProperty("NameE", text(agent, "NameE"));
            for (JsonElement cur : data.getAsJsonArray("Curs")) {
                if ("true".equals(text(cur.getAsJsonObject(), "Master")))
                    acc.addProperty("Cur_ID", text(cur.getAsJsonObject(), "ID"));
            }
            acc.addProperty("CurRate", 1.0);
            data.getAsJsonArray("Accs").add(acc);
            agent.addProperty("Acc_ID", text(acc, "ID"));
        }
        acc.addProperty("Agent", true);
        data.getAsJsonArray("Agents").add(agent);
        JsonObject reply = agent.deepCopy();
        reply.add("acc", acc.deepCopy());
        return new Reply(200, reply);
    }

    /**
     * What a material gets on a bill line: its default unit, the price of the bill type's
     * DefaultPrice (1 to 6, 1 when it has none) for that unit, converted from the material's
     * currency into the bill's at the bill's rate, and the material's VAT rate.
     */
    Reply billMatInfo(JsonElement body) {
        if (body == null || !body.isJsonObject())
            return message(400, "A BillMatInfoFilter object is expected.");
        JsonObject filter = body.getAsJsonObject();
        JsonObject mat = findByID("Mats", text(filter, "Mat_ID"));
        if (mat == null)
            return message(404, "No such material.");
        JsonObject billType = findByID("BillTypes", text(filter, "BillType_ID"));
        int price = billType != null && text(billType, "DefaultPrice") != null ? billType.get("DefaultPrice").getAsInt() : 1;
        int unit = text(mat, "DefaultUnit") != null ? mat.get("DefaultUnit").getAsInt() : 1;
        double value = number(mat, "U" + unit + "Price" + price);
        JsonObject matCur = findByID("Curs", text(mat, "Cur_ID"));
        if (matCur != null && !text(matCur, "ID").equals(text(filter, "Cur_ID")) && number(filter, "CurRate") > 0)
            value = value * number(matCur, "Rate") / number(filter, "CurRate");
        JsonObject reply = new JsonObject();
        reply.addProperty("Mat_ID", text(mat, "ID"));
        reply.addProperty("Unit", unit);
        reply.addProperty("UnitPrice", value);
        reply.addProperty("VATRate", number(mat, "VAT"));
        return new Reply(200, reply);
    }

    private static double number(JsonObject object, String key) {
        return text(object, key) == null ? 0.0 : object.get(key).getAsDouble();
    }

    private JsonObject findByID(String list, String id) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (id != null && id.equals(text(element.getAsJsonObject(), "ID")))
                return element.getAsJsonObject();
        }
        return null;
    }

    /**
     * The user of the data named by "Basic base64(Profile_ID:ServerAndDataBaseName)", or null.
     */
    JsonObject userOf(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6))
            return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0)
            return null;
        return findUser(pair.substring(0, colon), pair.substring(colon + 1));
    }

    private JsonObject findUser(String profile, String database) {
        if (profile == null || database == null || !data.has("Users"))
            return null;
        for (JsonElement element : data.getAsJsonArray("Users")) {
            JsonObject user = element.getAsJsonObject();
            if (profile.equals(text(user, "Profile_ID")) && database.equals(text(user, "ServerAndDataBaseName")))
                return user;
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            // "/api/Name" or "/api/Name/id"
            String[] parts = exchange.getRequestURI().getPath().substring("/api/".length()).split("/", 2);
            String id = parts.length > 1 && !parts[1].isEmpty() ? parts[1] : null;
            Entry entry = routes.get(exchange.getRequestMethod() + " " + parts[0]);
            if (entry == null) {
                reply = message(404, "No such resource.");
            } else {
                JsonObject user = null;
                if (entry.needsUser) {
                    user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
                }
                if (entry.needsUser && user == null) {
                    exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"Accounts\"");
                    reply = message(401, "Authorization has been denied for this request.");
                } else {
                    reply = entry.route.handle(user, id, readBody(exchange));
                }
            }
        } catch (JsonParseException e) {
            reply = message(400, "The body is not valid JSON.");
        } catch (RuntimeException e) {
            reply = message(500, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? null : JsonParser.parseString(text);
        }
    }

    private JsonObject object(String key) {
        return data.has(key) ? data.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isUuid(String text) {
        try {
            UUID.fromString(text);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static Reply message(int status, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("Message", text);
        return new Reply(status, body);
    }

    /**
     * stubs/data/company.json, looked up from the working directory upwards (tests run in
     * target/), unless the system property stub.data names another file.
     */
    public static Path defaultDataFile() {
        String named = System.getProperty("stub.data");
        if (named != null)
            return Paths.get(named);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/data/company.json");
            if (file.isFile())
                return file.toPath();
        }
        return Paths.get("stubs/data/company.json");
    }

    /**
     * Arguments: port (0 = any free one), then optionally the data file.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = args.length > 1 ? new StubServer(port, Paths.get(args[1])) : new StubServer(port);
        stub.start();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Stub accounting server on http://127.0.0.1:" + stub.getPort() + "/api/");
    }
}
