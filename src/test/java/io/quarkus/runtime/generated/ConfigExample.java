package io.quarkus.runtime.generated;

import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.NoSuchElementException;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Stands in for the runtime that normally loads the generated classes: builds the static-init
 * config, registers it, builds the runtime config and prints the properties named on the command
 * line, as name or name:type.
 */
public final class ConfigExample {
    static SmallRyeConfig build(final SmallRyeConfigBuilderCustomizer customizer) {
        // Some fixed keys (the analytics ones) belong to no mapping, so unknown keys are allowed.
        final SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder().addSystemSources().withValidateUnknown(false);
        customizer.configBuilder(builder);
        return new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder).build();
    }

    static SmallRyeConfig start() {
        ConfigProviderResolver.instance().registerConfig(build(new StaticInitConfigCustomizer()),
                Thread.currentThread().getContextClassLoader());
        return build(new RunTimeConfigCustomizer());
    }

    public static void main(final String[] args) throws ClassNotFoundException {
        final SmallRyeConfig config = start();
        for (String arg : args) {
            final int colon = arg.indexOf(':');
            final String name = colon < 0 ? arg : arg.substring(0, colon);
            final Class<?> type = colon < 0 ? String.class : Class.forName(arg.substring(colon + 1));
            try {
                System.out.println(name + " = " + config.getValue(name, type));
            } catch (IllegalArgumentException | NoSuchElementException e) {
                System.out.println(name + ": " + e.getMessage());
            }
        }
    }
}
