// Stand-in for an unidentified dependency-injection module provider (dagger-generated, not served): hands on
// the module that holds the application context.
package appcontext;

public final class ContextModuleProvider {
    public final Module module;

    public ContextModuleProvider(Module module) {
        this.module = module;
    }

    /** The module: the context it was built with. */
    public static final class Module {
        public final Object context;

        public Module(Object context) {
            this.context = context;
        }
    }
}
