// Stands in for the app's server (see LocalBackend): finding, filtering and paging the records of the data set.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters that apply what a request asks (an empty or null value asks for nothing, so it keeps every record) and
 * the page the app's lists read: {rows, total, currentPage, pageSize, totalPage}.
 */
public final class Query {

    private Query() {
    }

    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** A field as text; null when it is missing or null. */
    public static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The first record whose field equals the value; null when none. */
    public static JsonObject find(JsonArray records, String field, String value) {
        for (JsonObject record : objects(records)) {
            if (value != null && value.equals(text(record, field))) {
                return record;
            }
        }
        return null;
    }

    /** The records whose field equals the value. */
    public static List<JsonObject> where(List<JsonObject> records, String field, String value) {
        if (value == null || value.isEmpty()) {
            return records;
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject record : records) {
            if (value.equals(text(record, field))) {
                kept.add(record);
            }
        }
        return kept;
    }

    /** The records in which one of the fields contains the keyword. */
    public static List<JsonObject> keyword(List<JsonObject> records, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return records;
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject record : records) {
            for (String field : fields) {
                String value = text(record, field);
                if (value != null && value.contains(keyword.trim())) {
                    kept.add(record);
                    break;
                }
            }
        }
        return kept;
    }

    /** Page number page (from 1) of pageSize records (10 when not positive). */
    public static JsonObject page(List<JsonObject> records, int page, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int current = Math.max(page, 1);
        JsonArray rows = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(records.size(), current * size); i++) {
            rows.add(records.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("rows", rows);
        result.addProperty("total", records.size());
        result.addProperty("currentPage", current);
        result.addProperty("pageSize", size);
        result.addProperty("totalPage", (records.size() + size - 1) / size);
        return result;
    }

    /** Compares dotted version numbers: "3.10.0" is above "3.9.1". */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
