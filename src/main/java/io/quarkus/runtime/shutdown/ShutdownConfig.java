package io.quarkus.runtime.shutdown;

/**
 * Config mapping under "quarkus.shutdown"; no key of this project falls under it.
 */
public interface ShutdownConfig {
}
