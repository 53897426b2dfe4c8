package io.quarkus.runtime.configuration;

/**
 * A size in bytes, as read by MemorySizeConverter.
 */
public final class MemorySize {
    private final long bytes;

    public MemorySize(final long bytes) {
        this.bytes = bytes;
    }

    public long asLongValue() {
        return bytes;
    }

    @Override
    public String toString() {
        return bytes + " bytes";
    }
}
