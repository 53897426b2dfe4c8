package io.quarkus.runtime;

/**
 * Config mapping under "quarkus.launch"; no key of this project falls under it.
 */
public interface LaunchConfig {
}
