/*
 * Typed accessors for Jackson's build-time settings: enum case matching, failure switches, default
 * time zone and timestamp output for dates and durations.
 */
package io.quarkus.jackson.runtime;

import java.time.ZoneId;

/**
 * Config mapping under "quarkus.jackson".
 */
public interface JacksonBuildTimeConfig {
    boolean acceptCaseInsensitiveEnums();

    boolean failOnEmptyBeans();

    boolean failOnUnknownProperties();

    ZoneId timezone();

    boolean writeDatesAsTimestamps();

    boolean writeDurationsAsTimestamps();
}
