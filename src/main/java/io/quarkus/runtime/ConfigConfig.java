package io.quarkus.runtime;

/**
 * Config mapping under "quarkus".
 */
public interface ConfigConfig {
    String profile();
}
