package app.collections;

import markers.ReadOnlyMarker;

/**
 * A map entry whose value cannot be replaced.
 *
 * @param <K> The Key type.
 * @param <V> The Value type.
 */
public final class ImmutableEntry<K, V> extends BaseEntry<K, V> implements ReadOnlyMarker {
    public ImmutableEntry(K key, V value) {
        super(key, value);
    }

    @Override
    public V setValue(V value) {
        // Always throws. Key and value stay as given to the constructor.
        throw new UnsupportedOperationException("setValue() is not supported");
    }
}
