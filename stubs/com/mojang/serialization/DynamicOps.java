// Working replacement for DataFixerUpper's com.mojang.serialization.DynamicOps (the small set of operations the codecs here use).
package com.mojang.serialization;
public interface DynamicOps<T> {
    T empty();
    T createNumeric(Number n);
    T createBoolean(boolean b);
    T createString(String s);
    DataResult<Number> getNumberValue(T input);
    DataResult<Boolean> getBooleanValue(T input);
    DataResult<String> getStringValue(T input);
    T emptyMap();
    DataResult<T> mergeToMap(T map, String key, T value);
    DataResult<T> get(T map, String key);
}
