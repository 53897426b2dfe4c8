/*
 * Builds one config source holding a fixed map of property values and lets any SmallRye builder
 * take it on. The static initializer fills a local map and passes it to a
 * DefaultValuesConfigSource ranked at Integer.MAX_VALUE. It wraps that source in a
 * DisableableConfigSource. configBuilder then adds that one stored instance to the builder it is
 * given and hands the same builder back. Nothing changes after class initialization, so every call
 * registers the identical object.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * The class has no instance fields, so instances carry no state of their own and any two of them
 * add the same static source.
 */
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned exactly once in the static block below. Because it is static and final, the source
     * exists before any configBuilder call and is shared by all of them.
     */
    final static ConfigSource source;
    static {
        // Keys are full property names and values are raw strings, not typed values. Durations
        // stay as text such as "30s" and "2s". The regex default is written with doubled
        // backslashes so that the stored string matches the single-backslash form shown in its
        // comment.
        final Map<String, String> defaults = new HashMap<>();
        // quarkus.analytics.disabled=true
        defaults.put("quarkus.analytics.disabled", "true");
        // quarkus.analytics.timeout=3000
        defaults.put("quarkus.analytics.timeout", "3000");
        // quarkus.application.name=quarkus-cli
        defaults.put("quarkus.application.name", "quarkus-cli");
        // quarkus.application.ui-header={applicationName} (powered by Quarkus)
        defaults.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        // quarkus.application.version=3.24.4
        defaults.put("quarkus.application.version", "3.24.4");
        // quarkus.jackson.accept-case-insensitive-enums=false
        defaults.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        // quarkus.jackson.fail-on-empty-beans=true
        defaults.put("quarkus.jackson.fail-on-empty-beans", "true");
        // quarkus.jackson.fail-on-unknown-properties=false
        defaults.put("quarkus.jackson.fail-on-unknown-properties", "false");
        // quarkus.jackson.timezone=UTC
        defaults.put("quarkus.jackson.timezone", "UTC");
        // quarkus.jackson.write-dates-as-timestamps=false
        defaults.put("quarkus.jackson.write-dates-as-timestamps", "false");
        // quarkus.jackson.write-durations-as-timestamps=true
        defaults.put("quarkus.jackson.write-durations-as-timestamps", "true");
        // quarkus.live-reload.connect-timeout=30s
        defaults.put("quarkus.live-reload.connect-timeout", "30s");
        // quarkus.live-reload.enabled=true
        defaults.put("quarkus.live-reload.enabled", "true");
        // quarkus.live-reload.instrumentation=false
        defaults.put("quarkus.live-reload.instrumentation", "false");
        // quarkus.live-reload.retry-interval=2s
        defaults.put("quarkus.live-reload.retry-interval", "2s");
        // quarkus.live-reload.retry-max-attempts=10
        defaults.put("quarkus.live-reload.retry-max-attempts", "10");
        // quarkus.locales=en-
        defaults.put("quarkus.locales", "en-");
        // quarkus.log.decorate-stacktraces=true
        defaults.put("quarkus.log.decorate-stacktraces", "true");
        // quarkus.log.metrics.enabled=false
        defaults.put("quarkus.log.metrics.enabled", "false");
        // quarkus.log.min-level=DEBUG
        defaults.put("quarkus.log.min-level", "DEBUG");
        // quarkus.qute.default-charset=UTF-8
        defaults.put("quarkus.qute.default-charset", "UTF-8");
        // quarkus.qute.duplicit-templates-strategy=PRIORITIZE
        defaults.put("quarkus.qute.duplicit-templates-strategy", "PRIORITIZE");
        // quarkus.qute.escape-content-types=text/html,text/xml,application/xml,application/xhtml+xml
        defaults.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        // quarkus.qute.iteration-metadata-prefix=<alias_>
        defaults.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        // quarkus.qute.suffixes=qute.html,qute.txt,html,txt
        defaults.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        // quarkus.qute.template-path-exclude=^\..*|.*\/\..*$
        defaults.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        // quarkus.qute.test-mode.record-rendered-results=true
        defaults.put("quarkus.qute.test-mode.record-rendered-results", "true");
        // Under MicroProfile Config a higher ordinal wins. With Integer.MAX_VALUE no other source
        // can outrank this one, so these values beat files, environment and system properties for
        // the same key.
        // The builder receives the wrapper, never the DefaultValuesConfigSource itself.
        source = new DisableableConfigSource(new DefaultValuesConfigSource(defaults, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }

    /**
     * Adds the shared source through withSources and returns the argument itself rather than a new
     * builder, so the caller may keep using either reference. Calling this twice on one builder
     * passes the same source twice.
     */
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        builder.withSources(source);
        return builder;
    }
}
