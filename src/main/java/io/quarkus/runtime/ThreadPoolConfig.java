package io.quarkus.runtime;

/**
 * Config mapping under "quarkus.thread-pool"; no key of this project falls under it.
 */
public interface ThreadPoolConfig {
}
