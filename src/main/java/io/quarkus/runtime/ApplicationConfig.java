package io.quarkus.runtime;

/**
 * Config mapping under "quarkus.application".
 */
public interface ApplicationConfig {
    String name();

    String uiHeader();

    String version();
}
