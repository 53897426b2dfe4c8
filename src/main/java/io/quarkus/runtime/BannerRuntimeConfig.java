package io.quarkus.runtime;

/**
 * Config mapping under "quarkus.banner".
 */
public interface BannerRuntimeConfig {
    boolean enabled();
}
