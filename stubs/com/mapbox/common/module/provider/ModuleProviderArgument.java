// Stand-in for Mapbox common's ModuleProviderArgument (not served): one constructor argument of a module,
// its type and its value.
package com.mapbox.common.module.provider;

public final class ModuleProviderArgument {
    public final Class<?> type;
    public final Object value;

    public ModuleProviderArgument(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }
}
