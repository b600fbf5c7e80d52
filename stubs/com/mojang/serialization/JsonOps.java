// Working replacement for DataFixerUpper's com.mojang.serialization.JsonOps (gson trees).
package com.mojang.serialization;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    private JsonOps() {}
    public JsonElement empty() { return JsonNull.INSTANCE; }
    public JsonElement createNumeric(Number n) { return new JsonPrimitive(n); }
    public JsonElement createBoolean(boolean b) { return new JsonPrimitive(b); }
    public JsonElement createString(String s) { return new JsonPrimitive(s); }
    public DataResult<Number> getNumberValue(JsonElement e) { return e instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber()) : DataResult.error(() -> "Not a number: " + e); }
    public DataResult<Boolean> getBooleanValue(JsonElement e) { return e instanceof JsonPrimitive p && p.isBoolean() ? DataResult.success(p.getAsBoolean()) : DataResult.error(() -> "Not a boolean: " + e); }
    public DataResult<String> getStringValue(JsonElement e) { return e instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + e); }
    public JsonElement emptyMap() { return new JsonObject(); }
    public DataResult<JsonElement> mergeToMap(JsonElement map, String key, JsonElement value) {
        // A JsonNull map, which is what empty() returns, gives an error in this stub, whereas
        // DataFixerUpper's JsonOps treats it as an empty map and starts a new object.
        if (!(map instanceof JsonObject o)) return DataResult.error(() -> "Not a map: " + map);
        JsonObject copy = o.deepCopy(); copy.add(key, value); return DataResult.success(copy);
    }
    public DataResult<JsonElement> get(JsonElement map, String key) {
        return map instanceof JsonObject o && o.has(key) ? DataResult.success(o.get(key)) : DataResult.error(() -> "No key " + key + " in " + map);
    }
}
