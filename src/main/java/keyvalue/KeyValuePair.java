/*
 * Holds a key and a value fixed at construction; subclasses can read the protected fields
 * directly.
 */
package keyvalue;

/**
 * A key and its value.
 */
public class KeyValuePair<K, V> {
    protected final K key;
    protected final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
