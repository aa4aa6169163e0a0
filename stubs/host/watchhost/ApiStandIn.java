/*
 * Stand-in for the two web APIs that the controls download from, the Ergast F1 API and the
 * football results API, which can't be reached here. It answers the same paths from the data
 * files in stubs/data, selecting and computing each answer. The app's URLs stay as written: the
 * JVM's proxy setting (http.proxyHost, http.proxyPort) sends them to this server on 127.0.0.1.
 */
package watchhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiStandIn {

    private static final Pattern SEASON = Pattern.compile("/api/f1/(\\w+)\\.json");
    private static final Pattern STANDINGS =
            Pattern.compile("/api/f1/(\\w+)/(driver|constructor)Standings\\.json");
    private static final Pattern ROUND =
            Pattern.compile("/api/f1/(\\w+)/(\\w+)/(results|qualifying|pitstops)\\.json");
    private static final Map<String, String> ROUND_KEYS = Map.of(
            "results", "Results", "qualifying", "QualifyingResults", "pitstops", "PitStops");

    /** The URIs asked for, in order, so that a test can count the downloads. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private final TreeMap<String, JSONObject> seasons = new TreeMap<>();
    private final JSONObject matches;
    private final HttpServer server;

    private ApiStandIn(final File data) throws IOException, JSONException {
        for (File file : new File(data, "f1").listFiles()) {
            seasons.put(file.getName().replace(".json", ""), read(file));
        }
        matches = read(new File(data, "futbol/matches.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on a free loopback port and points the JVM's HTTP proxy at it. */
    public static ApiStandIn start() throws IOException, JSONException {
        ApiStandIn api = new ApiStandIn(new File("stubs/data"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.server.getAddress().getPort()));
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    private static JSONObject read(final File file) throws IOException, JSONException {
        return new JSONObject(Files.readString(file.toPath(), StandardCharsets.UTF_8));
    }

    private void handle(final HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestURI().toString());
        JSONObject answer;
        try {
            answer = answer(path, exchange.getRequestURI().getQuery());
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(final String path, final String query) throws JSONException {
        if (path.equals("/scripts/api/api.php")) {
            return match(query);
        }
        Matcher m = SEASON.matcher(path);
        if (m.matches() && season(m.group(1)) != null) {
            JSONArray races = new JSONArray();
            for (JSONObject race : races(m.group(1))) {
                races.put(calendarEntry(race));
            }
            return raceTable(m.group(1), races);
        }
        m = STANDINGS.matcher(path);
        if (m.matches() && season(m.group(1)) != null) {
            return standings(m.group(1), m.group(2).equals("driver"));
        }
        m = ROUND.matcher(path);
        if (m.matches() && season(m.group(1)) != null) {
            String key = ROUND_KEYS.get(m.group(3));
            String round = m.group(2).equals("last") ? lastRound(m.group(1)) : m.group(2);
            JSONArray races = new JSONArray();
            for (JSONObject race : races(m.group(1))) {
                if (race.getString("round").equals(round) && race.has(key)) {
                    races.put(calendarEntry(race).put(key, race.get(key)));
                }
            }
            return raceTable(m.group(1), races);
        }
        return null;
    }

    /** The season's data; "current" is the latest season held. */
    private JSONObject season(final String season) {
        // "current" is the last key of the season files in string order, not the season in
        // progress as it is on the Ergast API.
        return seasons.get(season.equals("current") ? seasons.lastKey() : season);
    }

    private List<JSONObject> races(final String season) throws JSONException {
        JSONArray races = season(season).getJSONArray("Races");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < races.length(); i++) {
            list.add(races.getJSONObject(i));
        }
        return list;
    }

    /** The latest round that has results. */
    private String lastRound(final String season) throws JSONException {
        String last = null;
        for (JSONObject race : races(season)) {
            if (race.has("Results")) {
                last = race.getString("round");
            }
        }
        return last;
    }

    private static JSONObject calendarEntry(final JSONObject race) throws JSONException {
        JSONObject entry = new JSONObject();
        for (String key : new String[] {"season", "round", "raceName", "Circuit", "date", "time"}) {
            entry.putOpt(key, race.opt(key));
        }
        return entry;
    }

    private JSONObject raceTable(final String season, final JSONArray races) throws JSONException {
        JSONObject table = new JSONObject().put("season", season(season).getString("season"))
                .put("Races", races);
        // Only the table goes under MRData; the Ergast API also puts fields such as series, url,
        // limit, offset and total there.
        return new JSONObject().put("MRData", new JSONObject().put("RaceTable", table));
    }

    /** Standings summed from the points of every result held so far, most points first. */
    private JSONObject standings(final String season, final boolean drivers) throws JSONException {
        Map<String, JSONObject> entrants = new LinkedHashMap<>();
        Map<String, Integer> points = new LinkedHashMap<>();
        for (JSONObject race : races(season)) {
            JSONArray results = race.optJSONArray("Results");
            for (int i = 0; results != null && i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                JSONObject entrant = result.getJSONObject(drivers ? "Driver" : "Constructor");
                String id = entrant.getString(drivers ? "driverId" : "name");
                entrants.put(id, entrant);
                points.merge(id, result.getInt("points"), Integer::sum);
            }
        }
        List<String> order = new ArrayList<>(points.keySet());
        // Tied points keep the order in which the entrants first appear, because the sort is
        // stable; official standings break ties on results, not on order of appearance.
        order.sort((a, b) -> points.get(b) - points.get(a));
        JSONArray standings = new JSONArray();
        for (String id : order) {
            // Each entry has only position, points and the entrant; Ergast's entries also carry
            // positionText and wins, and a driver's entry carries Constructors.
            standings.put(new JSONObject().put("position", String.valueOf(standings.length() + 1))
                    .put("points", String.valueOf(points.get(id)))
                    .put(drivers ? "Driver" : "Constructor", entrants.get(id)));
        }
        JSONObject list = new JSONObject().put("season", season(season).getString("season"))
                .put("round", lastRound(season))
                .put(drivers ? "DriverStandings" : "ConstructorStandings", standings);
        JSONObject table = new JSONObject().put("season", season(season).getString("season"))
                .put("StandingsLists", new JSONArray().put(list));
        return new JSONObject().put("MRData", new JSONObject().put("StandingsTable", table));
    }

    /** req=match: the match of that id and season, its score counted from its goals. */
    private JSONObject match(final String query) throws JSONException {
        Map<String, String> params = new TreeMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        if (!"match".equals(params.get("req"))) {
            return null;
        }
        JSONArray season = matches.optJSONArray(String.valueOf(params.get("year")));
        for (int i = 0; season != null && i < season.length(); i++) {
            JSONObject match = season.getJSONObject(i);
            if (match.getString("id").equals(params.get("id"))) {
                JSONObject events = match.optJSONObject("events");
                JSONArray goals = events == null ? null : events.optJSONArray("goals");
                int local = 0;
                int visitor = 0;
                for (int g = 0; goals != null && g < goals.length(); g++) {
                    if (goals.getJSONObject(g).getString("team").equals("local")) {
                        local++;
                    } else {
                        visitor++;
                    }
                }
                return new JSONObject(match.toString()).put("local_goals", String.valueOf(local))
                        .put("visitor_goals", String.valueOf(visitor));
            }
        }
        return new JSONObject();
    }
}
