/*
 * Each public call builds a path; get or post opens an HttpURLConnection to baseUrl plus that
 * path, and read checks the status and returns the body. GET results are parsed from JSON arrays
 * into Country, RadioItem and Catalog objects, with radios always going through toRadios. baseUrl
 * is the only shared state and is fixed at construction; each request opens and disconnects its
 * own connection.
 */
package unnamed;

import android.content.Context;

import com.ralvitia.android.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Client of the radio directory: countries, the radios of a country, top radios and top catalogs,
 * and the reports and playing notices sent to it. The base URL is the string resource
 * directory_url. Calls block, so they run off the main thread; a failed call throws.
 */
public final class DirectoryClient {
    public final String baseUrl;

    public DirectoryClient(Context context) {
        // Paths are appended with no separator, so any slash between base and path has to come
        // from this resource value.
        this.baseUrl = context.getString(R.string.directory_url);
    }

    public List<Country> getCountries() throws IOException, JSONException {
        JSONArray array = new JSONArray(get("countries"));
        List<Country> countries = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Country country = new Country();
            // getInt and getString throw JSONException on a missing key, so one incomplete entry
            // fails the whole list.
            country.id = object.getInt("id");
            country.code = object.getString("code");
            country.name = object.getString("name");
            country.logo = object.getString("logo");
            countries.add(country);
        }
        return countries;
    }

    public List<RadioItem> getRadios(int countryId) throws IOException, JSONException {
        return toRadios(new JSONArray(get("radios?country=" + countryId)));
    }

    /**
     * The top radios of a country, each with its position.
     */
    public List<RadioItem> getTopRadios(int countryId) throws IOException, JSONException {
        return toRadios(new JSONArray(get("top/radios?country=" + countryId)));
    }

    /**
     * The top catalogs of a country, in order, each with its radios: REMOTE catalogs whose
     * remoteId and remotePosition are the directory's id and position; each radio's position is
     * its place in the catalog.
     */
    public Map<Catalog, List<RadioItem>> getTopCatalogs(int countryId) throws IOException, JSONException {
        JSONArray array = new JSONArray(get("top/catalogs?country=" + countryId));
        // LinkedHashMap keeps the catalogs in response order when the map is iterated.
        Map<Catalog, List<RadioItem>> catalogs = new LinkedHashMap<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Catalog catalog = new Catalog();
            catalog.remoteId = object.getInt("id");
            catalog.name = object.getString("name");
            catalog.color = object.getInt("color");
            catalog.logo = object.getString("logo");
            catalog.position = object.getInt("position");
            // position and remotePosition both start as the directory's value.
            catalog.remotePosition = catalog.position;
            catalog.countryId = object.getInt("countryId");
            catalog.countryCode = object.getString("countryCode");
            catalog.type = Catalog.Origin.REMOTE;
            catalog.visible = true;
            // Each catalog's radios array is parsed by the same toRadios used for the flat lists.
            catalogs.put(catalog, toRadios(object.getJSONArray("radios")));
        }
        return catalogs;
    }

    public void postReport(ReportDto report) throws IOException, JSONException {
        post("reports", report.toJson());
    }

    /**
     * Tells the directory which radios are playing: {"radioIds":[...]}.
     */
    public void postPlaying(List<RadioItem> radios) throws IOException, JSONException {
        JSONArray ids = new JSONArray();
        for (RadioItem radio : radios) {
            // Example: radios with ids 4 and 9 send {"radioIds":[4,9]}; an empty list sends an
            // empty array.
            ids.put(radio.radioId);
        }
        post("playing", new JSONObject().put("radioIds", ids));
    }

    private static List<RadioItem> toRadios(JSONArray array) throws JSONException {
        List<RadioItem> radios = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            RadioItem radio = RadioItem.fromJson(object);
            radio.countryId = object.getInt("countryId");
            radio.countryCode = object.getString("countryCode");
            radio.countryLogo = object.getString("countryLogo");
            // optInt gives 0 when position is absent, while countryId, countryCode and countryLogo
            // are required and throw if missing.
            radio.setPosition(object.optInt("position"));
            radios.add(radio);
        }
        return radios;
    }

    private String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            return read(connection);
        } finally {
            // Runs after read returns or throws, so a failed status still releases the connection.
            connection.disconnect();
        }
    }

    private void post(String path, JSONObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Required before getOutputStream, which otherwise refuses to open a request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The stream is closed before read, so the body is fully sent before the response code
            // is awaited.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The body is discarded; reading still applies the status check, so a rejected report
            // or notice throws.
            read(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The response body; a status outside 2xx throws.
     */
    private static String read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            // Example: a 404 throws IOException with "HTTP 404 from " and the full URL; any 3xx
            // that reaches here throws as well.
            throw new IOException("HTTP " + code + " from " + connection.getURL());
        }
        if (code == HttpURLConnection.HTTP_NO_CONTENT) {
            // A 204 has no body to read, so an empty string is returned.
            return "";
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // Bytes are decoded only after the whole body is collected, so a UTF-8 character split
            // across two 8192-byte reads still decodes correctly.
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
