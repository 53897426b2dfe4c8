/*
 * Stands between the config and a source. Each overridden method passes straight to the wrapped
 * source, so names, values and source name come back unchanged.
 */
package io.quarkus.runtime.configuration;

import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Wraps a ConfigSource and hands each call on to it.
 */
public class DisableableConfigSource implements ConfigSource {
    /**
     * The wrapped source, fixed at construction and read by all four methods.
     */
    private final ConfigSource source;

    public DisableableConfigSource(final ConfigSource source) {
        this.source = source;
    }

    public Set<String> getPropertyNames() {
        return source.getPropertyNames();
    }

    public String getValue(final String propertyName) {
        return source.getValue(propertyName);
    }

    public String getName() {
        return source.getName();
    }

    /**
     * Reporting the wrapped source's ordinal keeps the wrapper ranked where that source would be.
     */
    public int getOrdinal() {
        return source.getOrdinal();
    }
}
