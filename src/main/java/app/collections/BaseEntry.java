package app.collections;

import java.util.Map;

import keyvalue.KeyValuePair;

/**
 * Defines the default implementations for the {@code equals()} and {@code hashCode()} methods for
 * all {@code Entry} implementations.
 *
 * @param <K> The key type.
 * @param <V> The value type.
 */
public abstract class BaseEntry<K, V> extends KeyValuePair<K, V> implements Map.Entry<K, V> {

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Map.Entry)) {
            return false;
        }

        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;

        // Follows the Map.Entry contract: any entry with equal key and value matches, and null
        // matches only null.
        return (key == null ? entry.getKey() == null : key.equals(entry.getKey())) &&
                (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, so it agrees with other
        // Map.Entry implementations.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    public BaseEntry(K key, V value) {
        super(key, value);
    }
}
