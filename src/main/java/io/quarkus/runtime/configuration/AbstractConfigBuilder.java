package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigMappings;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * Static helpers that the generated customizers call to fill a SmallRyeConfigBuilder. Types and
 * mapping classes are named by string and loaded here, so a wrong name fails at run time.
 */
public abstract class AbstractConfigBuilder {
    protected static void withDefaultValues(final SmallRyeConfigBuilder builder, final Map<String, String> values) {
        builder.withDefaultValues(values);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected static void withConverter(final SmallRyeConfigBuilder builder, final String type, final int priority,
            final Converter converter) {
        builder.withConverter(loadClass(type), priority, converter);
    }

    protected static void withSource(final SmallRyeConfigBuilder builder, final ConfigSourceFactory factory) {
        builder.withSources(factory);
    }

    protected static void withMapping(final SmallRyeConfigBuilder builder, final ConfigMappings.ConfigClass configClass) {
        builder.withMapping(configClass);
    }

    /**
     * Hands the builder the mapping instance that the config registered for this class loader
     * (the one built at static init) already holds, so the mapping is not built again.
     */
    protected static void withMappingInstance(final SmallRyeConfigBuilder builder, final ConfigMappings.ConfigClass configClass) {
        final SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        builder.getMappingsBuilder().mappingInstance(configClass,
                config.getConfigMapping(configClass.getType(), configClass.getPrefix()));
    }

    protected static ConfigMappings.ConfigClass configClass(final String className, final String prefix) {
        return ConfigMappings.ConfigClass.configClass(loadClass(className), prefix);
    }

    private static Class<?> loadClass(final String className) {
        try {
            return Class.forName(className, false, AbstractConfigBuilder.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Class " + className + " not found", e);
        }
    }
}
