package io.quarkus.qute.runtime;

/**
 * Config mapping under "quarkus.qute"; no key of this project falls under it.
 */
public interface QuteRuntimeConfig {
}
